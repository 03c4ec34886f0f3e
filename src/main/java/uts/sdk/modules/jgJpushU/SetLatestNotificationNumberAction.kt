/*
 * Logs the number, then forwards it unchanged with the application context to
 * JPushInterface.setLatestNotificationNumber; no range check happens here.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal object SetLatestNotificationNumberAction : Function1<Int, Unit> {

    override fun invoke(num: Int) {
        console.log(TAG, "setLatestNotificationNumber", num)
        JPushInterface.setLatestNotificationNumber(UTSAndroid.getAppContext(), num)
    }
}
