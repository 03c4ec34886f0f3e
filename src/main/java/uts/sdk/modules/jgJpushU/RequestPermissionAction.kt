/*
 * Logs under TAG, then asks JPushInterface to request permission, passing the current uni Activity
 * when it exists.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal val RequestPermissionAction: () -> Unit = {
	console.log(TAG, "requestPermission");
	// 优先以 Activity 请求权限，为 null 时回退 appContext
	val activity = UTSAndroid.getUniActivity()
	if (activity != null) {
		JPushInterface.requestPermission(activity)
	} else {
		console.log(TAG, "requestPermission: getUniActivity() is null, fallback to getAppContext()");
		// The second log line above is the only sign that this fallback path was taken.
		JPushInterface.requestPermission(UTSAndroid.getAppContext())
	}
}
