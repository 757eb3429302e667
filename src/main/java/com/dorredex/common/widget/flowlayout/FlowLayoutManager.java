/*
 * Lays out every adapter item left to right, wrapping to a new row when one would overflow, and
 * records the total content height for callers.
 */
package com.dorredex.common.widget.flowlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：条目从左到右排列，放不下时换行；不滚动，getTotalHeight() 为内容总高度
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int mTotalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass detaches everything and rebuilds from item 0, so layout is complete rather
        // than incremental.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // The x > 0 test keeps an item wider than the row on its own row. E.g. width 300,
            // widths 120, 120, 100: the third would end at 340 and so starts row two.
            if (x + w > width && x > 0) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Excludes padding; valid only after a layout pass.
        mTotalHeight = y + lineHeight;
    }

    public int getTotalHeight() {
        return mTotalHeight;
    }
}
