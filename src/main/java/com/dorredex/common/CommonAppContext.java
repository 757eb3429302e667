/*
 * Stores the Application instance in a static field during onCreate, so code without a Context can
 * reach it. getContext returns null until then.
 */
package com.dorredex.common;

import android.app.Application;
import android.content.Context;

/**
 * 公共 Application：保存进程级 Context，供 CommonAppConfig 等静态读取。
 */
public class CommonAppContext extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
