// Stand-in for ZXingLite (com.king.zxing), written from the app's calls: a plain View (no scan frame is drawn).
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
