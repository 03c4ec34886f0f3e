/*
 * Passes the country code unchanged to JCoreInterface.setCountryCode with the application context,
 * without logging it.
 */
package uts.sdk.modules.jgJpushU

import cn.jiguang.api.JCoreInterface

import io.dcloud.uts.UTSAndroid

internal class SetCountryCodeAction : (String) -> Unit {
	override fun invoke(countryCode: String) {
		JCoreInterface.setCountryCode(UTSAndroid.getAppContext(), countryCode)
	}
}
