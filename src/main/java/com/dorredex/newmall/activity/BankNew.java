/*
 * Lets a logged-in user request an SMS code for a phone number after accepting the user agreement,
 * and opens a BankNewPop when the bankname view is tapped. initView ties the code button's enabled
 * state to the phone field, initData turns the agreement sentence into a link, and onClick handles
 * both bound taps. A successful SMS request starts the shared countDownTimer, whose ticks relabel
 * the code button and whose onFinish puts the idle label back. The text watcher compares the
 * button text to that exact idle label, so the two strings must match. onDestroy cancels the
 * timer.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.pop.BankNewPop;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class BankNew extends BaseActivity {
    @BindView(R.id.gouxuan)
    TextView gouxuan;
    @BindView(R.id.ll_shake)
    LinearLayout ll_shake;
    @BindView(R.id.register_agree)
    CheckBox register_agree;
    @BindView(R.id.iv_yanzhengma)
    TextView iv_yanzhengma;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.phoneedit)
    EditText phoneedit;
    @BindView(R.id.bankname)
    TextView bankname;

    @Override
    protected boolean isNeedLogin() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        phoneedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code button is enabled only while the field holds exactly 11 characters and
                // no countdown runs (onFinish puts 获取验证码 back). Any other length disables it.
                if (s.toString().length() == 11 && "获取验证码".equals(iv_yanzhengma.getText().toString())) {
                    iv_yanzhengma.setEnabled(true);
                }else{
                    iv_yanzhengma.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banknew;
    }

    @Override
    protected void initData() {
        // The span over characters 7 to 13 (end exclusive) covers 《用户协议》 exactly: the prefix
        // 我已阅读并同意 is 7 characters and the bracketed title adds 6, for 13 in total. Changing the
        // sentence means recomputing both offsets.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已阅读并同意《用户协议》");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getXieYiData("agreement", "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super.updateDrawState applies the link colour and an underline, so this override
                // replaces the colour and removes the underline.
                ds.setColor(getResources().getColor(R.color.color_F7391F));
                ds.setUnderlineText(false);
            }
        }, 7, 13, 0);
        // Without LinkMovementMethod the span would still be drawn, but taps on it would never
        // reach its onClick.
        gouxuan.setMovementMethod(LinkMovementMethod.getInstance());
        gouxuan.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    @OnClick({R.id.iv_yanzhengma, R.id.bankname})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_yanzhengma: {
                // The agreement check runs first. An unchecked box shakes ll_shake and shows a
                // toast, and no request is sent.
                if (!register_agree.isChecked()) {
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
                    ll_shake.startAnimation(animation);
                    ToastUtil.show("请先勾选同意《用户协议》");
                    return;
                }
                // Only emptiness is checked here. The 11-character rule comes from the watcher,
                // because it enables the button only at that length.
                if (TextUtils.isEmpty(phoneedit.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("tel", phoneedit.getText().toString());
                HttpClient.getInstance().posts("/api/login/mobileSms", map, new TradeHttpCallback<JsonBean<String>>() {
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(JsonBean<String> bean) {
                        ToastUtil.show(bean.getMsg());
                        // Disabling the button and clearing the old code happen before the
                        // countdown takes over the label. Only the countdown's onFinish enables
                        // the button again.
                        iv_yanzhengma.setEnabled(false);
                        code.setText("");
                        countDownTimer.start();
                    }

                    @Override
                    public void onError(Response<JsonBean<String>> response) {
                        super.onError(response);
                    }
                });
                break;
            }
            case R.id.bankname: {
                BankNewPop pop = new BankNewPop(this);
                pop.showPopupWindow();
                break;
            }
        }
    }

    /**
     * One timer of 60 000 ms that ticks every 1000 ms. Integer division drops the fraction, so 59
     * 800 ms left shows 59. Its idle label is what the phone watcher requires before it enables
     * the button.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            iv_yanzhengma.setText(millisUntilFinished / 1000 + "后重新获取");
        }

        @Override
        public void onFinish() {
            iv_yanzhengma.setText("获取验证码");
            iv_yanzhengma.setEnabled(true);
        }
    };

    /**
     * Sends type to /Cfg/read and hands the returned data string, with the given title, to
     * Web.startWebActivity. Only success is handled here.
     */
    private void getXieYiData(String type, String title) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        HttpClient.getInstance().posts("/Cfg/read", map, new TradeHttpCallback<JsonBean<String>>() {
            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(JsonBean<String> bean) {
                Web.startWebActivity(BankNew.this, title, bean.getData(), "");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from changing the button after the activity has been
        // destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }
}
