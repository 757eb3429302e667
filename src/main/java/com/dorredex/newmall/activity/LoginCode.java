/*
 * Runs an SMS-code login screen. The user enters a phone number, must tick the agreement box,
 * requests a code, and then submits number and code to a shared login routine. Requesting a code
 * starts a 60-second countdown that writes into the code button's label. The phone watcher reads
 * that label to decide whether the button may be enabled, so the label and the enabled state are
 * shared by the watcher, the request callback and the timer. The agreement text carries two
 * clickable spans that fetch policy content and open it in a web screen, and a login event from
 * the bus closes the screen.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.graphics.Paint;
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

import com.dorredex.common.Constants;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.bean.MessageEvent;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.utils.acache.ACache;
import com.dorredex.common.widget.EditTextWithDel;
import com.dorredex.newmall.R;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面
 */

public class LoginCode extends BaseActivity {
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
    EditTextWithDel phoneedit;
    @BindView(R.id.zhuce)
    TextView zhuce;
    /**
     * Cache handle, set only in initData when no phone arrives in the intent; otherwise it stays
     * null.
     */
    ACache aCache;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_logincode;
    }

    @Override
    protected boolean isNet() {
        return false;
    }

    /**
     * Opts into the event bus; onEventComing below relies on it to close the screen after a login.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        zhuce.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        zhuce.getPaint().setAntiAlias(true);//抗锯齿
        phoneedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code button is enabled only at exactly 11 characters while no countdown runs
                // (onFinish puts 获取验证码 back); any other length, empty included, disables it.
                if (s.toString().length() == 11 && "获取验证码".equals(iv_yanzhengma.getText().toString())) {
                    iv_yanzhengma.setEnabled(true);
                } else {
                    iv_yanzhengma.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A phone number passed in the intent wins; only when it is null or empty does the cached
        // zhanghao value fill the field. Either way the cursor is moved to the end of the text.
        String phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(phone)) {
            aCache = ACache.get(this);
            String zhanghao = aCache.getAsString("zhanghao");
            if (!TextUtils.isEmpty(zhanghao)) {
                phoneedit.setText(zhanghao);
                phoneedit.setSelection(zhanghao.length());
            }
        } else {
            phoneedit.setText(phone);
            phoneedit.setSelection(phone.length());
        }
        // Offsets index this 20-character string: 7 to 13 covers 《用户协议》 (end exclusive, brackets
        // included) and 14 to 20 covers 《隐私政策》, leaving 和 at index 13 unclickable. Changing the
        // text means recomputing these offsets.
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("我已阅读并同意《用户协议》和《隐私政策》");
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                getXieYiData("agreement", "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //实例化后会传递进到方法中，所以不需要就不需要再另外实例化一个Paint来更改某一段文字的颜色
                ds.setColor(getResources().getColor(R.color.color_F7391F));
                ds.setUnderlineText(false);
            }
        }, 7, 13, 0);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                getXieYiData("privacy", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //实例化后会传递进到方法中，所以不需要就不需要再另外实例化一个Paint来更改某一段文字的颜色
                ds.setColor(getResources().getColor(R.color.color_F7391F));
                ds.setUnderlineText(false);
            }
        }, 14, 20, 0);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // spans only change colour.
        gouxuan.setMovementMethod(LinkMovementMethod.getInstance());
        gouxuan.setText(sp, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onTitleListener(View view, int action, String extra) {
        // Only action 2 is handled, and it closes the screen.
        switch (action) {
            case 2:
                finish();
                break;
        }
    }

    @OnClick({R.id.shouquan, R.id.iv_yanzhengma, R.id.passlogin, R.id.gouxuan, R.id.wangji, R.id.zhuce})
    public void onClick(View view) {
        switch (view.getId()) {
            // Login requires the agreement box first, shaking its container as a hint, then a
            // non-empty phone and code. No length or format check is made here before the map is
            // handed to LoginPhone.login.
            case R.id.shouquan:
                if (register_agree.isChecked() == false) {
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);//加载动画资源文件
                    ll_shake.startAnimation(shake); //给组件播放动画效果
                    ToastUtil.show("请先勾选同意《用户协议》");
                } else {
                    if (TextUtils.isEmpty(phoneedit.getText().toString())) {
                        ToastUtil.show("请输入手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(code.getText().toString())) {
                        ToastUtil.show("请输入验证码");
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("tel", phoneedit.getText().toString());
                    params.put("sms_code", code.getText().toString());
                    LoginPhone.login(this, params);
                }
                break;
            // Switches to password login and finishes this screen so that back does not return to
            // it.
            case R.id.passlogin:
                startActivity(new Intent(LoginCode.this, LoginPhone.class));
                finish();
                break;
            // Tapping the agreement text toggles the checkbox as if the box itself were tapped.
            case R.id.gouxuan:
                register_agree.setChecked(!register_agree.isChecked());
                break;
            // The code request applies the same agreement and phone checks as login, then posts
            // only tel.
            case R.id.iv_yanzhengma:
                if (register_agree.isChecked() == false) {
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);//加载动画资源文件
                    ll_shake.startAnimation(shake); //给组件播放动画效果
                    ToastUtil.show("请先勾选同意《用户协议》");
                    return;
                }
                if (TextUtils.isEmpty(phoneedit.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("tel", phoneedit.getText().toString());
                HttpClient.getInstance().posts("/api/login/mobileSms", params, new TradeHttpCallback<JsonBean<String>>() {
                    // On success the button is disabled and the code field cleared before the
                    // timer starts. The timer's ticks then overwrite the label, which keeps the
                    // phone watcher from re-enabling the button until onFinish restores 获取验证码.
                    @Override
                    public void onSuccess(JsonBean<String> result) {
                        ToastUtil.show(result.getMsg());
                        iv_yanzhengma.setEnabled(false);
                        code.setText("");
                        countDownTimer.start();
                    }

                    @Override
                    public void onError(Response<JsonBean<String>> response) {

                        super.onError(response);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                });
                break;
            // The forgot-password and register entries just open their screens and keep this one
            // on the back stack.
            case R.id.wangji:
                startActivity(new Intent(LoginCode.this, SetPassLogin.class));
                break;
            case R.id.zhuce:
                startActivity(new Intent(LoginCode.this, Register.class));
                break;
        }
    }

    /**
     * Counts 60 seconds in 1-second ticks, and the label shows whole seconds left by integer
     * division, e.g. 42700 ms gives 42后重新获取. The field is initialised with the instance, so it
     * exists before any click can start it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            iv_yanzhengma.setText(millisUntilFinished / 1000 + "后重新获取");
        }

        // Restores the exact text the phone watcher compares against and re-enables the button,
        // whatever the phone field then holds.
        @Override
        public void onFinish() {
            iv_yanzhengma.setText("获取验证码");
            iv_yanzhengma.setEnabled(true);

        }
    };

    /**
     * type selects which document to fetch, agreement or privacy; the returned string is passed
     * with the title to Web.startWebActivity.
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
            public void onSuccess(JsonBean<String> result) {
                Web.startWebActivity(LoginCode.this, title, result.getData(), "");

            }

        });
    }


    /**
     * A login event carrying non-null data closes this screen; a login event without data is
     * ignored.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == Constants.ACTION_LOGIN) {
            if (event.getData() != null) {
                finish();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks so they no longer write to the label after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();//清除定时器
        }
    }


}
