/*
 * Forwards a runnable to View.postOnAnimation, which runs it on the next animation frame.
 */
package com.dorredex.common.widget.zoom;

import android.view.View;

public class SDK16 {
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
