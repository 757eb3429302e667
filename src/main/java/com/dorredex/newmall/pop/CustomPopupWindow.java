/*
 * Builder-configured popup that dims the host activity while it is shown. Builder inflates the
 * layout and collects width, height and alpha, and build passes them to the private constructor.
 * showAsDropDown applies the dim alpha before showing, and the dismiss listener restores full
 * opacity. The Context given to Builder must be an Activity, since both the show path and the
 * dismiss path cast it to reach its Window.
 */
package com.dorredex.newmall.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dorredex.common.utils.AllUtils;

/**
 * 通用下拉弹窗,由 Builder 设置布局、宽高和背景透明度
 */
public class CustomPopupWindow extends PopupWindow {
    private View contentView;
    private Context context;
    private float alpha;

    private CustomPopupWindow(Builder builder) {
        // The true flag makes the popup focusable, so it takes input ahead of the window beneath
        // it.
        super(builder.contentView, builder.width, builder.height, true);
        contentView = builder.contentView;
        context = builder.context;
        alpha = builder.alpha;
        // A transparent background is set alongside outside-touchable so that taps outside the
        // popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                AllUtils.backgroundAlpha(1f, ((Activity) context).getWindow());
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        AllUtils.backgroundAlpha(alpha, ((Activity) context).getWindow());
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public View getItemView(int id) {
        return contentView.findViewById(id);
    }

    public static class Builder {
        private Context context;
        private View contentView;
        /**
         * Width and height stay 0 if their setters are never called.
         */
        private int width;
        private int height;
        /**
         * Defaults to 1f, which means no dimming unless setBackgroundAlpha is called.
         */
        private float alpha = 1f;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be called before build, since the constructor reads contentView. Inflating with a
         * null root drops the layout root's own layout params.
         */
        public Builder setContentView(int layoutId) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
