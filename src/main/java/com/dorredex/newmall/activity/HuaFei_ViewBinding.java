/*
 * Binds HuaFei's image view from its view tree and clears it in unbind. A second unbind throws.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class HuaFei_ViewBinding implements Unbinder {
    private HuaFei target;

    public HuaFei_ViewBinding(HuaFei huaFei) {
        // Searches from the window's decor view.
        this(huaFei, huaFei.getWindow().getDecorView());
    }

    public HuaFei_ViewBinding(HuaFei target, View source) {
        this.target = target;


        // Throws if R.id.img is missing or is not an ImageView.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        HuaFei target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.img = null;
    }
}
