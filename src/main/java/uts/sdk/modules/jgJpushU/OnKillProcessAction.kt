/*
 * Logs under TAG, then tells JPushInterface the process is being killed, passing the application
 * context.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal val OnKillProcessAction: () -> Unit = {
	console.log(TAG, "onKillProcess");
	JPushInterface.onKillProcess(UTSAndroid.getAppContext());
}
