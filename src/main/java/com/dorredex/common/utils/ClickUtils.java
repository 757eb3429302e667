/*
 * The timestamp is static, so one accepted click blocks every caller for a second.
 */
package com.dorredex.common.utils;

/**
 * 防重复点击
 */
public class ClickUtils {
    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次放行超过 1 秒时返回 true（本次点击有效）
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Rejected taps do not restart the window. With a click accepted at 0, taps at 600 and
        // 1100 return false and then true.
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
