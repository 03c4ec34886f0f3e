// Stand-in for the push SDK's JCoreInterface (see JPushInterface): logs each call under its tag.
package cn.jiguang.api;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JCoreInterface {
	public static void setCountryCode(Context context, String countryCode) {
		JPushInterface.log("setCountryCode", context, countryCode);
	}

	public static void testCountryCode(Context context, String countryCode) {
		JPushInterface.log("testCountryCode", context, countryCode);
	}
}
