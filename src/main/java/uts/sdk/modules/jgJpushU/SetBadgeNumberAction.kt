/*
 * Logs the number, then passes it to JPushInterface.setBadgeNumber unchanged and unchecked, with
 * the application context.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal class SetBadgeNumberAction : (Int) -> Unit {
	override fun invoke(number: Int) {
		console.log(TAG, "setBadgeNumber", number)
		JPushInterface.setBadgeNumber(UTSAndroid.getAppContext(), number);
	}
}
