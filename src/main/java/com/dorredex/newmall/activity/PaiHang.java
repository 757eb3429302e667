/*
 * Screen with no behaviour of its own: initView and initData are empty, and it only supplies the
 * activity_paihang layout.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.newmall.R;

/*
 * Name - PaiHang
 *
 * 排行版
 *
 * */

public class PaiHang extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }
}
