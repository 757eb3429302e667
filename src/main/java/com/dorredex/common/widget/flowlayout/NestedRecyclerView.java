/*
 * A RecyclerView whose measured size follows its FlowLayoutManager's content instead of the
 * standard measure result. After the normal measure pass, width takes the exact size when one is
 * given and the screen width otherwise, and height takes the exact size when given and otherwise
 * the layout manager's total height plus vertical padding.
 */
package com.dorredex.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {


    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context,
                              AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthSpec,
                             int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // The layout manager must be a FlowLayoutManager; any other type fails this cast during
        // measure.
        FlowLayoutManager layoutManager = (FlowLayoutManager) getLayoutManager();
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);

        int width;
        int height;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = getContext().getResources().getDisplayMetrics().widthPixels;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Used under AT_MOST as well as UNSPECIFIED, so the height follows the content even
            // where the parent offers a smaller bound.
            height =
                    layoutManager.getTotalHeight() +
                            getPaddingTop() +
                            getPaddingBottom();
        }

        setMeasuredDimension(width, height);
    }
}
