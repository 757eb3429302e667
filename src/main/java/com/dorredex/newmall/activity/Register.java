/*
 * Collects sign-up details for a new account and submits them, with an SMS code step and a link to
 * the user agreement. initView ties the code button's enabled state to the phone field, initData
 * turns the agreement sentence into a link, and onClick dispatches the three tappable views by id.
 * Requesting a code starts a 60-second countdown that relabels the button. Submitting validates
 * every field in order, posts them, stores the returned user and restarts the app at the main
 * screen. The screen also closes itself when a login event with data arrives.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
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

import com.dorredex.common.ActivityRouter;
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
import com.dorredex.newmall.bean.XieYiBean;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class Register extends BaseActivity {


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
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_pass1)
    EditText et_pass1;
    @BindView(R.id.phoneedit)
    EditTextWithDel phoneedit;
    @BindView(R.id.introduce)
    EditText introduce;
    @BindView(R.id.truename)
    EditText truename;
    @BindView(R.id.card)
    EditText card;

    @Override
    protected void onEventComing(MessageEvent event) {
        // Every event is handed to the base class first. The screen finishes only for
        // Constants.ACTION_LOGIN with non-null data, and ignores any other code or a null payload.
        super.onEventComing(event);
        if (event.getCode() == Constants.ACTION_LOGIN && event.getData()!=null){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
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
                // The code button is enabled only when the text is exactly 11 characters and no
                // countdown runs (onFinish puts 获取验证码 back). Shorter or longer input disables it
                // again on every edit.
                if (s.toString().length() == 11 && "获取验证码".equals(iv_yanzhengma.getText().toString())){
                    iv_yanzhengma.setEnabled(true);
                }else {
                    iv_yanzhengma.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData() {


        // The span runs from index 7 to 13, end exclusive, in this 13-character sentence. 我已阅读并同意
        // fills 0–6, so exactly 《用户协议》 at 7–12 becomes clickable and coloured, and both bounds
        // must change with the text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意《用户协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
               getXieYiData("agreement","用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_F7391F)); //设置文本颜色
                // 去除超链接的下划线
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan, 7, 13, 0);


        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, so the
        // agreement link would do nothing.
        gouxuan.setMovementMethod(LinkMovementMethod.getInstance());
        gouxuan.setText(builder, TextView.BufferType.SPANNABLE);

    }


    @OnClick({R.id.shouquan,R.id.gouxuan,R.id.iv_yanzhengma})
    public void onClick(View view) {
        // Submit checks run in a fixed order. The first failure shows its toast and returns, so
        // only one problem is reported per tap.
        if (view.getId() == R.id.shouquan) {
            if (!register_agree.isChecked()) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
                ll_shake.startAnimation(anim);//抖动提示
                ToastUtil.show("请先勾选同意《用户协议》");
                return;
            }

			if(TextUtils.isEmpty(phoneedit.getText().toString())){
				ToastUtil.show("请输入手机号码");
				return;
			}

            if(TextUtils.isEmpty(code.getText().toString())){
                ToastUtil.show("请输入验证码");
                return;
            }

            if(TextUtils.isEmpty(et_pass.getText().toString())){
                ToastUtil.show("请输入登录密码");
                return;
            }

            // This only compares the two entries. The first is already known to be non-empty, so
            // an empty confirmation also fails here.
            if(!et_pass.getText().toString().equals(et_pass1.getText().toString())){
                ToastUtil.show("两次密码不一致");
                return;
            }

            if(TextUtils.isEmpty(introduce.getText().toString())){
                ToastUtil.show("请输入邀请码");
                return;
            }

            if(TextUtils.isEmpty(truename.getText().toString())){
                ToastUtil.show("请输入姓名");
                return;
            }

            if(TextUtils.isEmpty(card.getText().toString())){
                ToastUtil.show("请输入身份证号");
                return;
            }


            // Both password entries are sent, under pass1 and pass1c, and every value goes exactly
            // as typed with no trimming.
            Map<String,String> map = new HashMap<>();
            map.put("mobile_phone",phoneedit.getText().toString());
            map.put("mobile_code",code.getText().toString());
            map.put("introduce",introduce.getText().toString());
            map.put("pass1",et_pass.getText().toString());
            map.put("pass1c",et_pass1.getText().toString());
            map.put("truename",truename.getText().toString());
            map.put("card",card.getText().toString());
            // On success the phone number is cached under zhanghao and the returned user is stored
            // before Main opens. NEW_TASK with CLEAR_TASK empties the task's back stack, and
            // finish closes this screen as well.
            HttpClient.getInstance().posts("/api/webmember/registersave", map, new TradeHttpCallback<JsonBean<UserBean>>() {
                @Override
                public void onSuccess(JsonBean<UserBean> bean) {
                    ToastUtil.show(bean.getMsg());
                    ACache.get(Register.this).put("zhanghao",phoneedit.getText().toString());
                    UserUtil.setUserBean(bean.getData());
                    Intent intent = ActivityRouter.getIntent(Register.this, "com.dorredex.newmall.activity.Main");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }
            });




        }else if(view.getId() == R.id.gouxuan){
            // Tapping the agreement sentence flips the checkbox as well, not only tapping the box
            // itself.
            register_agree.setChecked(!register_agree.isChecked());
        }else if(view.getId() == R.id.iv_yanzhengma){
            // A code request needs only the agreement and a non-empty phone number here. The
            // 11-character rule applies only through the button's enabled state, which the text
            // watcher sets.
            if (!register_agree.isChecked()) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
                ll_shake.startAnimation(anim);//抖动提示
                ToastUtil.show("请先勾选同意《用户协议》");
                return;
            }
            if(TextUtils.isEmpty(phoneedit.getText().toString())){
                ToastUtil.show("请输入手机号码");
                return;
            }

            Map<String,String> map = new HashMap<>();
            map.put("content_type","1");
            map.put("mobile",phoneedit.getText().toString());
            // content_type is sent as 1 along with the number. The countdown starts only on
            // success, so a failed request leaves the button as it was.
            HttpClient.getInstance().posts("/api/login/mobileSms", map, new TradeHttpCallback<JsonBean<String>>() {
                @Override
                public void onSuccess(JsonBean<String> bean) {
                    ToastUtil.show(bean.getMsg());
                    // The button is disabled and the old code cleared before the countdown starts.
                    // Only onFinish re-enables the button.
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
        }
    }

    private void getXieYiData(String type, String title) {
        // The agreement text comes from /api/login/protocol, posted with no parameters, and is
        // opened in Web under the given title.
        HttpClient.getInstance().posts("/api/login/protocol", null, new TradeHttpCallback<JsonBean<XieYiBean>>() {
            @Override
            public void onSuccess(JsonBean<XieYiBean> bean) {
                Web.startWebActivity(Register.this,title,"",bean.getData().getProtocol());
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }



    /**
     * The timer runs 60 seconds and ticks every second. onTick shows whole seconds by integer
     * division, so 45300 ms left reads 45后重新获取. onFinish restores the exact label the text watcher
     * compares against and re-enables the button.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            iv_yanzhengma.setText(millisUntilFinished/1000 + "后重新获取");
        }

        @Override
        public void onFinish() {
            iv_yanzhengma.setText("获取验证码");
            iv_yanzhengma.setEnabled(true);
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling the countdown keeps its tick and finish callbacks from touching views after
        // the screen is destroyed.
        super.onDestroy();
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }
}
