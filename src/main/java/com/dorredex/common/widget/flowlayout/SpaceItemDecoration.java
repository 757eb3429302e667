/*
 * Gives every item the same fixed pixel insets on all four sides.
 */
package com.dorredex.common.widget.flowlayout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 每个条目四周的间距（px）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbours are therefore separated by the sum, e.g. right 8 plus left 8 gives 16 px.
        outRect.set(left, top, right, bottom);
    }
}
