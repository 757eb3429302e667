// Stand-in for CommonTitleBar (com.wuhenzhizao.titlebar), written from the app's calls: a back
// ImageButton on the left, a centre TextView and a right TextView; texts from the layout attributes
// app:centerText / app:rightText; clicks reach the listener as action 2 (left) or 4 (right text).
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonTitleBar extends RelativeLayout {
    private static final int ACTION_LEFT_BUTTON = 2;
    private static final int ACTION_RIGHT_TEXT = 4;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftImageButton = new ImageButton(context);
        leftImageButton.setImageResource(android.R.drawable.ic_media_previous);
        leftImageButton.setBackgroundColor(0);
        leftImageButton.setContentDescription("返回");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftImageButton, lp);

        centerTextView = new TextView(context);
        centerTextView.setTextSize(17);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setText(attr(context, attrs, "centerText"));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(centerTextView, lp);

        rightTextView = new TextView(context);
        rightTextView.setTextSize(15);
        rightTextView.setPadding(24, 0, 24, 0);
        rightTextView.setText(attr(context, attrs, "rightText"));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(rightTextView, lp);

        leftImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClicked(v, ACTION_LEFT_BUTTON, null);
            }
        });
        rightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClicked(v, ACTION_RIGHT_TEXT, rightTextView.getText().toString());
            }
        });
    }

    // the attrs are the app's (res-auto); looked up by name so this package needs no app R
    private static String attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        String s = a.getString(0);
        a.recycle();
        return s;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }
}
