/*
 * Connects SetPassLogin's view fields to the inflated layout and routes clicks on four views to
 * its onClick through debouncing listeners. The two-argument constructor looks up each id under
 * the given root and fails when a required view is absent or of the wrong type. It keeps each
 * clicked view so unbind can detach its listener. unbind nulls the activity's fields and the
 * listeners and may run only once.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.common.widget.EditTextWithDel;
import com.dorredex.newmall.R;

public class SetPassLogin_ViewBinding implements Unbinder {
  /**
   * target doubles as the bound flag: a second unbind finds it null and throws.
   */
  private SetPassLogin target;

  private View ivYanzhengmaView;

  private View kejianImageViewView;

  private View kejianImageView1View;

  private View shouquanView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public SetPassLogin_ViewBinding(SetPassLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPassLogin_ViewBinding(final SetPassLogin target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click source are fetched as plain View, cast for the
    // field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_yanzhengma, "field 'iv_yanzhengma' and method 'onClick'");
    target.iv_yanzhengma = Utils.castView(view, R.id.iv_yanzhengma, "field 'iv_yanzhengma'", TextView.class);
    ivYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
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
    target.phoneedit = Utils.findRequiredViewAsType(source, R.id.phoneedit, "field 'phoneedit'", EditTextWithDel.class);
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
    SetPassLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_yanzhengma = null;
    target.code = null;
    target.et_pass = null;
    target.et_pass1 = null;
    target.kejianImageView = null;
    target.kejianImageView1 = null;
    target.phoneedit = null;

    // Removing the listeners stops later clicks from calling onClick on the released activity.
    ivYanzhengmaView.setOnClickListener(null);
    ivYanzhengmaView = null;
    kejianImageViewView.setOnClickListener(null);
    kejianImageViewView = null;
    kejianImageView1View.setOnClickListener(null);
    kejianImageView1View = null;
    shouquanView.setOnClickListener(null);
    shouquanView = null;
  }
}
