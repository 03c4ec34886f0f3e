/*
 * Logs, then calls JPushInterface.stopPush with the application context; no result or error
 * reaches the caller.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal object StopPushAction : Function0<Unit> {

    override fun invoke() {
        console.log(TAG, "stopPush")
        JPushInterface.stopPush(UTSAndroid.getAppContext())
    }
}
