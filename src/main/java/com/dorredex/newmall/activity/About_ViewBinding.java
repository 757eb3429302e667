/*
 * Binds the three About entries to About.onClick through debouncing click listeners. Each view is
 * kept in a field so that unbind can detach its listener and drop the reference.
 */
package com.dorredex.newmall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class About_ViewBinding implements Unbinder {
  private About target;

  private View view7f0803f3;

  private View view7f0803f4;

  private View view7f080400;

  public About_ViewBinding(About target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails when an id is absent from source. The one-argument constructor passes
   * the window's decor view as source.
   */
  public About_ViewBinding(final About target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'onClick'");
    view7f0803f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "method 'onClick'");
    view7f0803f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhizhao, "method 'onClick'");
    view7f080400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw, instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0803f3.setOnClickListener(null);
    view7f0803f3 = null;
    view7f0803f4.setOnClickListener(null);
    view7f0803f4 = null;
    view7f080400.setOnClickListener(null);
    view7f080400 = null;
  }
}
