/*
 * Requests a channel subscription from JPushInterface and reports the outcome through the stored
 * resolve and reject callbacks. invoke checks in order that the captured generation still equals
 * bridgeGeneration and that a live, focused Activity exists. Each failed check rejects with its
 * own UTSError code and returns. Only after both checks pass does it copy channels into an
 * ArrayList and call requestSubscribeChannels.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.resolveUTSValueIterator

internal class RequestSubscribeChannelsAction(
	private val generation: Long,
	private val reject: (error: Any) -> Unit,
	private val channels: UTSArray<String>,
	private val resolve: (result: Unit) -> Unit
) : () -> Unit {
	override fun invoke() {
		// 闭包 generation 与当前全局 generation 不一致 → bridge 已失效
		if (generation != bridgeGeneration.get()) {
			reject(UTSError("BRIDGE_INVALIDATED"));
			return;
		}
		// 仅在 Activity 存活且已获得窗口焦点时请求
		val activity = UTSAndroid.getUniActivity()
		// Any one of these four conditions is enough to reject.
		if (activity == null || activity.isFinishing() || activity.isDestroyed() || !activity.hasWindowFocus()) {
			reject(UTSError("NO_ACTIVITY"));
			return;
		}
		val list = ArrayList<String>()
		for (c in resolveUTSValueIterator(channels)) {
			list.add(c)
		}
		try {
			JPushInterface.requestSubscribeChannels(activity, list);
			// Sits inside the try, so a throw from resolve also ends in reject.
			resolve(Unit)
		} catch (e: Throwable) {
			// 原生 SDK 内部任何异常都兜底为 NATIVE_EXCEPTION，保证 promise 一定收口
			reject(UTSError("NATIVE_EXCEPTION"));
		}
	}
}
