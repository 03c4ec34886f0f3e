/*
 * JSON-object variant with activityId, token and sequence; unassigned lateinit fields throw when
 * read.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.UTSJSONObject

open class LiveActivityPushTokenParamsJSONObject : UTSJSONObject() {
	lateinit var activityId: String
	open var token: String? = null
	lateinit var sequence: Number
}
