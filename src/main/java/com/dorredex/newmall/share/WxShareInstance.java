/*
 * Sends a bitmap to WeChat as an image message. The constructor creates and registers an IWXAPI
 * for the app id. shareImg wraps the bitmap, adds the title and description, and picks the scene
 * from msgType.
 */
package com.dorredex.newmall.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享图片：0 好友，1 朋友圈
 */
public class WxShareInstance {
    private IWXAPI api;

    public WxShareInstance(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public void shareImg(int msgType, String title, String description, String imageUrl, Bitmap bitmap, Context context, ShareListener listener) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp-based transaction tag lets a later response be matched to this request.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Any msgType other than 0 goes to the timeline scene; for example, 2 also posts to
        // moments.
        req.scene = msgType == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
