/*
 * Binds QRcode's iv_qr and huiyuanid fields by id and type and sends clicks on baocun to the
 * activity's onClick, then clears the fields and the listener in unbind.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class QRcode_ViewBinding implements Unbinder {
    private QRcode target;
    private View view82e;

    public QRcode_ViewBinding(QRcode target) {
        this(target, target.getWindow().getDecorView());
    }

    public QRcode_ViewBinding(final QRcode target, View source) {
        this.target = target;

        View view;
        target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
        target.huiyuanid = Utils.findRequiredViewAsType(source, R.id.huiyuanid, "field 'huiyuanid'", TextView.class);
        view = Utils.findRequiredView(source, R.id.baocun, "method 'onClick'");
        view82e = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // does not start two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QRcode target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_qr = null;
        target.huiyuanid = null;

        // Removing the listener drops the reference to target held by the anonymous listener.
        view82e.setOnClickListener(null);
        view82e = null;
    }
}
