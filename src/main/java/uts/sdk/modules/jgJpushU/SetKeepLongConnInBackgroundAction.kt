/*
 * Logs the flag, then passes it to JPushInterface.setKeepLongConnInBackground with the application
 * context; true and false both pass through.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal class SetKeepLongConnInBackgroundAction : (Boolean) -> Unit {
	override fun invoke(enable: Boolean) {
		console.log(TAG, "setKeepLongConnInBackground", enable)
		JPushInterface.setKeepLongConnInBackground(UTSAndroid.getAppContext(), enable);
	}
}
