// Stand-in for XUpdate (com.xuexiang.xupdate), written from the app's calls.
package com.xuexiang.xupdate.utils;

import android.content.Context;

public class UpdateUtils {
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
