/*
 * Shows the image resource passed in the "img" extra and requires login. The "pd" extra picks the
 * title bar's back icon.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.newmall.R;

public class HuaFei extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huafei;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected boolean isNeedLogin() {
        return true;
    }

    @Override
    protected void initData() {
        int imgRes = getIntent().getIntExtra("img", 0);
        // 0 means no image was passed; returning here also leaves the back icon unchanged.
        if (imgRes == 0) return;
        GlideUtil.showImg(this, imgRes, img);
        // Defaults to true, which gives the standard back icon; false shows the bank drawable.
        boolean pd = getIntent().getBooleanExtra("pd", true);
        if (pd)
            mTitleBar.getLeftImageButton().setImageResource(R.drawable.comm_titlebar_back_normal);
        else mTitleBar.getLeftImageButton().setImageResource(R.drawable.bank);
    }
}
