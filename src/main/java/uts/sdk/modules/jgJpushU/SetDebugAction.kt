/*
 * Logs the flag, then passes it to JPushInterface.setDebugMode, which takes no context.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.console

internal class SetDebugAction : (Boolean) -> Unit {
	override fun invoke(enable: Boolean) {
		console.log(TAG, "setDebug", enable)
		JPushInterface.setDebugMode(enable);
	}
}
