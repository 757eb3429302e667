/*
 * View holder for an image slide; it looks up the image view once and stores it in the imageView
 * field inherited from BaseViewHolder.
 */
package com.dravetra.carouselbanner.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.dravetra.carouselbanner.R;
import com.dravetra.carouselbanner.base.BaseViewHolder;

public class CarouselViewHolder extends  BaseViewHolder{

    public CarouselViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);

    }
}
