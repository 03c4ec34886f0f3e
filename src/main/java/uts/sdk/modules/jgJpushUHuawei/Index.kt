/*
 * Logs a Huawei init message, tagged with TAG, when initByJs runs.
 */
package uts.sdk.modules.jgJpushUHuawei

import io.dcloud.uts.console

val TAG = "JPUSH-uni-"
val init = fun() {
    console.log(TAG, "init huawei")
}

fun initByJs() {
    init()
}
