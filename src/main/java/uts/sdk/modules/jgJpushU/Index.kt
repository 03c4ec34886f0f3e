/*
 * Exports the push module's functions to the UTS runtime and hands each call to an action class,
 * turning Number arguments into Int on the way. requestSubscribeChannels and stopCrashHandler
 * queue their work on the main thread through runOnMain, which posts a run-once MainThreadTask to
 * a main-looper Handler. Destroying the host Activity calls clearMainThreadTasks, which bumps
 * bridgeGeneration and drops the queued tasks. requestSubscribeChannels reads the generation
 * before queuing, so its action can tell when it has gone stale. setEventCallBack and
 * JPushEventReceiver meet in the shared eventCallbackManager.
 */
package uts.sdk.modules.jgJpushU

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import java.util.concurrent.atomic.AtomicLong

val TAG = "JPUSH-uni-"

/**
 * Moves on each time the queued main-thread tasks are dropped, so a task from before then is stale.
 */
val bridgeGeneration = AtomicLong(0)

/**
 * Created on first use and bound to the main looper, so posted tasks run on the main thread
 * whichever thread posts them.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun runOnMain(block: () -> Unit) {
    mainHandler.post(MainThreadTask(block))
}

fun clearMainThreadTasks() {
    // Bumping first marks every action that already read the generation as stale.
    // removeCallbacksAndMessages(null) then drops all of this handler's queued tasks; these never
    // run, so their promises stay pending, as IndexTest checks.
    bridgeGeneration.incrementAndGet()
    mainHandler.removeCallbacksAndMessages(null)
}

// Registered once, when the module loads: destroying the host Activity drops the queued tasks.
private val mainThreadCleanup = ClearMainThreadTasksAction().also { UTSAndroid.onAppActivityDestroy(it) }

/**
 * The module's one manager: setEventCallBack sets its callback, and JPushEventReceiver triggers it.
 */
val eventCallbackManager = EventCallbackManager()

val setDebug = fun(enable: Boolean) {
    SetDebugAction()(enable)
}

val setChannel = fun(channel: String) {
    SetChannelAction()(channel)
}

val setCountryCode = fun(code: String) {
    SetCountryCodeAction()(code)
}

val testCountryCode = fun(code: String) {
    TestCountryCodeAction(code)
}

/**
 * Number.toInt truncates toward zero, so 4.7 becomes 4. A Double beyond the Int range is clamped
 * to Int.MAX_VALUE or Int.MIN_VALUE, and a Long keeps only its low 32 bits.
 */
val setAlias = fun(sequence: Number, alias: String) {
    SetAliasAction()(sequence.toInt(), alias)
}

/**
 * The SDK takes a Set, so repeated tags collapse: news, sport, news reaches it as [news, sport].
 */
val setTags = fun(sequence: Number, tags: UTSArray<String>) {
    SetTagsAction(sequence.toInt(), tags)
}

val setMobileNumber = fun(sequence: Number, phone: String) {
    SetMobileNumberAction(sequence.toInt(), phone)
}

val setBadgeNumber = fun(number: Number) {
    SetBadgeNumberAction()(number.toInt())
}

val setLatestNotificationNumber = fun(num: Number) {
    SetLatestNotificationNumberAction(num.toInt())
}

val setDataInsightsEnable = fun(enable: Boolean) {
    SetDataInsightsEnableAction()(enable)
}

val setGeofenceEnable = fun(enable: Boolean) {
    SetGeofenceEnableAction()(enable)
}

val setKeepLongConnInBackground = fun(enable: Boolean) {
    SetKeepLongConnInBackgroundAction()(enable)
}

val setSmartPushEnable = fun(enable: Boolean) {
    SetSmartPushEnableAction(enable)
}

val stopPush = fun() {
    StopPushAction()
}

val resumePush = fun() {
    ResumePushAction()
}

val onPause = fun() {
    OnPauseAction()
}

val onResume = fun() {
    OnResumeAction()
}

val onFragmentPause = fun(fragmentName: String) {
    OnFragmentPauseAction(fragmentName)
}

val onFragmentResume = fun(fragmentName: String) {
    OnFragmentResumeAction(fragmentName)
}

val onKillProcess = fun() {
    OnKillProcessAction()
}

val requestPermission = fun() {
    RequestPermissionAction()
}

val requestRequiredPermission = fun() {
    RequestRequiredPermissionAction()
}

val requestSubscribeChannel = fun(channelIds: UTSArray<String>) {
    RequestSubscribeChannelAction(channelIds)
}

val requestSubscribeChannels = fun(channels: UTSArray<String>): UTSPromise<Unit> {
    // The generation is read when the function is called, not when the task runs. If it moves on
    // in between, the action rejects with BRIDGE_INVALIDATED, as IndexTest shows by bumping it by
    // hand.
    val generation = bridgeGeneration.get()
    return UTSPromise { resolve, reject ->
        runOnMain(RequestSubscribeChannelsAction(generation, reject, channels, resolve))
    }
}

val stopCrashHandler = fun(): UTSPromise<Unit> {
    return UTSPromise(StopCrashHandlerAction)
}

val registerLiveActivityPushToken = fun(params: LiveActivityPushTokenParams): UTSPromise<LiveActivityResult> {
    return UTSPromise(RegisterLiveActivityPushTokenAction)
}

/**
 * Copies activityId, token and sequence from the JSON object into the typed params, then returns
 * the typed call's promise.
 */
fun registerLiveActivityPushTokenByJs(params: LiveActivityPushTokenParamsJSONObject): UTSPromise<LiveActivityResult> {
    return registerLiveActivityPushToken(LiveActivityPushTokenParams(params.activityId, params.token, params.sequence))
}

val registerLiveActivityPushToStartToken = fun(params: LiveActivityPushToStartTokenParams): UTSPromise<LiveActivityResult> {
    return UTSPromise(RegisterLiveActivityPushToStartTokenAction)
}

fun registerLiveActivityPushToStartTokenByJs(params: LiveActivityPushToStartTokenParamsJSONObject): UTSPromise<LiveActivityResult> {
    return registerLiveActivityPushToStartToken(LiveActivityPushToStartTokenParams(params.activityAttributes, params.token, params.sequence))
}

val setLiveActivityTokenReportEnabled = fun(enable: Boolean): UTSPromise<Unit> {
    return UTSPromise(SetLiveActivityTokenReportEnabledAction)
}

val setEventCallBack = fun(params: EventCallBackParams) {
    eventCallbackManager.setEventCallBack(params)
}
