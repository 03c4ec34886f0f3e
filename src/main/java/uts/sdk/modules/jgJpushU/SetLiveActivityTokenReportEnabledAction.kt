/*
 * Fills a resolve and reject callback pair where resolve is never invoked, so callers on Android
 * get only the reject path.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.UTSError

// Android 平台不支持该功能,直接返回 UNSUPPORTED_PLATFORM
internal object SetLiveActivityTokenReportEnabledAction : Function2<(result: Unit) -> Unit, (error: Any?) -> Unit, Unit> {
  override fun invoke(resolve: (result: Unit) -> Unit, reject: (error: Any?) -> Unit) {
    reject(UTSError("UNSUPPORTED_PLATFORM"))
  }
}
