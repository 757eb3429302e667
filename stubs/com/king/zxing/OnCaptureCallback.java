// Stand-in for ZXingLite (com.king.zxing), written from the app's calls.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
