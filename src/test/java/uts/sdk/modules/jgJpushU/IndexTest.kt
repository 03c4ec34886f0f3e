/*
 * Runs the module's exported functions against the logging SDK stubs under Robolectric. It checks
 * the calls and arguments that reach the SDK and how each promise settles. sdkLog turns the stub's
 * JPush log lines into comparable strings. outcome idles the main looper so that queued tasks and
 * broadcasts run before it reads a promise's result. bridgeGeneration and UTSAndroid are
 * process-wide, so the tests compare relative values and attach a host themselves.
 */
package uts.sdk.modules.jgJpushU

import android.app.Activity
import android.os.Looper
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IndexTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built once per test instance, with setup and window focus. requestSubscribeChannels resolves
     * with this host but gives NO_ACTIVITY for an Activity that never got focus.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true)

    private fun strings(vararg items: String) = UTSArray<String>().apply { push(*items) }

    /**
     * Contexts print with identity hashes, so the toString of the app and of the host is replaced;
     * setChannel then logs as [app, main].
     */
    private fun sdkLog() = ShadowLog.getLogsForTag("JPush").map {
        it.msg.replace(app.toString(), "app").replace(host.get().toString(), "activity")
    }

    /**
     * Stays pending when the promise never settles, for example when its queued task was dropped.
     * A rejection reports the UTSError message, such as NO_ACTIVITY.
     */
    private fun <T> outcome(promise: UTSPromise<T>): String {
        var outcome = "pending"
        promise.then({ outcome = "resolved" }, { outcome = (it as UTSError).message!! })
        shadowOf(Looper.getMainLooper()).idle()
        return outcome
    }

    @Test
    fun eachExportedFunctionHandsItsArgumentsToTheSdk() {
        UTSAndroid.attach(app, host.get())
        setDebug(true)
        setChannel("main")
        setCountryCode("CN")
        testCountryCode("US")
        setAlias(1, "alice")
        setTags(2, strings("news", "sport", "news"))
        setMobileNumber(3, "13800000000")
        setBadgeNumber(5)
        // A Double is accepted and truncated: 4.0 reaches the SDK as 4.
        setLatestNotificationNumber(4.0)
        setDataInsightsEnable(true)
        setGeofenceEnable(false)
        setKeepLongConnInBackground(true)
        setSmartPushEnable(false)
        stopPush()
        resumePush()
        onPause()
        onResume()
        onFragmentPause("Home")
        onFragmentResume("Home")
        onKillProcess()
        // These two calls pass the host Activity to the SDK, while every other call above passes
        // the Application.
        requestPermission()
        requestRequiredPermission()
        requestSubscribeChannel(strings("a", "b"))
        assertEquals(listOf(
            "setDebugMode [true]", "setChannel [app, main]", "setCountryCode [app, CN]", "testCountryCode [app, US]",
            "setAlias [app, 1, alice]", "setTags [app, 2, [news, sport]]", "setMobileNumber [app, 3, 13800000000]",
            "setBadgeNumber [app, 5]", "setLatestNotificationNumber [app, 4]", "setDataInsightsEnable [app, true]",
            "setGeofenceEnable [app, false]", "setKeepLongConnInBackground [app, true]", "setSmartPushEnable [app, false]",
            "stopPush [app]", "resumePush [app]", "onPause [app]", "onResume [app]", "onFragmentPause [app, Home]",
            "onFragmentResume [app, Home]", "onKillProcess [app]", "requestPermission [activity]",
            "requestRequiredPermission [activity]", "requestSubscribeChannel [app, [a, b]]"), sdkLog())
    }

    @Test
    fun withoutAnActivityPermissionFallsBackToTheAppAndRequiredPermissionIsSkipped() {
        // With no Activity attached, requestPermission is logged with the Application and
        // requestRequiredPermission does not reach the SDK at all.
        UTSAndroid.attach(app, null)
        requestPermission()
        requestRequiredPermission()
        assertEquals(listOf("requestPermission [app]"), sdkLog())
    }

    @Test
    fun requestSubscribeChannelsSettlesByActivityAndGeneration() {
        UTSAndroid.attach(app, host.get())
        assertEquals("resolved", outcome(requestSubscribeChannels(strings("c"))))
        assertEquals(listOf("requestSubscribeChannels [activity, [c]]"), sdkLog())
        val stale = requestSubscribeChannels(strings("d"))
        // Moving the generation after the call but before the looper runs makes the queued action
        // reject with BRIDGE_INVALIDATED.
        bridgeGeneration.incrementAndGet()
        assertEquals("BRIDGE_INVALIDATED", outcome(stale))
        val rejected = ArrayList<Any>()
        // Runs the action directly at the current generation with a resolve that throws; the
        // action turns the exception into a NATIVE_EXCEPTION rejection.
        RequestSubscribeChannelsAction(bridgeGeneration.get(), { rejected.add(it) }, strings("e"), { throw IllegalStateException() })()
        assertEquals("NATIVE_EXCEPTION", (rejected.single() as UTSError).message)
        // An attached Activity that never got window focus counts as no Activity, just like
        // attaching null below.
        UTSAndroid.attach(app, Robolectric.buildActivity(Activity::class.java).setup().get())
        assertEquals("NO_ACTIVITY", outcome(requestSubscribeChannels(strings("f"))))
        UTSAndroid.attach(app, null)
        assertEquals("NO_ACTIVITY", outcome(requestSubscribeChannels(strings("g"))))
    }

    @Test
    fun liveActivityCallsRejectAsUnsupported() {
        val promises = listOf(
            registerLiveActivityPushToken(LiveActivityPushTokenParams("id", null, 1)),
            registerLiveActivityPushToStartToken(LiveActivityPushToStartTokenParams("{}", null, 2)),
            registerLiveActivityPushTokenByJs(LiveActivityPushTokenParamsJSONObject().apply { activityId = "id"; sequence = 3 }),
            registerLiveActivityPushToStartTokenByJs(LiveActivityPushToStartTokenParamsJSONObject().apply { activityAttributes = "{}"; sequence = 4 }),
            setLiveActivityTokenReportEnabled(true))
        // All five calls reject with UNSUPPORTED_PLATFORM, including the ByJs forms that go
        // through the typed calls.
        assertEquals(List(5) { "UNSUPPORTED_PLATFORM" }, promises.map { outcome(it) })
    }

    @Test
    fun destroyingTheHostActivityDropsAQueuedStopCrashHandler() {
        UTSAndroid.attach(app, host.get())
        assertEquals("resolved", outcome(stopCrashHandler()))
        // Other tests also move bridgeGeneration, so it is compared relative to this reading.
        val generation = bridgeGeneration.get()
        val queued = stopCrashHandler()
        // Destroying the attached host fires UTSAndroid's destroy callbacks, which include the
        // module's clearMainThreadTasks. As a result the queued stopCrashHandler is removed
        // without running, the generation rises by one and the Activity is cleared.
        host.destroy()
        assertEquals("pending", outcome(queued))
        assertEquals(listOf("stopCrashHandler [app]"), sdkLog())
        assertEquals(generation + 1, bridgeGeneration.get())
        assertTrue(UTSAndroid.getUniActivity() == null)
    }

    @Test
    fun subscriptionResultsReachTheEventCallbackAlsoWhenItIsSetLater() {
        UTSAndroid.attach(app, host.get())
        requestSubscribeChannel(strings("early-1", "early-2"))
        // Idling delivers the subscription broadcast before any callback is set, so the manager
        // caches its event.
        shadowOf(Looper.getMainLooper()).idle()
        val heard = ArrayList<String>()
        setEventCallBack(EventCallBackParams { heard.add("${it.name} ${it.data}") })
        // The cached event is replayed as soon as the callback is set; its data is the extras
        // Bundle encoded as JSON.
        assertTrue(heard.contains("onCommandResult {\"channelIds\":[\"early-1\",\"early-2\"]}"))
        heard.clear()
        assertEquals("resolved", outcome(requestSubscribeChannels(strings("late"))))
        // Only the late event is heard, because the list was cleared after the replay and later
        // events go straight to the callback.
        assertEquals(listOf("onCommandResult {\"channelIds\":[\"late\"]}"), heard)
    }
}
