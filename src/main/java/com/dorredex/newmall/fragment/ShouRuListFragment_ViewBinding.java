/*
 * Connects ShouRuListFragment to its layout by looking up the list and the refresh layout. A
 * missing id or wrong type fails at bind time.
 */
package com.dorredex.newmall.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShouRuListFragment_ViewBinding implements Unbinder {
  private ShouRuListFragment target;

  public ShouRuListFragment_ViewBinding(ShouRuListFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShouRuListFragment target = this.target;
    // Only the first unbind is allowed, and it clears both fields in the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
  }
}
