package uts.sdk.modules.jgJpushU

/**
 * Only delegates to clearUpgradeCallbacks and holds no state, so any instance behaves the same.
 */
internal class RunBlock1Action : () -> Unit {
	override fun invoke() {
		clearUpgradeCallbacks()
	}
}
