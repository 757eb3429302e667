/*
 * ViewHolder exposing a public imageView; the constructor leaves it null.
 */
package com.dravetra.carouselbanner.base;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片页的 ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
