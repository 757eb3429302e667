/*
 * Swaps a content view with a sibling TextView showing loading or error text. The TextView is
 * inserted once in the constructor, and the other methods only toggle visibility. A tap in the
 * error state shows loading again and runs the retry callback.
 */
package com.dorredex.common.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 页面加载状态：加载中/失败时用一行文字顶替内容 View，失败时点击重试
 */
public class LoadingController {
    private final View mContent;
    private final TextView mState;

    LoadingController(View content, final Runnable retry) {
        mContent = content;
        mState = new TextView(content.getContext());
        mState.setGravity(Gravity.CENTER);
        mState.setVisibility(View.GONE);
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            // Inserted right after the content with the same layout params, so it takes the
            // content's place when shown. Without a parent it is never attached, and only the
            // content gets hidden.
            parent.addView(mState, parent.indexOfChild(content) + 1, content.getLayoutParams());
        }
        mState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                retry.run();
            }
        });
    }

    void showLoading() {
        show("加载中...");
        // setOnClickListener made the view clickable, so each state sets clickability after
        // showing; taps are ignored while loading.
        mState.setClickable(false);
    }

    public void dismissLoading() {
        mContent.setVisibility(View.VISIBLE);
        mState.setVisibility(View.GONE);
    }

    public void showError() {
        show("加载失败，点击重试");
        mState.setClickable(true);
    }

    private void show(String text) {
        mContent.setVisibility(View.GONE);
        mState.setText(text);
        mState.setVisibility(View.VISIBLE);
    }
}
