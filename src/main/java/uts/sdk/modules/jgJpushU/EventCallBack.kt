/*
 * Event the callback receives: a name and optional data of any type.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EventCallBack(
	@JsonNotNull
	open var name: String,
	open var data: Any? = null
) : UTSObject()
