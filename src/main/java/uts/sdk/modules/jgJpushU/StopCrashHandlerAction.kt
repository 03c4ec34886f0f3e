/*
 * Calls JPushInterface.stopCrashHandler inside a block passed to runOnMain and settles the caller
 * through resolve or reject from there.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError

internal object StopCrashHandlerAction : Function2<(result: Unit) -> Unit, (error: Any?) -> Unit, Unit> {
  override fun invoke(resolve: (result: Unit) -> Unit, reject: (error: Any?) -> Unit) {
    runOnMain {
      // Any Throwable becomes a NATIVE_EXCEPTION error without the original cause.
      try {
        JPushInterface.stopCrashHandler(UTSAndroid.getAppContext())
        resolve(Unit)
      } catch (e: Throwable) {
        reject(UTSError("NATIVE_EXCEPTION"))
      }
    }
  }
}
