/*
 * Shows a short toast with the application context from any thread. Off the main thread it posts a
 * call to itself on the main looper, where the same check then passes.
 */
package com.dorredex.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dorredex.common.CommonAppContext;

public class ToastUtil {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void show(final String s) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CommonAppContext.getContext(), s, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(s);
                }
            });
        }
    }
}
