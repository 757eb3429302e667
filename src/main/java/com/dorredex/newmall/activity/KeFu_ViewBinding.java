/*
 * Finds the two rounded image views of a KeFu screen by id inside a root view, stores them in its
 * fields, and nulls them again on unbind.
 */
package com.dorredex.newmall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class KeFu_ViewBinding implements Unbinder {
  private KeFu target;

  public KeFu_ViewBinding(KeFu target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeFu_ViewBinding(KeFu target, View source) {
    this.target = target;

    target.wechat_icon = Utils.findRequiredViewAsType(source, R.id.wechat_icon, "field 'wechat_icon'", RoundedImageView.class);
    target.style_icon = Utils.findRequiredViewAsType(source, R.id.style_icon, "field 'style_icon'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    KeFu target = this.target;
    // A second unbind finds the target already cleared and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechat_icon = null;
    target.style_icon = null;
  }
}
