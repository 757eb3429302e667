/*
 * Stores the splash image view from the layout in the activity's field; unbind clears it once and
 * throws if called again.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class AppStart_ViewBinding implements Unbinder {
  private AppStart target;

  public AppStart_ViewBinding(AppStart target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppStart_ViewBinding(AppStart target, View source) {
    this.target = target;

    target.oneimg = Utils.findRequiredViewAsType(source, R.id.img, "field 'oneimg'", ImageView.class);
  }

  /**
   * target is set to null before the field is cleared, so a second unbind fails rather than
   * repeating.
   */
  @Override
  public void unbind() {
    AppStart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneimg = null;
  }
}
