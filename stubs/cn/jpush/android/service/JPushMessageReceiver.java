// Stand-in for the push SDK's message receiver: the app extends it, and it turns the SDK's
// command-result broadcast (JPushInterface.ACTION_COMMAND_RESULT) into onCommandResult.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		CmdMessage message = new CmdMessage();
		message.cmd = intent.getIntExtra("cmd", 0);
		message.errorCode = intent.getIntExtra("errorCode", 0);
		message.msg = intent.getStringExtra("msg");
		message.extra = intent.getBundleExtra("extra");
		onCommandResult(context, message);
	}

	public void onCommandResult(Context context, CmdMessage message) {
	}
}
