/*
 * Runnable that runs its action at most once and then drops the reference.
 */
package uts.sdk.modules.jgJpushU

open class MainThreadTask(
    action: () -> Unit
) : Runnable {
    private var action: (() -> Unit)? = action

    override fun run() {
        val current = action
        // Cleared before invoking, so repeated or re-entrant run calls do nothing.
        action = null
        if (current != null) {
            current()
        }
    }
}
