/*
 * Countdown shown as text. startTime clears any running timer through initTime, starts a
 * CountDownTimer that ticks each second, and notifies the listener on start and on finish. Calling
 * initTime alone cancels the countdown without calling onTimeEnd.
 */
package com.dorredex.newmall.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时文字：mm:ss，到 0 时回调 onTimeEnd
 */
public class TimerTextView extends TextView {
    private CountDownTimer timer;
    private OnTimeViewListener listener;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeViewListener(OnTimeViewListener listener) {
        this.listener = listener;
    }

    /**
     * 停止倒计时并清空
     */
    public void initTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setText("");
    }

    public void startTime(int seconds) {
        initTime();
        // Multiplying as a long avoids int overflow for large second counts.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                // For example, 125000 ms left gives s = 125 and the text 02:05; minutes past 99
                // print with three digits.
                setText(String.format("%02d:%02d", s / 60, s % 60));
            }

            @Override
            public void onFinish() {
                setText("00:00");
                if (listener != null) listener.onTimeEnd();
            }
        };
        timer.start();
        if (listener != null) listener.onTimeStart();
    }

    public interface OnTimeViewListener {
        void onTimeStart();

        void onTimeEnd();
    }
}
