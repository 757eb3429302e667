/*
 * Connects SetPassPay's annotated fields and click handler to its layout. The constructor looks up
 * each required view, casts it to the field's type, stores it in the activity, and hooks four
 * views to onClick through debouncing listeners. It also keeps those four click views here so that
 * unbind can detach their listeners and clear every bound field. Each binding can be unbound only
 * once.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class SetPassPay_ViewBinding implements Unbinder {
    private SetPassPay target;

    private View view2131231133;
    private View view2131231148;
    private View view2131231149;
    private View view2131231472;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set or the
     * required lookups fail.
     */
    public SetPassPay_ViewBinding(SetPassPay target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPassPay_ViewBinding(final SetPassPay target, View source) {
        this.target = target;

        View view;
        // The code button is both a field and a click target, so it is found untyped, cast, stored
        // in view2131231133 and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_yanzhengma, "field 'iv_yanzhengma' and method 'onClick'");
        target.iv_yanzhengma = Utils.castView(view, R.id.iv_yanzhengma, "field 'iv_yanzhengma'", TextView.class);
        view2131231133 = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding to onClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
        target.et_pass1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'et_pass1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.kejianImageView, "field 'kejianImageView' and method 'onClick'");
        target.kejianImageView = Utils.castView(view, R.id.kejianImageView, "field 'kejianImageView'", ImageView.class);
        view2131231148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.kejianImageView1, "field 'kejianImageView1' and method 'onClick'");
        target.kejianImageView1 = Utils.castView(view, R.id.kejianImageView1, "field 'kejianImageView1'", ImageView.class);
        view2131231149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.phoneedit = Utils.findRequiredViewAsType(source, R.id.phoneedit, "field 'phoneedit'", EditText.class);
        // The submit view has no field, only a click handler, so view2131231472 holds it just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.shouquan, "method 'onClick'");
        view2131231472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SetPassPay target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_yanzhengma = null;
        target.code = null;
        target.et_pass = null;
        target.et_pass1 = null;
        target.kejianImageView = null;
        target.kejianImageView1 = null;
        target.phoneedit = null;

        // Detaches each listener before dropping the reference, so these views no longer call into
        // the activity.
        view2131231133.setOnClickListener(null);
        view2131231133 = null;
        view2131231148.setOnClickListener(null);
        view2131231148 = null;
        view2131231149.setOnClickListener(null);
        view2131231149 = null;
        view2131231472.setOnClickListener(null);
        view2131231472 = null;
    }
}
