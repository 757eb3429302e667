// Stand-in for Baidu face liveness (com.baidu.idl.face.platform), written from the app's calls: plain stand-in for the liveness
// screen. Without a licence no camera check runs: on create the screen completes with
// DetectRemindCodeTimeout (the failure the app handles: toast, close, no result) and no images.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion;
    protected View mViewBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBg = new View(this);
        setContentView(mViewBg);
        onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "人脸识别未授权，无法进行活体检测",
                new HashMap<String, ImageInfo>(), new HashMap<String, ImageInfo>(), 0);
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageMap,
                                     HashMap<String, ImageInfo> base64ImageCroppedMap, int currentLivenessCount) {
    }
}
