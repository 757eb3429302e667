/*
 * Collects a phone number and hands it to SetPassLogin. The shouquan button checks that the field
 * is non-empty and passes AllUtils.validateMobileNumber, then opens SetPassLogin with the number
 * as the "phone" extra and closes this screen. isNeedLogin returns false.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.widget.EditTextWithDel;
import com.dorredex.newmall.R;

/*
 * Name - PassZhaoHui
 *
 * 找回密码
 *
 * */

public class PassZhaoHui extends BaseActivity {

    @BindView(R.id.phone)
    EditTextWithDel phone;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.shouquan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shouquan:
                // An empty field and an invalid number each show their own toast and return
                // without leaving the screen.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                if(!AllUtils.validateMobileNumber(  phone.getText().toString())){
                    ToastUtil.show("请输入正确的手机号码");
                    return;
                }
                startActivity(new Intent(this, SetPassLogin.class).putExtra("phone", phone.getText().toString()));
                // finish removes this screen, so going back from SetPassLogin does not return
                // here.
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_passzhaohui;
    }
    @Override
    protected boolean isNeedLogin() {
        return false;
    }

}
