/*
 * Shows and edits the signed-in member's profile: avatar, phone, WeChat id and QQ number. initData
 * first fills the avatar and phone from the locally cached user, then getData asks the server for
 * the member record and overwrites them, also filling the two edit fields. The head_pic field is
 * written by all three sources (cache, server, image picker), and whichever wrote last is what the
 * save request sends. Tapping the avatar opens a cropping picker, and tapping shouquan validates
 * both fields and posts the profile.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.bean.UserBean;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnUpdateImgListener;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.utils.UpdateImageUtil;
import com.dorredex.common.utils.UserUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.MemberInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息
 */

public class Personal extends BaseActivity {

    @BindView(R.id.touxiangimg)
    RoundedImageView touxiangimg;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phoneedit)
    EditText phoneedit;
    @BindView(R.id.et_pass)
    EditText et_pass;
    /**
     * Avatar URL to submit on save; it stays null if neither the cache, the server nor the picker
     * supplied one.
     */
    String head_pic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
    }
    @Override
    protected void initData() {
        // The cached values show at once, before the network reply arrives.
        UserBean userBean= UserUtil.getUserBean();
        if (!TextUtils.isEmpty(userBean.getHead_pic())){
            head_pic=userBean.getHead_pic();
            GlideUtil.showImg(this,userBean.getHead_pic(),touxiangimg);
        }
        if (!TextUtils.isEmpty(userBean.getMobile_phone())){
            phone.setText("手机号："+userBean.getMobile_phone());
        }
        getData();
    }

    private void getData() {
        HttpClient.getInstance().posts("/api/member/memberInfo", null, new TradeHttpCallback<JsonBean<MemberInfoBean>>() {
            @Override
            public void onSuccess(JsonBean<MemberInfoBean> member) {
                // An empty server avatar leaves the cached one (and head_pic) in place, whereas
                // phone and both edit fields are overwritten unconditionally.
                if (!TextUtils.isEmpty(member.getData().getHead_pic())){
                    head_pic=member.getData().getHead_pic();
                    GlideUtil.showImg(Personal.this,member.getData().getHead_pic(),touxiangimg);
                }
                phone.setText("手机号："+member.getData().getMobile_phone());
                // phoneedit holds the WeChat id and et_pass the QQ number, matching the keys sent
                // on save.
                phoneedit.setText(member.getData().getWechat());
                et_pass.setText(member.getData().getQQ());
            }
        });
    }

    @OnClick({R.id.touxiangimg, R.id.shouquan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.touxiangimg:
                // 选择头像
                UpdateImageUtil.getInstance().startSelectorWithCrop(Personal.this, "face", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        GlideUtil.showImg(Personal.this,url,touxiangimg);
                        head_pic=url;
                    }
                });

                break;
            case R.id.shouquan:
                //提交
                if (TextUtils.isEmpty(phoneedit.getText().toString())){
                    ToastUtil.show("请输入微信号");
                    return;
                }
                if (TextUtils.isEmpty(et_pass.getText().toString())){
                    ToastUtil.show("请输入QQ号");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // username comes from the cached user, not from the server reply.
                map.put("username", UserUtil.getUserBean().getUsername());
                map.put("wechat", phoneedit.getText().toString());
                map.put("QQ", et_pass.getText().toString());
                map.put("head_pic", head_pic);

                HttpClient.getInstance().posts("/api/member/saveprofile", map, new TradeHttpCallback<JsonBean<List<String>>>() {
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                    @Override
                    public void onSuccess(JsonBean<List<String>> bean) {
                        ToastUtil.show(bean.getMsg());
                        finish();
                    }
                });
                break;
        }
    }

}
