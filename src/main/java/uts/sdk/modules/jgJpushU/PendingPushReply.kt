/*
 * Holds the resolve and reject callbacks awaiting a PushServiceResult or UTSError, tagged with a
 * generation value that defaults to 0.
 */
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject

open class PendingPushReply(
    @JsonNotNull
    open var generation: Long = 0,
    open var resolve: (result: PushServiceResult) -> Unit,
    open var reject: (error: UTSError) -> Unit
) : UTSObject()
