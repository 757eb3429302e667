/*
 * TextView whose setDecimalValue sets the given string unchanged, with no number formatting; only
 * the XML-inflation constructor exists.
 */
package com.dorredex.newmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 价格文字
 */
public class DecimalTextView extends TextView {
    public DecimalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDecimalValue(String value) {
        setText(value);
    }
}
