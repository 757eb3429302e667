/*
 * Binds ZhuanRuListFragment's listview and refreshLayout fields to views with those ids inside the
 * source view, and unbind sets them to null. The constructor must run before the fragment uses
 * those fields. Calling unbind twice throws, because target is already cleared.
 */
package com.dorredex.newmall.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhuanRuListFragment_ViewBinding implements Unbinder {
  private ZhuanRuListFragment target;

  public ZhuanRuListFragment_ViewBinding(ZhuanRuListFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZhuanRuListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
  }
}
