/*
 * Shows a centered dialog that renders one notice's HTML content in a WebView. A fixed stylesheet
 * is placed in front of the content so text is 16px and images, frames, videos, tables and divs
 * fit the dialog width. The WebView is taken from the layout in onCreate and torn down in the
 * dismiss listener. Relative links and image paths in the notice resolve against
 * CommonAppConfig.HOST, which is passed as the base URL.
 */
package com.dorredex.newmall.dialong;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.dorredex.common.CommonAppConfig;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.GongGaoBean;

import java.util.HashMap;
import java.util.Map;

public class KeFuDialog extends Dialog {
    private Context mContext;
    private OnNoticeListener mItemSelectListener;

    public void setItemListener(OnNoticeListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }

    public KeFuDialog(Context mContext, GongGaoBean.NoticesBean data) {
        super(mContext);
        this.mContext = mContext;
        this.data = data;
    }

    GongGaoBean.NoticesBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kefu);
        setCancelable(false);
        // Order matters: in the platform Dialog, setCanceledOnTouchOutside(true) turns cancelable
        // back on, so both an outside tap and the back key close the dialog.
        setCanceledOnTouchOutside(true);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Stops, clears and destroys the WebView, then nulls the field so a repeated
                // dismissal skips this block.
                if (web != null) {
                    web.stopLoading();
                    web.clearHistory();
                    web.clearCache(true);
                    web.freeMemory();
                    web.destroy();
                    web = null;
                }
            }
        });
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);

        findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        web = findViewById(R.id.web);
        // data must be non-null by the time the dialog is shown. Its content is rendered as HTML,
        // so any markup in it is interpreted.
        web.loadDataWithBaseURL(CommonAppConfig.HOST, HTML_STYLE + data.getContent(), "text/html", "utf-8", null);
    }
    /**
     * The !important on width overrides width attributes written inside the notice HTML, and
     * max-width keeps such elements within the view.
     */
    private final String HTML_STYLE = "<style type=\"text/css\">" +
            "* {font-size:16px}" +
            "img,iframe,video,table,div {height:auto; max-width:100%; width:100% !important; word-break:break-all;} " +
            "</style>";
    WebView web;
    /**
     * Posts the customer_service_tel key to /Cfg/read with a loading dialog; the success callback
     * does nothing with the reply.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "customer_service_tel");
        HttpClient.getInstance().posts("/Cfg/read", map, new TradeHttpCallback<JsonBean<String>>() {
            @Override
            public void onSuccess(JsonBean<String> data) {

            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }


}
