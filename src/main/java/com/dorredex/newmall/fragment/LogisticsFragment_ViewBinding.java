/*
 * Binds LogisticsFragment's listview and refreshLayout fields to views inside the given root,
 * failing if either id is missing; unbind clears both fields again.
 */
package com.dorredex.newmall.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsFragment_ViewBinding implements Unbinder {
  private LogisticsFragment target;

  public LogisticsFragment_ViewBinding(LogisticsFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
  }
}
