/*
 * Shows either an HTML string or a URL in a WebView built at runtime, with the title extra in the
 * title bar; startWebActivity packs the three extras.
 */
package com.dorredex.newmall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.dorredex.common.CommonAppConfig;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.newmall.R;

import butterknife.BindView;

/**
 * 网页：显示链接或html内容
 */
public class Web extends BaseActivity {
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;

    public static void startWebActivity(Context context, String title, String url, String html) {
        Intent intent = new Intent(context, Web.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("html", html);
        // A non-Activity context has no task to join, so NEW_TASK is needed to start the screen
        // from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTitleBar.getCenterTextView().setText(extras.getString("title"));
        WebView web = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView.
        web.setWebViewClient(new WebViewClient());
        mLinearLayout.addView(web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        String html = extras.getString("html");
        // A non-empty html wins over url; it loads with CommonAppConfig.HOST as base so relative
        // links resolve against that host.
        if (!TextUtils.isEmpty(html)) {
            web.loadDataWithBaseURL(CommonAppConfig.HOST, html, "text/html", "utf-8", null);
        } else {
            web.loadUrl(extras.getString("url"));
        }
    }

    @Override
    protected void initData() {
    }
}
