/*
 * Supplies the carousel banner with an image loader that uses Glide to fetch each URL into its
 * ImageView.
 */
package com.dorredex.newmall.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravetra.carouselbanner.interfaces.CarouselImageFactory;

public class ImageFactory implements CarouselImageFactory {
    @Override
    public void onLoadFactory(String imageUrl, ImageView imageView) {
        Glide.with(imageView).load(imageUrl).into(imageView);
    }
}
