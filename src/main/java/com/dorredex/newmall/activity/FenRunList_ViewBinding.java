/*
 * Binds FenRunList's list view and refresh layout from its view tree, and unbind nulls them again.
 * A second unbind throws.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FenRunList_ViewBinding implements Unbinder {
    private FenRunList target;

    public FenRunList_ViewBinding(FenRunList fenRunList) {
        // Uses the window's decor view as the root for the search.
        this(fenRunList, fenRunList.getWindow().getDecorView());
    }

    public FenRunList_ViewBinding(FenRunList target, View source) {
        this.target = target;


        // Throws if either id is missing or has the wrong type.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FenRunList target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.listview = null;
        target.refreshLayout = null;
    }
}
