package uts.sdk.modules.jgJpushU

import io.dcloud.uts.UTSObject

/**
 * callback may be null: the config is then set, but its events are dropped.
 */
open class EventCallBackParams(
	open var callback: ((event: EventCallBack) -> Unit)? = null
) : UTSObject()
