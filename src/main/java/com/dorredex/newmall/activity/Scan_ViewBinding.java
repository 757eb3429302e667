/*
 * Binds Scan's surfaceView, viewfinderView and ivTorch fields by id, using the window decor view
 * as the default root, and clears them in unbind. No click listeners are registered, so unbind
 * only nulls the three fields. A second unbind call throws IllegalStateException.
 */
package com.dorredex.newmall.activity;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.dorredex.newmall.R;

public class Scan_ViewBinding implements Unbinder {
  private Scan target;

  @UiThread
  public Scan_ViewBinding(Scan target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Scan_ViewBinding(Scan target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    // ivTorch is declared as a plain View, so it is fetched without a type cast.
    target.ivTorch = Utils.findRequiredView(source, R.id.ivTorch, "field 'ivTorch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Scan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.viewfinderView = null;
    target.ivTorch = null;
  }
}
