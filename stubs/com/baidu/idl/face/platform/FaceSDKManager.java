// Stand-in for Baidu face liveness (com.baidu.idl.face.platform), written from the app's calls: licence stand-in.
// initialize() is the licence check and always refuses: there is no licence here.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    public void initialize(Context context, String licenseId, String licenseFile, IInitCallback callback) {
        callback.initFailure(-1, "人脸识别授权失败：没有有效的授权");
    }

    public void release() {
    }
}
