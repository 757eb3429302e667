/*
 * Connects the Personal activity's four view fields to their layout ids and routes clicks on
 * touxiangimg and shouquan to its onClick, then reverses all of it in unbind. touxiangimg is both
 * a field and a click source, so it is looked up once, cast, and given the listener. phone,
 * phoneedit and et_pass are fields only, and shouquan is a click source only.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class Personal_ViewBinding implements Unbinder {
    private Personal target;
    private View view9c6;
    private View viewa72;

    public Personal_ViewBinding(Personal target) {
        this(target, target.getWindow().getDecorView());
    }

    public Personal_ViewBinding(final Personal target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.touxiangimg, "field 'touxiangimg' and method 'onClick'");
        // castView throws if the touxiangimg view is not a RoundedImageView.
        target.touxiangimg = Utils.castView(view, R.id.touxiangimg, "field 'touxiangimg'", RoundedImageView.class);
        view9c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.phoneedit = Utils.findRequiredViewAsType(source, R.id.phoneedit, "field 'phoneedit'", EditText.class);
        target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.shouquan, "method 'onClick'");
        viewa72 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be nulled after this.target is cleared; a
        // second unbind throws.
        Personal target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.touxiangimg = null;
        target.phone = null;
        target.phoneedit = null;
        target.et_pass = null;

        // The listeners are removed so the views no longer reach the activity through the captured
        // target.
        view9c6.setOnClickListener(null);
        view9c6 = null;
        viewa72.setOnClickListener(null);
        viewa72 = null;
    }
}
