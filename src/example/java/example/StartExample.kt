// The start: does DCloud's UTS runtime's part under Robolectric, and no more. It hands an Activity
// to the UTSAndroid stand-in, calls the modules' exported functions, prints what each promise
// gives back and what the push SDK stand-in logs, then starts the WeChat callbacks by name.
package example

import android.app.Activity
import android.content.Intent
import android.os.Looper
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import uts.sdk.modules.jgJpushU.*
import uts.sdk.modules.jgJpushUHuawei.initByJs

/**
 * Runs under Robolectric, so the Android classes, the main looper and the manifest are simulated
 * in the JVM. Results go to stdout rather than to assertions.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    /**
     * Builds a UTSArray in argument order, duplicates included. The doubled news sent to setTags
     * reaches the SDK only once, because setTags hands the SDK a Set.
     */
    private fun strings(vararg items: String) = UTSArray<String>().apply { push(*items) }

    /**
     * Prints each outcome when it settles. Every rejection is cast to UTSError for its message, so
     * the module has to reject with UTSError values.
     */
    private fun <T> report(name: String, promise: UTSPromise<T>) = promise.then(
        { println("$name resolved: $it") },
        { println("$name rejected: ${(it as UTSError).message}") })

    @Test
    fun run() {
        // Sends Android log lines to stdout, such as the JPush calls of the SDK stub and the
        // extras logged by the WeChat callback stubs.
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        // Window focus matters here: IndexTest gets NO_ACTIVITY from requestSubscribeChannels when
        // the attached Activity was built without windowFocusChanged(true).
        UTSAndroid.attach(app, Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get())

        setDebug(true)
        setChannel("example-channel")
        setCountryCode("CN")
        testCountryCode("US")
        setAlias(1, "alice")
        setTags(2, strings("news", "sport", "news"))
        setMobileNumber(3, "13800000000")
        setBadgeNumber(5)
        setLatestNotificationNumber(4)
        setDataInsightsEnable(true)
        setGeofenceEnable(false)
        setKeepLongConnInBackground(true)
        setSmartPushEnable(true)
        stopPush()
        resumePush()
        onPause()
        onResume()
        onFragmentPause("HomeFragment")
        onFragmentResume("HomeFragment")
        onKillProcess()
        requestPermission()
        requestRequiredPermission()
        requestSubscribeChannel(strings("channel-a", "channel-b"))
        // Promises whose work is queued on the main looper print nothing until the looper is idled
        // below.
        report("requestSubscribeChannels", requestSubscribeChannels(strings("channel-c", "channel-d")))
        report("stopCrashHandler", stopCrashHandler())
        report("registerLiveActivityPushToken", registerLiveActivityPushToken(LiveActivityPushTokenParams("activity-1", null, 1)))
        report("registerLiveActivityPushToStartToken", registerLiveActivityPushToStartToken(LiveActivityPushToStartTokenParams("{}", null, 2)))
        report("registerLiveActivityPushTokenByJs", registerLiveActivityPushTokenByJs(
            LiveActivityPushTokenParamsJSONObject().apply { activityId = "activity-2"; sequence = 3 }))
        report("registerLiveActivityPushToStartTokenByJs", registerLiveActivityPushToStartTokenByJs(
            LiveActivityPushToStartTokenParamsJSONObject().apply { activityAttributes = "{}"; sequence = 4 }))
        report("setLiveActivityTokenReportEnabled", setLiveActivityTokenReportEnabled(true))
        // Runs the queued tasks and delivers the subscription broadcasts. Their onCommandResult
        // events are held until the callback below is set, which then prints them in order.
        shadowOf(Looper.getMainLooper()).idle()

        setEventCallBack(EventCallBackParams { println("event ${it.name}: ${it.data}") })
        initByJs()

        // Both class names must be declared in the app manifest. Otherwise resolveActivity gives
        // null and the !! throws.
        for (name in listOf("com.sydenia.app.wxapi.WXEntryActivity", "com.sydenia.app.wxapi.WXPayEntryActivity")) {
            val intent = Intent().setClassName(app.packageName, name).putExtra("_wxapi_command_type", 1)
            val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
            // Each prints finishing=true, because the callback base finishes in onCreate, and
            // result=0, which is RESULT_CANCELED, as WXCallbackTest checks.
            println("${info.name}: finishing=${activity.isFinishing} result=${shadowOf(activity).resultCode}")
        }
    }
}
