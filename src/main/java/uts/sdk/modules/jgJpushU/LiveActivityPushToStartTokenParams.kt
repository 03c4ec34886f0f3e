/*
 * Typed record with required activityAttributes and sequence, marked @JsonNotNull, plus an
 * optional token.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LiveActivityPushToStartTokenParams(
	@JsonNotNull
	open var activityAttributes: String,
	open var token: String? = null,
	@JsonNotNull
	open var sequence: Number
) : UTSObject()
