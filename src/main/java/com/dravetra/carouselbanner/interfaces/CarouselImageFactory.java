/*
 * Loader callback that Banner invokes on bind with each image page's url and ImageView.
 */
package com.dravetra.carouselbanner.interfaces;

import android.widget.ImageView;

/**
 * 轮播图片加载器，由应用提供
 */
public interface CarouselImageFactory {
    void onLoadFactory(String imageUrl, ImageView imageView);
}
