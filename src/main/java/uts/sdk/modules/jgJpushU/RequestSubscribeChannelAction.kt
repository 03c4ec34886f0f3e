/*
 * Logs the channel IDs, copies them into an ArrayList and passes it to JPushInterface with the
 * application context.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal val RequestSubscribeChannelAction: (channelIds: UTSArray<String>) -> Unit = { channelIds ->
	console.log(TAG, "requestSubscribeChannel", channelIds);
	val list = ArrayList<String>()
	for (i in channelIds.indices) {
		list.add(channelIds[i])
	}
	JPushInterface.requestSubscribeChannel(UTSAndroid.getAppContext(), list);
}
