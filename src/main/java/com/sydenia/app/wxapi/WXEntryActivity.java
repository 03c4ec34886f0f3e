/*
 * Empty subclass that inherits all callback handling from AbsWXCallbackActivity.
 */
package com.sydenia.app.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
