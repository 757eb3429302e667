/*
 * Runs real-name verification: the user enters a name and ID number, agrees to the user agreement
 * and passes a face liveness check, and the captured image is uploaded and submitted with those
 * details. initData loads member info first; an already verified member gets locked fields and a
 * hidden verification section, anyone else gets the face SDK configured and initialised. A
 * shouquan tap validates input, requests camera and storage permissions and starts
 * FaceLiveActivity. onActivityResult writes the returned Base64 image to a file and uploads it,
 * then setData posts the verification and broadcasts RENZHENG before closing.
 */
package com.dorredex.newmall.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.dorredex.common.Constants;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.bean.MessageEvent;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnUpdateImgListener;
import com.dorredex.common.interfaces.PermissionListener;
import com.dorredex.common.utils.FileUtils;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.utils.UpdateImageUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.MemberInfoBean;
import com.dorredex.newmall.bean.XieYiBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RenZheng extends BaseActivity {


    @BindView(R.id.gouxuan)
    TextView gouxuan;
    @BindView(R.id.ll_shake)
    LinearLayout ll_shake;
    @BindView(R.id.register_agree)
    CheckBox register_agree;
    @BindView(R.id.card)
    EditText card;
    @BindView(R.id.truename)
    EditText truename;
    @BindView(R.id.touxiangimg)
    RoundedImageView touxiangimg;
    @BindView(R.id.renzheng)
    LinearLayout renzheng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renzheng;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        // Indices 7 to 13, end exclusive, cover exactly 《用户协议》 in the 13-character sentence, so
        // only that part is clickable and coloured. Both numbers must follow any change to the
        // text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意《用户协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                getXieYiData("agreement", "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_F7391F)); //设置文本颜色
                // 去除超链接的下划线
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan, 7, 13, 0);


        // LinkMovementMethod is what lets taps reach the ClickableSpan.
        gouxuan.setMovementMethod(LinkMovementMethod.getInstance());
        gouxuan.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Name and ID card are always prefilled from the server. Only is_realname equal to the
        // string 1 counts as verified. Any other value shows the verification section and starts
        // face SDK setup, so the SDK is initialised only for members not yet verified.
        HttpClient.getInstance().posts("/api/member/memberInfo", null, new TradeHttpCallback<JsonBean<MemberInfoBean>>() {
            @Override
            public void onSuccess(JsonBean<MemberInfoBean> bean) {
                truename.setText(bean.getData().getTruename());
                card.setText(bean.getData().getCard());
                //是否实名验证 1=已实名
                if ("1".equals(bean.getData().getIs_realname())){
                    truename.setEnabled(false);
                    card.setEnabled(false);
                    renzheng.setVisibility(View.GONE);
                }else {
                    renzheng.setVisibility(View.VISIBLE);
                    initFace();
                }
            }
        });
    }

    private void initFace() {
        // The user is asked to blink and to move the mouth, in random order. The manager's config
        // is read, changed and set back before initialize runs.
        List<LivenessTypeEnum> livenessList = new ArrayList<>();

        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);

        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(true);
        config.setBlurnessValue(0.7F);
        config.setBrightnessValue(82.0F);
        config.setHeadPitchValue(8);
        config.setHeadRollValue(8);
        config.setHeadYawValue(8);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6F);
        config.setOcclusionValue(0.5F);
        config.setSound(false);

        FaceSDKManager.getInstance().setFaceConfig(config);



        FaceSDKManager.getInstance().initialize(RenZheng.this,"YOUR_FACE_LICENSE_ID","idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {


            }

            @Override
            public void initFailure(int errCode, String errMsg) {

            }
        });

    }

    private void checkFace() {
        // The liveness screen starts with request code 1, the value onActivityResult checks for.
        // The onDenied callback is empty.
        requestRuntimePermisssions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(RenZheng.this, FaceLiveActivity.class);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Processing continues only for request 1 with RESULT_OK and a non-empty image from
        // IntentUtils, so a cancelled or empty capture just returns. The file is named after the
        // current time in milliseconds with a .jpg suffix under SDPATH. The verification is
        // submitted only from the upload's success callback.
        if (requestCode == 1 && resultCode == RESULT_OK){
            String base64Image = IntentUtils.getInstance().getBitmap();
            if(TextUtils.isEmpty(base64Image)){
                return;
            }
            String imagePath = FileUtils.SDPATH + "/" + System.currentTimeMillis() + ".jpg";
            boolean isSuccess = base64ToFile(base64Image,imagePath);
            if(isSuccess){
                UpdateImageUtil.getInstance().uploadPic(RenZheng.this,new File(imagePath),"profile",new OnUpdateImgListener(){
                    @Override
                    public void onSuccess(String urlSuffix, File file) {
                        GlideUtil.showImg(RenZheng.this,urlSuffix,touxiangimg);
                        setData(urlSuffix);
                    }
                });
            }else{
                ToastUtil.show("获取图片失败");
            }
        }
    }

    private void setData(String urlSuffix) {
        // Name and ID card are read from the fields again at submit time and sent with the
        // uploaded image URL. On success RENZHENG is posted on the default EventBus before the
        // toast and finish.
        Map<String, String> map = new HashMap<>();
        map.put("truename",truename.getText().toString());
        map.put("card",card.getText().toString());
        map.put("url",urlSuffix);
        HttpClient.getInstance().posts("/api/shiming/authRealName", map, new TradeHttpCallback<JsonBean<List<String>>>() {
            @Override
            public void onSuccess(JsonBean<List<String>> bean) {
                EventBus.getDefault().post(new MessageEvent<>(Constants.RENZHENG));
                ToastUtil.show(bean.getMsg());
                finish();
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }



    private boolean base64ToFile(String base64, String path) {
        // Returns true only when decoding, writing and closing all complete. If an exception
        // occurs on the way, the method returns false after closing the stream if it was opened.
        boolean isSuccess = true;
        byte[] data = null;
        FileOutputStream out = null;
        try {
            data = Base64Utils.decode(base64, 0);
            for (int i = 0; i < data.length; ++i) {
                if (data[i] < 0) {
                    data[i] += 256;
                }
            }
            out = new FileOutputStream(path);
            out.write(data);
            out.flush();
            out.close();
            // The reference is cleared after a successful close, so the catch block closes only a
            // stream that was left open by a failure.
            out = null;
        } catch (Exception e) {
            isSuccess = false;
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return isSuccess;
    }

    @OnClick({R.id.shouquan, R.id.gouxuan})
    public void onClick(View view) {
        // Submit checks the agreement, then the name, then the ID card, and stops at the first gap
        // with a toast. The face check starts only when all three pass.
        if (view.getId() == R.id.shouquan) {
            if (!register_agree.isChecked()) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
                ll_shake.startAnimation(anim);//抖动提示
                ToastUtil.show("请先勾选同意《用户协议》");
                return;
            }
            if (TextUtils.isEmpty(truename.getText().toString()) ) {
                ToastUtil.show("请填写姓名");
                return;
            }

            if (TextUtils.isEmpty(card.getText().toString())) {
                ToastUtil.show("请填写身份证号");
                return;
            }
            checkFace();
        } else if (view.getId() == R.id.gouxuan) {
            register_agree.setChecked(!register_agree.isChecked());
        }
    }

    private void getXieYiData(String type, String title) {
        HttpClient.getInstance().posts("/api/login/protocol", null, new TradeHttpCallback<JsonBean<XieYiBean>>() {
            @Override
            public void onSuccess(JsonBean<XieYiBean> bean) {
                Web.startWebActivity(RenZheng.this, title, "", bean.getData().getProtocol());
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release runs on every destroy, even when the member was already verified and initFace
        // never ran.
        FaceSDKManager.getInstance().release();
    }

}
