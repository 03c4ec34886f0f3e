/*
 * Logs the channel string, then passes it unchanged to JPushInterface.setChannel with the
 * application context.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal class SetChannelAction : (String) -> Unit {
	override fun invoke(channel: String) {
		console.log(TAG, "setChannel", channel)
		JPushInterface.setChannel(UTSAndroid.getAppContext(), channel);
	}
}
