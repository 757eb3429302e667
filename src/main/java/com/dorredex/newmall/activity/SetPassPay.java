/*
 * Lets the user set a payment password confirmed by an SMS code. When the stored user has a phone
 * number, the phone field is filled and locked. A text watcher and the countdown timer together
 * decide when the code button is enabled. A successful code request disables the button and starts
 * a 60-second countdown, and the end of the countdown enables it again. Submitting checks the four
 * fields in order, posts the code and both password entries, and closes the screen on success. Two
 * flags record whether each password field is shown in clear text, and each eye icon flips its own
 * flag.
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
import com.dorredex.common.utils.UserUtil;
import com.dorredex.newmall.R;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
修改支付密码
 */

public class SetPassPay extends BaseActivity {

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
    EditText phoneedit;

    /**
     * Runs for 60000 ms with a tick every 1000 ms. The label text also acts as state: the phone
     * watcher enables the button only while the label reads 获取验证码, so typing during the countdown
     * cannot enable it. Only the code request's success path calls start().
     */
    CountDownTimer countDownTimer = new CountDownTimer(1 * 60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59400 ms left shows 59后重新获取.
            iv_yanzhengma.setText(millisUntilFinished / 1000 + "后重新获取");
        }

        @Override
        public void onFinish() {
            // Putting back this exact text is what lets afterTextChanged enable the button again
            // on a later edit.
            iv_yanzhengma.setText("获取验证码");
            iv_yanzhengma.setEnabled(true);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setpasspay;
    }

    @Override
    protected boolean isNet() {
        return false;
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
                // Only the length is checked, not whether the characters are digits, and 11 enables
                // the code button only when no countdown runs (onFinish puts 获取验证码 back). Any
                // length other than 11 disables it.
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
        // With a stored number, codes always go to that locked number. Without one, the user types
        // a number and the watcher handles enabling.
        if (!TextUtils.isEmpty(UserUtil.getUserBean().getMobile_phone())) {
            phoneedit.setText(UserUtil.getUserBean().getMobile_phone());
            phoneedit.setEnabled(false);
        }

    }

    @OnClick({R.id.iv_yanzhengma, R.id.shouquan, R.id.kejianImageView, R.id.kejianImageView1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shouquan:
                // The checks run in this order and stop at the first failure with a toast, so each
                // tap shows at most one message.
                if (TextUtils.isEmpty(phoneedit.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code.getText().toString())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_pass.getText().toString())) {
                    ToastUtil.show("请输入支付密码");
                    return;
                }
                // Compares exact strings, so a blank confirmation against a filled password fails
                // here; no length or format rule is applied.
                if (!et_pass.getText().toString().equals(et_pass1.getText().toString())) {
                    ToastUtil.show("两次密码不一致");
                    return;
                }


                // Only the code and both password entries go into this request.
                Map<String, String> params = new HashMap<>();
                params.put("mobile_code", code.getText().toString());


                params.put("pass2", et_pass.getText().toString());
                params.put("pass2c", et_pass1.getText().toString());


                HttpClient.getInstance()
                        .posts("/api/member/savepassword2", params, new TradeHttpCallback<JsonBean<List<String>>>() {
                            @Override
                            public void onError(Response<JsonBean<List<String>>> response) {
                                super.onError(response);
                            }

                            @Override
                            public boolean showLoadingDialog() {

                                return true;
                            }

                            @Override
                            public void onSuccess(JsonBean<List<String>> responseInfo) {
                                // Shows the server message and closes the screen; failures go to
                                // the callback base class's onError.
                                ToastUtil.show(responseInfo.getMsg());
                                finish();
                            }
                        });


                break;
            case R.id.iv_yanzhengma:
                if (TextUtils.isEmpty(phoneedit.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                Map<String, String> codeparams = new HashMap<>();
                // Sends the fixed content_type value with whatever number is currently in the
                // field.
                codeparams.put("content_type", "11");
                codeparams.put("mobile", phoneedit.getText().toString());

                HttpClient.getInstance()
                        .posts("/api/login/mobileSms", codeparams, new TradeHttpCallback<JsonBean<String>>() {
                            @Override
                            public void onError(Response<JsonBean<String>> response) {
                                super.onError(response);
                            }

                            @Override
                            public boolean showLoadingDialog() {

                                return true;
                            }

                            @Override
                            public void onSuccess(JsonBean<String> responseInfo) {
                                ToastUtil.show(responseInfo.getMsg());
                                // Disables the button and clears any old code before the countdown
                                // starts, so the user enters the newly sent code.
                                iv_yanzhengma.setEnabled(false);
                                code.setText("");
                                countDownTimer.start();

                            }
                        });


                break;
            case R.id.kejianImageView:
                // isCleartext false means the field is masked. This branch unmasks it and swaps
                // the icon, and the else branch masks it again.
                if (!isCleartext) {
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码

                    kejianImageView.setImageResource(R.mipmap.img187);
                } else {

                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
                    kejianImageView.setImageResource(R.mipmap.img186);
                }

                isCleartext = !isCleartext;
                // Puts the cursor back at the end of the text after the display mode changes.
                et_pass.setSelection(et_pass.getText().length());

                break;
            case R.id.kejianImageView1:
                if (!isCleartext1) {
                    et_pass1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码

                    kejianImageView1.setImageResource(R.mipmap.img187);
                } else {

                    et_pass1.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
                    kejianImageView1.setImageResource(R.mipmap.img186);
                }

                isCleartext1 = !isCleartext1;
                et_pass1.setSelection(et_pass1.getText().length());
                break;
        }
    }


    /**
     * Both flags start false, matching masked password fields. Each flag belongs to one field, and
     * only that field's icon click flips it.
     */
    private boolean isCleartext = false;
    private boolean isCleartext1 = false;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the label after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
