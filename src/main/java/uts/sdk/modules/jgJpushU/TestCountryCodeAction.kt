/*
 * Passes the country code unchanged, without logging, to JCoreInterface.testCountryCode along with
 * the application context.
 */
package uts.sdk.modules.jgJpushU

import cn.jiguang.api.JCoreInterface
import io.dcloud.uts.UTSAndroid

internal object TestCountryCodeAction : Function1<String, Unit> {

    override fun invoke(countryCode: String) {
        JCoreInterface.testCountryCode(UTSAndroid.getAppContext(), countryCode)
    }
}
