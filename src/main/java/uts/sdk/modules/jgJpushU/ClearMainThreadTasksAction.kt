package uts.sdk.modules.jgJpushU

/**
 * Only delegates to clearMainThreadTasks and holds no state, so any instance behaves the same.
 */
internal class ClearMainThreadTasksAction : () -> Unit {
	override fun invoke() {
		clearMainThreadTasks()
	}
}
