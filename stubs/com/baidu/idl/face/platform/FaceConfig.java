// Stand-in for Baidu face liveness (com.baidu.idl.face.platform), written from the app's calls: detection settings.
// No detection runs here (no licence), so the settings are not kept.
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {
    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
    }

    public void setLivenessRandom(boolean random) {
    }

    public void setBlurnessValue(float value) {
    }

    public void setBrightnessValue(float value) {
    }

    public void setHeadPitchValue(int value) {
    }

    public void setHeadRollValue(int value) {
    }

    public void setHeadYawValue(int value) {
    }

    public void setMinFaceSize(int size) {
    }

    public void setNotFaceValue(float value) {
    }

    public void setOcclusionValue(float value) {
    }

    public void setSound(boolean sound) {
    }
}
