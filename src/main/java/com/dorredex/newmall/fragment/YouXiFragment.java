/*
 * A placeholder screen that shows the fragment_youxi layout and does no loading of its own.
 */
package com.dorredex.newmall.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorredex.common.base.BaseFragment;
import com.dorredex.newmall.R;

public class YouXiFragment extends BaseFragment {


    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public int getLayoutId() {
        // The layout shown by this fragment.
        return R.layout.fragment_youxi;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }
}
