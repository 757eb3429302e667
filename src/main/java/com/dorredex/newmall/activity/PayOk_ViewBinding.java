/*
 * Wires the PayOk screen's two clickable views, chakan and fanhui, to the activity's single
 * onClick method, and undoes that wiring in unbind. The one-argument constructor binds against the
 * window's decor view, while the two-argument one can bind against any root view that contains
 * both ids.
 */
package com.dorredex.newmall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class PayOk_ViewBinding implements Unbinder {
    private PayOk target;
    private View view855;
    private View view6b2;

    public PayOk_ViewBinding(PayOk target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayOk_ViewBinding(final PayOk target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no chakan view, and the quoted string names this
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.chakan, "method 'onClick'");
        view855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
        view6b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view855.setOnClickListener(null);
        view855 = null;
        view6b2.setOnClickListener(null);
        view6b2 = null;
    }
}
