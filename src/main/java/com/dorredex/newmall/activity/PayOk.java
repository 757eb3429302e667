/*
 * Screen that receives an order id as the "id" extra and offers two buttons. chakan opens Order
 * with FLAG_ACTIVITY_CLEAR_TOP and an "index" of 2, but only when the id is non-empty. fanhui
 * opens Main with "index" 0 and finishes this screen. isNeedLogin returns true.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.newmall.R;

public class PayOk extends BaseActivity {

    private String myid;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected boolean isNeedLogin() {
        return true;
    }

    @Override
    protected void initData() {
        myid = getIntent().getStringExtra("id");
    }


    @OnClick({R.id.fanhui, R.id.chakan})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.chakan:
                // With an empty or missing id the tap does nothing.
                if (!TextUtils.isEmpty(myid)) {
                    Intent intent = new Intent(PayOk.this, Order.class);
                    // If an Order is already in the task, CLEAR_TOP closes the activities above
                    // it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("index", 2);
                    startActivity(intent);
                }
                break;
            case R.id.fanhui:
                Intent intent = new Intent(PayOk.this, Main.class);
                intent.putExtra("index", 0);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payok;
    }
}
