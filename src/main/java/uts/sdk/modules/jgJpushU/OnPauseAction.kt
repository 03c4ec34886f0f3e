/*
 * Logs under TAG, then reports a pause to JPushInterface with the application context.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal val OnPauseAction: () -> Unit = {
	console.log(TAG, "onPause");
	JPushInterface.onPause(UTSAndroid.getAppContext());
}
