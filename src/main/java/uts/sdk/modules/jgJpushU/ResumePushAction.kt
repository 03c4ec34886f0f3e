/*
 * Logs under TAG, then asks JPushInterface to resume push, passing the application context.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal val ResumePushAction: () -> Unit = {
	console.log(TAG, "resumePush");
	JPushInterface.resumePush(UTSAndroid.getAppContext());
}
