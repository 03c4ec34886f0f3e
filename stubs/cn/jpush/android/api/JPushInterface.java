// Stand-in for the push SDK's JPushInterface, which can't be had here (it has Android-native parts
// and talks to push servers). Each call writes its name and arguments to the Android log under TAG;
// the channel subscriptions report their command result to the app's receiver, as the SDK does.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class JPushInterface {
	public static final String TAG = "JPush";
	/** The broadcast that carries a CmdMessage to the app's JPushMessageReceiver. */
	public static final String ACTION_COMMAND_RESULT = "cn.jpush.android.intent.COMMAND_RESULT";
	public static final int CMD_SUBSCRIBE_CHANNEL = 2013;

	public static void log(String name, Object... args) {
		Log.i(TAG, name + " " + Arrays.deepToString(args));
	}

	private static void reportSubscription(Context context, List<String> channelIds) {
		Bundle extra = new Bundle();
		extra.putStringArrayList("channelIds", new ArrayList<>(channelIds));
		context.sendBroadcast(new Intent(ACTION_COMMAND_RESULT).setPackage(context.getPackageName())
				.putExtra("cmd", CMD_SUBSCRIBE_CHANNEL).putExtra("extra", extra));
	}

	/**
	 * Only logs the call, while the SDK's setDebugMode switches its own debug logging; in this
	 * stub the flag changes nothing.
	 */
	public static void setDebugMode(boolean enable) { log("setDebugMode", enable); }

	public static void setChannel(Context context, String channel) { log("setChannel", context, channel); }

	public static void setAlias(Context context, int sequence, String alias) { log("setAlias", context, sequence, alias); }

	public static void setTags(Context context, int sequence, Set<String> tags) { log("setTags", context, sequence, tags); }

	public static void setMobileNumber(Context context, int sequence, String phone) { log("setMobileNumber", context, sequence, phone); }

	public static void setBadgeNumber(Context context, int number) { log("setBadgeNumber", context, number); }

	public static void setLatestNotificationNumber(Context context, int number) { log("setLatestNotificationNumber", context, number); }

	public static void setDataInsightsEnable(Context context, boolean enable) { log("setDataInsightsEnable", context, enable); }

	public static void setGeofenceEnable(Context context, boolean enable) { log("setGeofenceEnable", context, enable); }

	public static void setKeepLongConnInBackground(Context context, boolean enable) { log("setKeepLongConnInBackground", context, enable); }

	public static void setSmartPushEnable(Context context, boolean enable) { log("setSmartPushEnable", context, enable); }

	/**
	 * Only logs the call, so push delivery is not stopped as it is with the SDK; resumePush
	 * likewise resumes nothing.
	 */
	public static void stopPush(Context context) { log("stopPush", context); }

	public static void resumePush(Context context) { log("resumePush", context); }

	public static void onPause(Context context) { log("onPause", context); }

	public static void onResume(Context context) { log("onResume", context); }

	public static void onFragmentPause(Context context, String fragmentName) { log("onFragmentPause", context, fragmentName); }

	public static void onFragmentResume(Context context, String fragmentName) { log("onFragmentResume", context, fragmentName); }

	public static void onKillProcess(Context context) { log("onKillProcess", context); }

	public static void stopCrashHandler(Context context) { log("stopCrashHandler", context); }

	public static void requestPermission(Context context) { log("requestPermission", context); }

	public static void requestRequiredPermission(Activity activity) { log("requestRequiredPermission", activity); }

	public static void requestSubscribeChannel(Context context, List<String> channelIds) {
		log("requestSubscribeChannel", context, channelIds);
		reportSubscription(context, channelIds);
	}

	public static void requestSubscribeChannels(Context context, List<String> channelIds) {
		log("requestSubscribeChannels", context, channelIds);
		reportSubscription(context, channelIds);
	}
}
