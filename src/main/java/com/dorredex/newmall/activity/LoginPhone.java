/*
 * Password login screen: the submit button checks the agreement box, then phone, then password,
 * and posts mobile and password to the login endpoint. The static login method handles the
 * response for any caller: it stores the user, caches the phone number, broadcasts a login event,
 * and restarts the app at Main on a fresh task. Other buttons toggle the agreement, open code
 * login with the typed phone, or open the PassZhaoHui and Register screens.
 */
package com.dorredex.newmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorredex.common.Constants;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.bean.MessageEvent;
import com.dorredex.common.bean.UserBean;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.utils.UserUtil;
import com.dorredex.common.utils.acache.ACache;
import com.dorredex.common.widget.EditTextWithDel;
import com.dorredex.newmall.R;
import com.dorredex.newmall.utils.MallHttpUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 密码登录
 */
public class LoginPhone extends BaseActivity implements View.OnClickListener {
    LinearLayout ll_shake;
    CheckBox register_agree;
    EditTextWithDel phoneedit;
    EditText et_pass;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginphone;
    }

    @Override
    protected boolean isNet() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        ll_shake = findViewById(R.id.ll_shake);
        register_agree = findViewById(R.id.register_agree);
        phoneedit = findViewById(R.id.phoneedit);
        et_pass = findViewById(R.id.et_pass);
        // Routes all five buttons through onClick, which switches on view id.
        for (int id : new int[]{R.id.shouquan, R.id.gouxuan, R.id.codelogin, R.id.wangji, R.id.zhuce}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shouquan:
                // Checks run in this order and stop at the first failure: an unchecked agreement
                // shakes its row and toasts; an empty phone or password only toasts. isEmpty
                // accepts whitespace, and no format check is made.
                if (!register_agree.isChecked()) {
                    ll_shake.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake));
                    ToastUtil.show("请先勾选同意《用户协议》");
                    return;
                }
                if (TextUtils.isEmpty(phoneedit.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_pass.getText().toString())) {
                    ToastUtil.show("请输入密码");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("mobile", phoneedit.getText().toString());
                params.put("password", et_pass.getText().toString());
                login(this, params);
                break;
            case R.id.gouxuan:
                // Toggles the checkbox from a separate view, so tapping that view flips the
                // agreement.
                register_agree.setChecked(!register_agree.isChecked());
                break;
            case R.id.codelogin:
                // Carries the typed phone, possibly empty, to LoginCode as extra phone.
                startActivity(new Intent(this, LoginCode.class).putExtra("phone", phoneedit.getText().toString()));
                break;
            case R.id.wangji:
                startActivity(new Intent(this, PassZhaoHui.class));
                break;
            case R.id.zhuce:
                startActivity(new Intent(this, Register.class));
                break;
        }
    }

    /**
     * 登录（密码或验证码）：保存用户、缓存账号、通知登录页关闭，进入首页
     */
    static void login(Activity activity, Map<String, String> params) {
        // Only success is handled here; failures are left to TradeHttpCallback's defaults, and
        // showLoadingDialog returning true asks it for a loading dialog during the request.
        HttpClient.getInstance().posts(MallHttpUtil.LOGIN, params, new TradeHttpCallback<JsonBean<UserBean>>() {
            @Override
            public void onSuccess(JsonBean<UserBean> bean) {
                ToastUtil.show(bean.getMsg());
                // The user is stored before Main starts, and Main declares isNeedLogin true.
                UserUtil.setUserBean(bean.getData());
                // Caches the returned mobile phone under key zhanghao in ACache.
                ACache.get(activity).put("zhanghao", bean.getData().getMobile_phone());
                EventBus.getDefault().post(new MessageEvent<>(Constants.ACTION_LOGIN, bean.getData()));
                Intent intent = new Intent(activity, Main.class);
                // NEW_TASK with CLEAR_TASK drops every existing activity, so back from Main cannot
                // return to any login screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }
}
