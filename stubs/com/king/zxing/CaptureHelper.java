// Stand-in for ZXingLite (com.king.zxing), written from the app's calls: plain stand-in. The camera is a device that
// is not here: the lifecycle calls do nothing, and decoded text would reach the callback through
// onDecoded (package-private; no camera frames arrive in this build).
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

public class CaptureHelper {
    private OnCaptureCallback callback;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    void onDecoded(String text) {
        if (callback != null) callback.onResultCallback(text);
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
