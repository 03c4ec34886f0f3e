/*
 * Result record where code and sequence are required by @JsonNotNull, while activityId and token
 * may be null.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LiveActivityResult(
	@JsonNotNull
	open var code: Number,
	open var activityId: String? = null,
	open var token: String? = null,
	@JsonNotNull
	open var sequence: Number
) : UTSObject()
