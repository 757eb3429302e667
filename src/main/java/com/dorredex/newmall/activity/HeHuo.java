/*
 * An activity that only inflates activity_hehuo, with empty initView and initData, so the layout
 * is shown unchanged.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.newmall.R;

public class HeHuo extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hehuo;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {

    }
}
