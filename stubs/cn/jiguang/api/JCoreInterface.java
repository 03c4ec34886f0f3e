// Stand-in for the push SDK's JCoreInterface (see JPushInterface): logs each call under its tag.
package cn.jiguang.api;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

public class JCoreInterface {
	public static void setCountryCode(Context context, String countryCode) {
		Log.i(JPushInterface.TAG, "setCountryCode " + Arrays.asList(context, countryCode));
	}

	public static void testCountryCode(Context context, String countryCode) {
		Log.i(JPushInterface.TAG, "testCountryCode " + Arrays.asList(context, countryCode));
	}
}
