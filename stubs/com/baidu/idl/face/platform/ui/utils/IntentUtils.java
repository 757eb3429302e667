// Stand-in for Baidu face liveness (com.baidu.idl.face.platform), written from the app's calls: holds the best face image (base64)
// between the liveness screen and its caller.
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getBitmap() {
        return bitmap;
    }
}
