/*
 * Binds the tab layout and view pager of the XinXi activity by resource id, and nulls both fields
 * on unbind. If either view is missing or has another type, it fails with an error that names the
 * field.
 */
package com.dorredex.newmall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorredex.newmall.R;

public class XinXi_ViewBinding implements Unbinder {
  private XinXi target;

  @UiThread
  public XinXi_ViewBinding(XinXi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinXi_ViewBinding(XinXi target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinXi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields, so a repeated unbind reaches the exception above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
