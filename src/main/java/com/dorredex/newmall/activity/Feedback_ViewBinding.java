/*
 * Connects the views of the Feedback screen to its fields and sends clicks on the R.id.shouquan
 * view to Feedback.onClick. The constructor fills the fields and attaches the listener. unbind
 * nulls the fields and removes the listener. unbind may be called once; a second call throws.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.common.widget.NoScrollGridView;
import com.dorredex.newmall.R;

public class Feedback_ViewBinding implements Unbinder {
    private Feedback target;

    /**
     * Kept only so unbind can detach the click listener it set.
     */
    private View view7f0802f0;

    public Feedback_ViewBinding(Feedback feedback) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(feedback, feedback.getWindow().getDecorView());
    }

    public Feedback_ViewBinding(final Feedback target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or has another type; the quoted text names the field in that
        // error.
        target.yijian = Utils.findRequiredViewAsType(source, R.id.yijian, "field 'yijian'", EditText.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.gridviewimg, "field 'noScrollgridview'", NoScrollGridView.class);
        view = Utils.findRequiredView(source, R.id.shouquan, "method 'onClick'");
        view7f0802f0 = view;
        // The debouncing listener stops taps in quick succession from reaching onClick more than
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Feedback target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yijian = null;
        target.num = null;
        target.noScrollgridview = null;

        // Detaching the listener drops this view's link to the activity.
        view7f0802f0.setOnClickListener(null);
        view7f0802f0 = null;
    }
}
