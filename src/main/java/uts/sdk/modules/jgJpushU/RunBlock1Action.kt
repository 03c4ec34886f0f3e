package uts.sdk.modules.jgJpushU

/**
 * Only delegates to clearMainThreadTasks and holds no state, so any instance behaves the same.
 */
internal class RunBlock1Action : () -> Unit {
	override fun invoke() {
		clearMainThreadTasks()
	}
}
