/*
 * Delivers events to a registered callback and queues them until one is set. Events triggered
 * before setEventCallBack are stored, then replayed in arrival order through triggerCallBack and
 * cleared once a callback is set.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc

/**
 * 事件回调管理器
 */
open class EventCallbackManager {
    
    // ========== 属性 ==========
    
    /** 当前回调配置 */
    var callBack: EventCallBackParams? = null
        private set
    
    /** 未设置回调时缓存的事件队列 */
    private var cachedEvents: UTSArray<EventCallBack> = UTSArray()
    
    fun setEventCallBack(param: EventCallBackParams) {
        console.log(TAG, "setEventCallBack")
        callBack = param
        if (cachedEvents.length > 0) {
            console.log(TAG, "处理缓存事件，数量:", cachedEvents.length)
            var i: Number = 0
            // callBack is already assigned here, so each replayed event goes straight to the
            // callback and is never pushed back onto the queue being walked.
            while (i < cachedEvents.length) {
                triggerCallBack(cachedEvents[i])
                i++
            }
            cachedEvents = UTSArray()
        }
    }
    
    fun triggerCallBack(event: EventCallBack) {
        val callBack = this.callBack
        if (callBack != null) {
            console.log(TAG, "触发回调")
            val callbackFunc = callBack.callback
            // If a config is set but has no callback function, the event is only logged and
            // dropped, not cached.
            if (callbackFunc != null) {
                callbackFunc(event)
            } else {
                console.log(TAG, "未设置回调函数")
            }
        } else {
            console.log(TAG, "回调未设置，缓存事件")
            cachedEvents.push(event)
        }
    }
    
    fun hasCallBack(): Boolean {
        val callBack = this.callBack
        return callBack != null && callBack.callback != null
    }
}
