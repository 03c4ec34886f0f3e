package uts.sdk.modules.jgJpushU

import android.content.Context
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.service.JPushMessageReceiver
import io.dcloud.uts.console

/**
 * Declared in the app's manifest: the push SDK reports its command results here (cmd 2013 for
 * the channel subscriptions), and each reaches the callback set with setEventCallBack.
 */
open class JPushEventReceiver : JPushMessageReceiver() {
	override fun onCommandResult(context: Context, message: CmdMessage) {
		console.log(TAG, "onCommandResult", message.cmd, message.errorCode)
		eventCallbackManager.triggerCallBack(EventCallBack("onCommandResult", SubscriptionResultCodec.fromBundle(message.extra)))
	}
}
