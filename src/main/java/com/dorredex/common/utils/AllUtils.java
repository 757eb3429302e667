/*
 * Static helpers for dp conversion, phone number checks, timestamp formatting and window dimming.
 */
package com.dorredex.common.utils;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AllUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel. At density 1.5, 80dp gives 120.5 and casts to
        // 120, while 25dp gives exactly 38.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean validateMobileNumber(String mobile) {
        // matches requires the whole string to fit, and the second digit must be 3 to 9, so a
        // number starting 12 fails.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static String getTime() {
        // Fourteen digits of local time, year first, with no separators.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * 秒级时间戳 → 年-月-日 时:分:秒
     */
    public static String settimeNYRSFNM(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 秒级时间戳 → 年-月-日 时:分
     */
    public static String settimeNYRSFN(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    private static String format(String time, String pattern) {
        // The input is in seconds and is multiplied by 1000 for Date. Null or non-numeric text
        // throws NumberFormatException, and the device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(time) * 1000L));
    }

    /**
     * 弹窗时调暗/恢复窗口，1f 为不透明
     */
    public static void backgroundAlpha(float bgAlpha, Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }
}
