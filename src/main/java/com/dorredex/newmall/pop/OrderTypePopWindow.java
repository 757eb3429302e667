/*
 * Shows a small wrap-content popup built from the order_type_pop layout, and reports a fixed code
 * to a listener when its quxiao view is tapped. The constructor inflates and configures the
 * window, then measures the content once and keeps that size. showUp and showUp2 use the stored
 * size to place the popup above an anchor view. showPopupWindow instead toggles the popup as a
 * drop-down below the anchor.
 */
package com.dorredex.newmall.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorredex.newmall.R;

public class OrderTypePopWindow extends PopupWindow {
    private View conentView;
    private Context context;
    /**
     * Content size measured once in the constructor. Layout changes made later are not reflected
     * in where showUp and showUp2 place the popup.
     */
    private int popupWidth;
    private int popupHeight;
    private IOnItemSelectListener mItemSelectListener;

    public OrderTypePopWindow(final Context context, String id) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.order_type_pop, null);


        // 设置PopupWindow的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        setBackgroundDrawable(new ColorDrawable(0x0000));
        this.setAnimationStyle(R.style.AnimationPreview);

        // 获取自身的长宽高
        conentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        popupHeight = conentView.getMeasuredHeight();
        popupWidth = conentView.getMeasuredWidth();

        conentView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The window is dismissed first and the listener is told afterwards. The listener
                // is called without a check, so setItemListener must have run before any tap.
                mItemSelectListener.choose(8);
            }
        });

    }
    public void setItemListener(IOnItemSelectListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }
    public interface IOnItemSelectListener {
        void choose(int code);
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Works as a toggle: a call made while the window is showing hides it rather than showing
        // it again.
        if (!this.isShowing()) {
            // 以下拉方式显示popupWindow
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 显示popupWindow
     */
    public void showUp(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // The popup's bottom edge sits on the anchor's top, and its horizontal centre sits on the
        // anchor's left edge. For example, an anchor at (300, 800) with a 200×120 popup gives (300
        // − 100, 800 − 120) = (200, 680).
        this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - popupWidth / 2,
                location[1] - popupHeight);
    }

    /**
     * 显示popupWindow
     */
    public void showUp2(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Same as showUp, but centred on the anchor's middle. An anchor at x=300 with width 100
        // and a popup of width 200 gives x = 300 + 50 − 100 = 250.
        this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight);
    }



}
