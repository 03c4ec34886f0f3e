// Stand-in for DCloud's UTS runtime, the host program that loads the uts.sdk.modules.* plug-ins
// and calls their exported functions. Only the members that the modules and the host's part call.
package io.dcloud.uts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

annotation class JsonNotNull

open class UTSObject

open class UTSJSONObject : UTSObject()

open class UTSError(message: String) : RuntimeException(message)

open class UTSArray<E> : ArrayList<E>() {
    val length: Number get() = size

    fun push(vararg items: E): Number {
        addAll(items)
        return size
    }

    operator fun get(index: Number): E = get(index.toInt())
}

operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())

operator fun Number.inc(): Number = when (this) {
    is Int -> this + 1
    is Long -> this + 1
    else -> toDouble() + 1
}

fun <T> resolveUTSValueIterator(value: Iterable<T>): Iterable<T> = value

object console {
    fun log(vararg args: Any?) = println(args.joinToString(" "))
}

/** Runs the executor at once; then() hears the outcome, now or once it is settled. */
open class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var outcome: Pair<Boolean, Any?>? = null
    private val waiting = ArrayList<() -> Unit>()

    init {
        try {
            executor({ settle(false, it) }, { settle(true, it) })
        } catch (e: Throwable) {
            settle(true, e)
        }
    }

    private fun settle(rejected: Boolean, value: Any?) {
        if (outcome != null) return
        outcome = Pair(rejected, value)
        waiting.forEach { it() }
    }

    @Suppress("UNCHECKED_CAST")
    fun then(onFulfilled: (T) -> Unit, onRejected: ((Any?) -> Unit)? = null) {
        val notify: () -> Unit = {
            val (rejected, value) = outcome!!
            if (rejected) onRejected?.invoke(value) else onFulfilled(value as T)
        }
        // then() runs the callback at once when the promise is already settled and returns
        // nothing, unlike a JavaScript promise, which always calls back later from its job queue
        // and returns a new promise to chain on.
        if (outcome != null) notify() else waiting.add(notify)
    }
}

object UTSAndroid {
    private var appContext: Context? = null
    private var activity: Activity? = null
    private val destroyCallbacks = ArrayList<() -> Unit>()

    /** The host's part: hands over the Application and the Activity that shows the app, if any. */
    fun attach(application: Application, host: Activity?) {
        appContext = application
        activity = host
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                if (destroyed !== activity) return
                activity = null
                destroyCallbacks.forEach { it() }
            }
            override fun onActivityCreated(a: Activity, state: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
        })
    }

    fun getAppContext(): Context? = appContext

    fun getUniActivity(): Activity? = activity

    fun onAppActivityDestroy(callback: () -> Unit) {
        destroyCallbacks.add(callback)
    }
}
