/*
 * Animated number text: withNumber stores the target, and start animates a float from 0 to that
 * target over one second. Each frame writes two-decimal text, and the end listener is called when
 * the animation finishes.
 */
package com.dorredex.newmall.view.number;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 数字从 0 滚动到目标值，结束时回调 EndListener
 */
public class CountView extends TextView {
    private float number;
    private EndListener endListener;

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEnd(EndListener endListener) {
        this.endListener = endListener;
    }

    public CountView withNumber(float number) {
        this.number = number;
        return this;
    }

    public void start() {
        // A new animator is created on each call and earlier ones are not cancelled, so calling
        // start twice runs both animations.
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For example, a target of 12.5 ends showing 12.50; the format uses the default
                // locale, so some locales show a comma.
                setText(String.format("%.2f", (Float) animation.getAnimatedValue()));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) endListener.onEndFinish();
            }
        });
        animator.start();
    }

    public interface EndListener {
        void onEndFinish();
    }
}
