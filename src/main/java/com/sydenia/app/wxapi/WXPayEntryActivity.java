/*
 * Empty subclass that inherits all payment-callback handling from AbsWXPayCallbackActivity.
 */
package com.sydenia.app.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
