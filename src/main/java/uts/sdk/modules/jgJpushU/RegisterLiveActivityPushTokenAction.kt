/*
 * Rejects every call with a UTSError carrying UNSUPPORTED_PLATFORM; the resolve callback is taken
 * but never invoked.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.UTSError

internal val RegisterLiveActivityPushTokenAction: (resolve: (result: LiveActivityResult) -> Unit, reject: (error: Any) -> Unit) -> Unit = { resolve, reject ->
	// Android 无对应 API
	reject(UTSError("UNSUPPORTED_PLATFORM"));
}
