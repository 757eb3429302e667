/*
 * Draws a list of labels in equal vertical slots and maps touch position back to a label. On any
 * touch event other than up or cancel it shows the touched label in an optional TextView and
 * reports it to the listener; lifting or cancelling hides that TextView.
 */
package com.dorredex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母索引条：按住/滑动时回调当前字母，并在 TextView 中显示
 */
public class SideBar extends View {
    private List<String> mIndex = new ArrayList<>();
    private OnTouchingLetterChangedListener mListener;
    private TextView mTextView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public void setIndexText(List<String> index) {
        mIndex = index;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndex.isEmpty()) return;
        // Equal slots, e.g. height 260 with 26 labels gives 10 px each; the baseline adds a third
        // of the text size to roughly centre the glyphs.
        float h = (float) getHeight() / mIndex.size();
        for (int i = 0; i < mIndex.size(); i++) {
            canvas.drawText(mIndex.get(i), getWidth() / 2f, h * i + h / 2 + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndex.isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mTextView != null) mTextView.setVisibility(GONE);
            return true;
        }
        // Proportional slot index, e.g. y 130 of 260 with 26 labels gives 13; touches far enough
        // above or below the bar fall out of range and are skipped, but the event is still
        // consumed so later moves keep arriving.
        int i = (int) (event.getY() / getHeight() * mIndex.size());
        if (i >= 0 && i < mIndex.size()) {
            String letter = mIndex.get(i);
            if (mTextView != null) {
                mTextView.setText(letter);
                mTextView.setVisibility(VISIBLE);
            }
            if (mListener != null) mListener.onTouchingLetterChanged(letter);
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
