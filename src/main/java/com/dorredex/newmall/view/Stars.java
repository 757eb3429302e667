/*
 * RatingBar subclass that adds no behavior; only the XML-inflation constructor is declared.
 */
package com.dorredex.newmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 评分星星
 */
public class Stars extends RatingBar {
    public Stars(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
