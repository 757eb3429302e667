/*
 * Changes the login password given the current one. The screen has three password fields, each
 * with an eye icon that toggles masking, and a submit button that posts the old password, the new
 * one and its confirmation. Submit checks the fields in order and stops at the first failure with
 * a toast; on success it shows the server's message and closes the screen. Nothing is loaded at
 * start, so initData and initView are empty.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetPassLogins extends BaseActivity {
    @BindView(R.id.kejianImageView)
    ImageView kejianImageView;
    @BindView(R.id.oldpass)
    EditText oldpass;
    @BindView(R.id.kejianImageView1)
    ImageView kejianImageView1;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_pass1)
    EditText et_pass1;
    @BindView(R.id.kejianImageView2)
    ImageView kejianImageView2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passlogin;
    }

    @Override
    protected boolean isNet() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    /**
     * One flag per field, all false at start, meaning masked. Each flag is read and flipped only
     * by its own icon's case.
     */
    private boolean isCleartext = false;
    private boolean isCleartext1 = false;
    private boolean isCleartext2 = false;
    private String phone;

    @OnClick({R.id.shouquan, R.id.kejianImageView, R.id.kejianImageView1, R.id.kejianImageView2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shouquan:
                // Checks run old password, then new password, then equality. An empty confirmation
                // with a filled new password fails at the equality test, and the new password is
                // not compared with the old one.
                if (TextUtils.isEmpty(oldpass.getText().toString())) {
                    ToastUtil.show("请输入原登录密码");
                    return;
                }
                if (TextUtils.isEmpty(et_pass.getText().toString())) {
                    ToastUtil.show("请输入新登录密码");
                    return;
                }
                // The comparison is exact, so a trailing space in one field counts as a mismatch.
                if (!et_pass.getText().toString().equals(et_pass1.getText().toString())) {
                    ToastUtil.show("两次密码不一致");
                    return;
                }
                Map<String, String> maps = new HashMap<>();
                maps.put("oldpass", oldpass.getText().toString());
                maps.put("pass1", et_pass.getText().toString());
                maps.put("pass1c", et_pass1.getText().toString());
                HttpClient.getInstance()
                        .posts("/api/member/savepassword", maps, new TradeHttpCallback<JsonBean<List<String>>>() {
                            @Override
                            public boolean showLoadingDialog() {
                                return true;
                            }

                            @Override
                            public void onSuccess(JsonBean<List<String>> bean) {
                                ToastUtil.show(bean.getMsg());
                                finish();
                            }
                        });
                break;
            // Icons are matched to fields by position, not by suffix: kejianImageView controls
            // oldpass, kejianImageView1 controls et_pass, and kejianImageView2 controls et_pass1.
            case R.id.kejianImageView:
                // Shows plain text through HideReturnsTransformationMethod or masks it through
                // PasswordTransformationMethod, swaps the icon, then flips the flag so it
                // describes the state just applied.
                if (!isCleartext) {
                    //如果选中，显示密码
                    oldpass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    kejianImageView.setImageResource(R.mipmap.img187);
                } else {
                    //否则隐藏密码
                    oldpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    kejianImageView.setImageResource(R.mipmap.img186);
                }
                isCleartext = !isCleartext;
                // Puts the cursor back at the end of the text after the display mode changes.
                oldpass.setSelection(oldpass.getText().length());
                break;
            // Same toggle as above, but for the new-password field and with its own flag.
            case R.id.kejianImageView1:
                if (!isCleartext1) {
                    //如果选中，显示密码
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    kejianImageView1.setImageResource(R.mipmap.img187);
                } else {
                    //否则隐藏密码
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    kejianImageView1.setImageResource(R.mipmap.img186);
                }
                isCleartext1 = !isCleartext1;
                et_pass.setSelection(et_pass.getText().length());
                break;
            // Same toggle again, for the confirmation field.
            case R.id.kejianImageView2:
                if (!isCleartext2) {
                    //如果选中，显示密码
                    et_pass1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    kejianImageView2.setImageResource(R.mipmap.img187);
                } else {
                    //否则隐藏密码
                    et_pass1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    kejianImageView2.setImageResource(R.mipmap.img186);
                }
                isCleartext2 = !isCleartext2;
                et_pass1.setSelection(et_pass1.getText().length());
                break;
        }
    }


}
