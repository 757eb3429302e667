/*
 * Wires Setting's two fields and seven clickable rows to its layout. app_ver is cast to TextView,
 * newapp stays a plain View, and each row gets a debouncing listener that forwards to onClick,
 * which branches on the view id. Each row view is kept in its own field so that unbind can remove
 * the listeners and drop the references. unbind may run only once.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class Setting_ViewBinding implements Unbinder {
    private Setting target;

    /**
     * Each of these fields holds one row found below, so view2131231030 is the geren row and
     * view2131231340 the paypass row.
     */
    private View view2131231030;
    private View view2131230813;
    private View view2131231603;
    private View view2131231029;
    private View view2131230976;
    private View view2131231398;
    private View view2131231340;

    /**
     * Uses the decor view as the lookup root, so the content layout must be inflated first.
     */
    public Setting_ViewBinding(Setting target) {
        this(target, target.getWindow().getDecorView());
    }

    public Setting_ViewBinding(final Setting target, View source) {
        this.target = target;

        View view;
        target.app_ver = Utils.findRequiredViewAsType(source, R.id.app_ver, "field 'app_ver'", TextView.class);
        // newapp is found without a cast because its field is declared as View.
        target.newapp = Utils.findRequiredView(source, R.id.newapp, "field 'newapp'");
        // The rows have no fields in Setting, only the onClick method, so each row view is kept
        // here solely for unbind.
        view = Utils.findRequiredView(source, R.id.geren, "method 'onClick'");
        view2131231030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.anquanzhanghu, "method 'onClick'");
        view2131230813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tuichu, "method 'onClick'");
        view2131231603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.gengxin, "method 'onClick'");
        view2131231029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dizhi, "method 'onClick'");
        view2131230976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.renzheng, "method 'onClick'");
        view2131231398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.paypass, "method 'onClick'");
        view2131231340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        Setting target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.app_ver = null;
        target.newapp = null;

        // Detaches the listeners from all seven rows so that none can call into the released
        // activity.
        view2131231030.setOnClickListener(null);
        view2131231030 = null;
        view2131230813.setOnClickListener(null);
        view2131230813 = null;
        view2131231603.setOnClickListener(null);
        view2131231603 = null;
        view2131231029.setOnClickListener(null);
        view2131231029 = null;
        view2131230976.setOnClickListener(null);
        view2131230976 = null;
        view2131231398.setOnClickListener(null);
        view2131231398 = null;
        view2131231340.setOnClickListener(null);
        view2131231340 = null;
    }
}
