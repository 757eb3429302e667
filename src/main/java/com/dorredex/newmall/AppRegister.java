/*
 * Broadcast receiver that, for any broadcast it gets, creates a WeChat open SDK API object without
 * an app id and registers BuildConfig.WEIXIN_APP_ID with it.
 */
package com.dorredex.newmall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null, false);
        wxapi.registerApp(BuildConfig.WEIXIN_APP_ID);
    }
}
