/*
 * Static entry point that receives a context and an advert entity.
 */
package com.dorredex.newmall.utils;

import android.content.Context;

import com.dorredex.common.bean.AdvertEntity;

public class AdClickUtil {
    public static void adclick(Context context, AdvertEntity data) {
    }
}
