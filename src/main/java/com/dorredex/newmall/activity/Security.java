/*
 * Screen that requires a logged-in user, since isNeedLogin returns true, and opens SetPassLogins
 * when passlogin is tapped. Security_ViewBinding wires the clicks and activity_security supplies
 * the layout.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.newmall.R;

public class Security extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    protected boolean isNeedLogin() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }


    @Override
    protected void initData() {
    }


    @OnClick({R.id.passlogin, R.id.zhuxiao})
    public void onClick(View view) {
        if (view.getId() == R.id.passlogin) startActivity(new Intent(this, SetPassLogins.class));
    }


}
