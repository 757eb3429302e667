/*
 * Resets the login password through an SMS code. The user enters a phone number, requests a code,
 * types it and the new password twice, then submits. The phone watcher enables the code button
 * only when the number has 11 characters and the button shows its idle label. A successful SMS
 * request disables the button and starts a 60-second countdown that rewrites the label each second
 * and restores it at the end. onClick serves four views: submit checks the fields in order and
 * stops at the first failure with a toast, and two eye icons toggle masking of the two password
 * fields.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.widget.EditTextWithDel;
import com.dorredex.newmall.R;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetPassLogin extends BaseActivity {

    @BindView(R.id.iv_yanzhengma)
    TextView iv_yanzhengma;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_pass1)
    EditText et_pass1;
    @BindView(R.id.kejianImageView)
    ImageView kejianImageView;
    @BindView(R.id.kejianImageView1)
    ImageView kejianImageView1;
    @BindView(R.id.phoneedit)
    EditTextWithDel phoneedit;
    /**
     * Runs for 60 seconds in 1-second ticks, and onTick shows the whole seconds left using integer
     * division, so 42500 ms remaining shows 42. While this countdown text is on the button, the
     * phone watcher's label check fails, so editing the number cannot re-enable the button early.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            iv_yanzhengma.setText(millisUntilFinished / 1000 + "后重新获取");
        }

        @Override
        public void onFinish() {
            // The idle label must match the string afterTextChanged compares against, or the
            // watcher would never enable the button again. Re-enabling here does not look at the
            // phone length, so a number that is not 11 characters long still leaves the button
            // usable after the countdown.
            iv_yanzhengma.setText("获取验证码");
            iv_yanzhengma.setEnabled(true);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setpasslogin;
    }

    @Override
    protected boolean isNet() {
        return false;
    }

    @Override
    protected void initData() {
        // A caller may pass the number in the "phone" extra. When that extra is missing or empty
        // the field stays blank; otherwise the cursor is placed after the last character.
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            phoneedit.setText(phone);
            phoneedit.setSelection(phone.length());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        phoneedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly 11 characters enable the code button, and not while the countdown
                // runs (onFinish puts 获取验证码 back); any other length disables it.
                if (s.toString().length() == 11 && "获取验证码".equals(iv_yanzhengma.getText().toString())) {
                    iv_yanzhengma.setEnabled(true);
                } else {
                    iv_yanzhengma.setEnabled(false);
                }
            }
        });
    }

    /**
     * True while et_pass shows plain text, and isCleartext1 does the same for et_pass1. Both start
     * false, so the first tap on an eye icon reveals its field.
     */
    private boolean isCleartext = false;
    private boolean isCleartext1 = false;

    @OnClick({R.id.shouquan, R.id.iv_yanzhengma, R.id.kejianImageView, R.id.kejianImageView1})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run phone, then code, then password, then equality, each returning after its
            // toast. The confirmation has no emptiness check of its own, so an empty et_pass1 with
            // a filled et_pass fails the equality test instead.
            case R.id.shouquan:
                if (TextUtils.isEmpty(phoneedit.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code.getText().toString())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_pass.getText().toString())) {
                    ToastUtil.show("请输入登录密码");
                    return;
                }
                // The comparison is exact, so a trailing space in one field counts as a mismatch.
                if (!et_pass.getText().toString().equals(et_pass1.getText().toString())) {
                    ToastUtil.show("两次密码不一致");
                    return;
                }
                Map<String, String> maps = new HashMap<>();
                maps.put("mobile", phoneedit.getText().toString());
                maps.put("validate_code", code.getText().toString());
                maps.put("password", et_pass.getText().toString());
                maps.put("passwordc", et_pass1.getText().toString());
                HttpClient.getInstance()
                        .posts("/api/login/forgetPassByMobile", maps, new TradeHttpCallback<JsonBean<List<String>>>() {

                            @Override
                            public void onError(Response<JsonBean<List<String>>> response) {
                                super.onError(response);
                            }

                            @Override
                            public boolean showLoadingDialog() {
                                return true;
                            }

                            // When the request succeeds, the server's message is shown and the
                            // screen closes.
                            @Override
                            public void onSuccess(JsonBean<List<String>> bean) {
                                ToastUtil.show(bean.getMsg());
                                finish();
                            }
                        });
                break;
            case R.id.iv_yanzhengma:
                // Only emptiness is checked here; the 11-character rule is enforced only through
                // the button's enabled state, which the watcher sets.
                if (TextUtils.isEmpty(phoneedit.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("content_type", "2");
                map.put("mobile", phoneedit.getText().toString());
                HttpClient.getInstance()
                        .posts("/api/login/mobileSms", map, new TradeHttpCallback<JsonBean<String>>() {

                            @Override
                            public void onError(Response<JsonBean<String>> response) {
                                super.onError(response);
                            }

                            @Override
                            public boolean showLoadingDialog() {
                                return true;
                            }

                            @Override
                            public void onSuccess(JsonBean<String> bean) {
                                ToastUtil.show(bean.getMsg());
                                // The button stays disabled for the whole countdown, and the code
                                // field is emptied so it starts blank for the new code.
                                iv_yanzhengma.setEnabled(false);
                                code.setText("");
                                countDownTimer.start();
                            }
                        });
                break;
            case R.id.kejianImageView:
                // Each tap switches between plain text (HideReturnsTransformationMethod) and
                // masked text (PasswordTransformationMethod) and swaps the icon to match. The flag
                // is flipped only after both changes, so it describes the state just applied.
                if (!isCleartext) {
                    //如果选中，显示密码
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    kejianImageView.setImageResource(R.mipmap.img187);
                } else {
                    //否则隐藏密码
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    kejianImageView.setImageResource(R.mipmap.img186);
                }
                isCleartext = !isCleartext;
                // Puts the cursor at the end of the text after the display mode changes, so typing
                // continues at the end.
                et_pass.setSelection(et_pass.getText().length());
                break;
            case R.id.kejianImageView1:
                if (!isCleartext1) {
                    //如果选中，显示密码
                    et_pass1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    kejianImageView1.setImageResource(R.mipmap.img187);
                } else {
                    //否则隐藏密码
                    et_pass1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    kejianImageView1.setImageResource(R.mipmap.img186);
                }
                isCleartext1 = !isCleartext1;
                et_pass1.setSelection(et_pass1.getText().length());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Canceling stops further ticks, so the timer does not keep writing to the label of a
        // destroyed screen.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }

    }
}
