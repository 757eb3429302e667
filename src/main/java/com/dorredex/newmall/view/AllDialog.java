/*
 * Confirm dialog built in code without a layout file. An optional title, the message and a row of
 * cancel and confirm buttons are added to a vertical LinearLayout. Each button first dismisses the
 * dialog and then, if a listener was set through setItemListener, reports its choice together with
 * the original message. getOk and getQuxiao expose the buttons so callers can change their text or
 * look.
 */
package com.dorredex.newmall.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredex.common.interfaces.OnNoticeListener;

/**
 * 通用确认弹窗：点击确定回调 0，点击取消回调 1
 */
public class AllDialog extends Dialog {
    private TextView ok;
    private TextView quxiao;
    private OnNoticeListener listener;

    /**
     * The two-argument form passes a null title, which skips the title view.
     */
    public AllDialog(Context context, String msg) {
        this(context, null, msg);
    }

    public AllDialog(Context context, String title, final String msg) {
        super(context);
        // Converts 16dp to pixels; for example, at density 3.0 this gives 48 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        TextView msgView = new TextView(context);
        msgView.setText(msg);
        msgView.setGravity(Gravity.CENTER);
        msgView.setPadding(0, pad, 0, pad);
        root.addView(msgView);
        LinearLayout buttons = new LinearLayout(context);
        // Cancel is added first, so it sits on the left and confirm sits on the right.
        quxiao = button(context, "取消", Color.GRAY);
        ok = button(context, "确定", Color.parseColor("#F7391F"));
        buttons.addView(quxiao);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The second argument is always 0 here; only the first argument tells confirm from
                // cancel.
                if (listener != null) listener.setNoticeListener(0, 0, msg);
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.setNoticeListener(1, 0, msg);
            }
        });
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        // This padding of 24 is in raw pixels and is not scaled by density the way pad is.
        view.setPadding(0, 24, 0, 24);
        // Zero width with weight 1 makes the two buttons split the row evenly.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setItemListener(OnNoticeListener listener) {
        this.listener = listener;
    }

    public TextView getOk() {
        return ok;
    }

    public TextView getQuxiao() {
        return quxiao;
    }
}
