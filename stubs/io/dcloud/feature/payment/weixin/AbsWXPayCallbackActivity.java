// Stand-in for DCloud's WeChat Pay feature, not rebuilt here: the base of the app's
// WXPayEntryActivity. It always answers unpaid (RESULT_CANCELED), never paid.
package io.dcloud.feature.payment.weixin;

import android.os.Bundle;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setResult(RESULT_CANCELED);
		super.onCreate(savedInstanceState);
	}
}
