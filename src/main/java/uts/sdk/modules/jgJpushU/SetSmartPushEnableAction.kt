/*
 * Logs the flag and forwards it with the application context to JPushInterface.setSmartPushEnable;
 * no outcome reaches the caller.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal object SetSmartPushEnableAction : Function1<Boolean, Unit> {

    override fun invoke(enable: Boolean) {
        console.log(TAG, "setSmartPushEnable", enable)
        JPushInterface.setSmartPushEnable(UTSAndroid.getAppContext(), enable)
    }
}
