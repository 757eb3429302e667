// Stand-in for SmartRefreshLayout 1.0.x, written from the app's calls: wraps one content view;
// pulling down (androidx SwipeRefreshLayout) calls onRefresh, pulling up at the end of the content
// calls onLoadmore; finishRefresh/finishLoadmore end each state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private OnRefreshLoadmoreListener listener;
    private View content;
    private boolean loading;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(getChildCount() - 1); // the spinner is added first, the content after it
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
    }

    public boolean autoRefresh() {
        if (isRefreshing()) return false;
        setRefreshing(true);
        if (listener != null) listener.onRefresh(this);
        return true;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadmore() {
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop
                && !loading && !isRefreshing() && listener != null
                && content != null && !content.canScrollVertically(1)) {
            loading = true;
            listener.onLoadmore(this);
        }
        boolean was = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        // a pull far enough starts the spinner: report it now, not at the end of its animation
        if (!was && isRefreshing() && listener != null) listener.onRefresh(this);
        return handled;
    }
}
