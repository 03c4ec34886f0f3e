/*
 * Logs under TAG, then reports a resume to JPushInterface with the application context.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal val OnResumeAction: () -> Unit = {
	console.log(TAG, "onResume");
	JPushInterface.onResume(UTSAndroid.getAppContext());
}
