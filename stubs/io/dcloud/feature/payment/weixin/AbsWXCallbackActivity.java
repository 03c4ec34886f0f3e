// Stand-in for DCloud's WeChat sign-in feature, not rebuilt here: the base of the app's
// WXEntryActivity. It logs the extras of the Intent that it is started with, and finishes.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AbsWXCallbackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		StringBuilder text = new StringBuilder(getClass().getName());
		if (extras != null) {
			for (String key : extras.keySet()) {
				text.append(' ').append(key).append('=').append(extras.get(key));
			}
		}
		Log.i("WXCallback", text.toString());
		finish();
	}
}
