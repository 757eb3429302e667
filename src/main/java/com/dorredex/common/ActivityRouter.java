/*
 * Builds an explicit Intent for a fully qualified activity class name within the given context's
 * package; toPoint then starts that activity.
 */
package com.dorredex.common;

import android.content.Context;
import android.content.Intent;

/**
 * 按类名字符串跳转页面
 */
public class ActivityRouter {

    public static Intent getIntent(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    public static void toPoint(Context context, String className) {
        context.startActivity(getIntent(context, className));
    }
}
