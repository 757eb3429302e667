/*
 * Binds the Photo activity's pager field to the gallery view, requiring it to be a ViewPagerFixed,
 * and clears that field in unbind.
 */
package com.dorredex.newmall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.common.widget.zoom.ViewPagerFixed;
import com.dorredex.newmall.R;

public class Photo_ViewBinding implements Unbinder {
    private Photo target;

    public Photo_ViewBinding(Photo target) {
        this(target, target.getWindow().getDecorView());
    }

    public Photo_ViewBinding(Photo target, View source) {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'pager'", ViewPagerFixed.class);
    }

    @Override
    public void unbind() {
        // Held in a local so pager can be nulled after target is cleared; calling unbind twice
        // throws.
        Photo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
    }
}
