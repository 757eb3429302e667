package com.dorredex.newmall.view;

import com.dorredex.common.utils.ToastUtil;

/**
 * 购物相关提示
 */
public class ToastUtilCart {
    public static void show(String s) {
        ToastUtil.show(s);
    }
}
