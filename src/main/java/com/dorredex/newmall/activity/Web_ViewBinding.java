/*
 * Binds the layout's linearLayout view into the Web activity's mLinearLayout field, and clears
 * that field again on unbind.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class Web_ViewBinding implements Unbinder {
  private Web target;

  @UiThread
  public Web_ViewBinding(Web target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Web_ViewBinding(Web target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Web target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
  }
}
