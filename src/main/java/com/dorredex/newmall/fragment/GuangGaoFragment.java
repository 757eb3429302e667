/*
 * Fragment that only supplies the fragment_guanggao layout to its base class; its view setup is
 * empty and its data setup defers to the base class.
 */
package com.dorredex.newmall.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorredex.common.base.BaseFragment;
import com.dorredex.newmall.R;

public class GuangGaoFragment extends BaseFragment {

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initView(View view, Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guanggao;
    }
}
