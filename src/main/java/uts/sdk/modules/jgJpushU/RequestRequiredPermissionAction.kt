/*
 * Logs under TAG, then asks JPushInterface for the required permissions through the current uni
 * Activity.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal val RequestRequiredPermissionAction: () -> Unit = {
	console.log(TAG, "requestRequiredPermission");
	// 仅在有 Activity 时请求，否则跳过
	val activity = UTSAndroid.getUniActivity()
	if (activity != null) {
		JPushInterface.requestRequiredPermission(activity)
	} else {
		// No request is queued, so the caller must call again once an Activity exists.
		console.log(TAG, "requestRequiredPermission: no Activity, skip (call when Activity available)");
	}
}
