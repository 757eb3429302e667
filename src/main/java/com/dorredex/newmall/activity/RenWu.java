/*
 * Shows the activity_renwu layout, with no view setup and no data loading.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.newmall.R;

public class RenWu extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_renwu;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {

    }
}
