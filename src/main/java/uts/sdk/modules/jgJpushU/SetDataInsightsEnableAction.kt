/*
 * Logs the flag, then passes it to JPushInterface.setDataInsightsEnable with the application
 * context; true and false both pass through.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal class SetDataInsightsEnableAction : (Boolean) -> Unit {
	override fun invoke(enable: Boolean) {
		console.log(TAG, "setDataInsightsEnable", enable)
		JPushInterface.setDataInsightsEnable(UTSAndroid.getAppContext(), enable);
	}
}
