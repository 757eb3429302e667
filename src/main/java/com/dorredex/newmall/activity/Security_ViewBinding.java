/*
 * Attaches debouncing click listeners to Security's passlogin and zhuxiao views, both forwarding
 * to target.onClick, and removes them in unbind. No fields are bound on the target, so the views
 * are kept here only for unbind to detach. The one-argument constructor uses the window decor view
 * as the lookup root. unbind may run once; a second call throws IllegalStateException.
 */
package com.dorredex.newmall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class Security_ViewBinding implements Unbinder {
  private Security target;

  private View passloginView;

  private View zhuxiaoView;

  @UiThread
  public Security_ViewBinding(Security target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Security_ViewBinding(final Security target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.passlogin, "method 'onClick'");
    passloginView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao, "method 'onClick'");
    zhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Security target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    passloginView.setOnClickListener(null);
    passloginView = null;
    zhuxiaoView.setOnClickListener(null);
    zhuxiaoView = null;
  }
}
