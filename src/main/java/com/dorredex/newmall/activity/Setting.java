/*
 * Settings screen that shows the installed version name and routes each tapped row. Five rows open
 * other activities, one starts an update check against the server, and one asks for confirmation
 * before logging out. Logout clears the stored user and starts the phone-login screen in a fresh
 * task.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.ActivityRouter;
import com.dorredex.common.CommonAppConfig;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.UserUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.utils.CustomUpdateParser;
import com.dorredex.newmall.view.AllDialog;
import com.lzy.okgo.model.Response;
import com.xuexiang.xupdate.XUpdate;

import java.util.List;

public class Setting extends BaseActivity {
    @BindView(R.id.app_ver)
    TextView app_ver;
    @BindView(R.id.newapp)
    View newapp;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        // The label is the letter V, a space, then the versionName returned by getPackageInfo.
        app_ver.setText(
                "V " + getPackageInfo().versionName);
    }

    @OnClick({R.id.geren, R.id.anquanzhanghu, R.id.tuichu, R.id.paypass, R.id.gengxin, R.id.dizhi, R.id.renzheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.geren:
                startActivity(new Intent(this, Personal.class));
                break;
            case R.id.anquanzhanghu:
                startActivity(new Intent(this, SetPassLogins.class));
                break;
            case R.id.paypass:
                startActivity(new Intent(this, SetPassPay.class));
                break;
            case R.id.tuichu:
                // The dialog only shows the question; the listener below decides what each choice
                // does.
                AllDialog dialog = new AllDialog(this, "退出登录？");
                dialog.setItemListener(new OnNoticeListener() {
                    @Override
                    public void setNoticeListener(int status, int which, String msg) {
                        // Only status == 0 starts logout. Any other value from the dialog does
                        // nothing.
                        if (status == 0) {
                            // Logout is a GET with no parameters, and local state is cleared only
                            // after the server call succeeds.
                            HttpClient.getInstance()
                                    .gets("/api/login/logout", null, new TradeHttpCallback<JsonBean<List<String>>>() {
                                        @Override
                                        public boolean showLoadingDialog() {
                                            return true;
                                        }

                                        @Override
                                        public void onError(Response<JsonBean<List<String>>> response) {
                                            super.onError(response);
                                        }

                                        @Override
                                        public void onSuccess(JsonBean<List<String>> responseInfo) {
                                            // Clears the stored user, then reaches the login
                                            // screen by class name through ActivityRouter.
                                            // NEW_TASK with CLEAR_TASK removes the existing
                                            // activities of the task, so pressing back does not
                                            // return to settings.
                                            UserUtil.setUserBean(null);
                                            Intent intent = ActivityRouter.getIntent(Setting.this, "com.dorredex.newmall.activity.LoginPhone");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.gengxin:
                // Sends the update check to HOST plus the version path, and hands XUpdate a
                // CustomUpdateParser to read the reply.
                XUpdate.newBuild(this)
                        .updateUrl(CommonAppConfig.HOST + "/api/login/getversion")
                        .updateParser(new CustomUpdateParser(this))
                        .update();
                break;
            case R.id.dizhi:
                startActivity(new Intent(this, ShouKuan.class));
                break;
            case R.id.renzheng:
                startActivity(new Intent(this, RenZheng.class));
                break;
        }
    }


    /**
     * Looks up this app's own package with no flags. On NameNotFoundException it prints the trace
     * and returns null, so callers get either the info or null.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            PackageManager pm = getPackageManager();
            pi = pm.getPackageInfo(getPackageName(), 0);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }
}
