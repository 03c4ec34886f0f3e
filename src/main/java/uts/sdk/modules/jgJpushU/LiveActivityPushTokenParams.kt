/*
 * Typed record keyed by activityId, with a required sequence and a token that may be null.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LiveActivityPushTokenParams(
	@JsonNotNull
	open var activityId: String,
	open var token: String? = null,
	@JsonNotNull
	open var sequence: Number
) : UTSObject()
