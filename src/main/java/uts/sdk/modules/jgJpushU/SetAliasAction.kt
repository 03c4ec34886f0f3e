/*
 * Logs the sequence and alias, then passes both unchanged to JPushInterface.setAlias with the
 * application context.
 */
package uts.sdk.modules.jgJpushU

import cn.jpush.android.api.JPushInterface

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal class SetAliasAction : (Int, String) -> Unit {
	override fun invoke(sequence: Int, alias: String) {
		console.log(TAG, "setAlias", sequence, alias)
		JPushInterface.setAlias(UTSAndroid.getAppContext(), sequence, alias);
	}
}
