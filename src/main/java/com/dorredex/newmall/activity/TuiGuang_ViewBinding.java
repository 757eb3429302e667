/*
 * Connects a TuiGuang to its layout by finding the username and QR image views by id; unbind nulls
 * both fields and throws if called twice.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class TuiGuang_ViewBinding implements Unbinder {
  private TuiGuang target;

  @UiThread
  public TuiGuang_ViewBinding(TuiGuang target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiGuang_ViewBinding(TuiGuang target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has the wrong view type.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiGuang target = this.target;
    // The target is cleared first, so a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.iv_qr = null;
  }
}
