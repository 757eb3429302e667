/*
 * Connects SetPassLogins's three password fields and three eye icons to the layout, and sends
 * clicks on the icons and the submit button to its onClick through debouncing listeners. The
 * two-argument constructor fails when a required id is absent or of the wrong type, and keeps each
 * clicked view so unbind can detach its listener. unbind clears the fields and listeners and may
 * run only once.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class SetPassLogins_ViewBinding implements Unbinder {
  private SetPassLogins target;

  private View kejianImageViewView;

  private View kejianImageView1View;

  private View kejianImageView2View;

  private View shouquanView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public SetPassLogins_ViewBinding(SetPassLogins target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPassLogins_ViewBinding(final SetPassLogins target, View source) {
    this.target = target;

    View view;
    // The password fields take no clicks, so they are fetched already typed and are not kept here.
    target.oldpass = Utils.findRequiredViewAsType(source, R.id.oldpass, "field 'oldpass'", EditText.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.et_pass1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'et_pass1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kejianImageView, "field 'kejianImageView' and method 'onClick'");
    target.kejianImageView = Utils.castView(view, R.id.kejianImageView, "field 'kejianImageView'", ImageView.class);
    kejianImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kejianImageView1, "field 'kejianImageView1' and method 'onClick'");
    target.kejianImageView1 = Utils.castView(view, R.id.kejianImageView1, "field 'kejianImageView1'", ImageView.class);
    kejianImageView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kejianImageView2, "field 'kejianImageView2' and method 'onClick'");
    target.kejianImageView2 = Utils.castView(view, R.id.kejianImageView2, "field 'kejianImageView2'", ImageView.class);
    kejianImageView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shouquan has a click handler but no field, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.shouquan, "method 'onClick'");
    shouquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPassLogins target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldpass = null;
    target.et_pass = null;
    target.et_pass1 = null;
    target.kejianImageView = null;
    target.kejianImageView1 = null;
    target.kejianImageView2 = null;

    // Removing the listeners stops later clicks from calling onClick on the released activity.
    kejianImageViewView.setOnClickListener(null);
    kejianImageViewView = null;
    kejianImageView1View.setOnClickListener(null);
    kejianImageView1View = null;
    kejianImageView2View.setOnClickListener(null);
    kejianImageView2View = null;
    shouquanView.setOnClickListener(null);
    shouquanView = null;
  }
}
