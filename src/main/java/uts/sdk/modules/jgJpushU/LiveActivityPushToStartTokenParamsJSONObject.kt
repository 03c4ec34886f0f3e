/*
 * JSON-object variant holding activityAttributes, token and sequence; reading an unassigned
 * lateinit field throws.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.UTSJSONObject

open class LiveActivityPushToStartTokenParamsJSONObject : UTSJSONObject() {
	lateinit var activityAttributes: String
	open var token: String? = null
	lateinit var sequence: Number
}
