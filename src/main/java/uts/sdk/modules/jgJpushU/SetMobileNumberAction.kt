/*
 * Logs the sequence and phone, then hands both unchanged, with the application context, to
 * JPushInterface.setMobileNumber without validating either.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal object SetMobileNumberAction : Function2<Int, String, Unit> {

    override fun invoke(sequence: Int, phone: String) {
        console.log(TAG, "setMobileNumber", sequence, phone)
        JPushInterface.setMobileNumber(UTSAndroid.getAppContext(), sequence, phone)
    }
}
