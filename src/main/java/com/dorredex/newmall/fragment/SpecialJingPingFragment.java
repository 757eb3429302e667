/*
 * A screen with a title bar and four rounded images. Taps on each image reach onClick through the
 * generated binding, where each case breaks without further action. The layout comes from
 * fragment_specialjingpingtest.
 */
package com.dorredex.newmall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseFragment;
import com.dorredex.newmall.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 特殊精品测评
 */
public class SpecialJingPingFragment extends BaseFragment {

    /**
     * titleBar and the four images are set by SpecialJingPingFragment_ViewBinding and cleared by
     * its unbind.
     */
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.img_1)
    RoundedImageView img1;
    @BindView(R.id.img_2)
    RoundedImageView img2;
    @BindView(R.id.img_3)
    RoundedImageView img3;
    @BindView(R.id.img_4)
    RoundedImageView img4;
    Context con = getActivity();




    @Override
    protected void initView(View view, Bundle savedInstanceState) {


    }




    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The four image ids are both bound fields and click targets, so the binding casts and listens
     * on the same view.
     */
    @OnClick({R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_1:
                break;
            case R.id.img_2:
                break;
            case R.id.img_3:
                break;
            case R.id.img_4:
                break;
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_specialjingpingtest;
    }
}
