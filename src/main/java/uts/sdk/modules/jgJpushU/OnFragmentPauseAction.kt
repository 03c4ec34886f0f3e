/*
 * Logs the fragment name under TAG, then reports that fragment's pause to JPushInterface with the
 * application context.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal val OnFragmentPauseAction: (fragmentName: String) -> Unit = { fragmentName ->
	console.log(TAG, "onFragmentPause", fragmentName);
	JPushInterface.onFragmentPause(UTSAndroid.getAppContext(), fragmentName);
}
