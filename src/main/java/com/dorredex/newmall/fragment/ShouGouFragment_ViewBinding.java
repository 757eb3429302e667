/*
 * Connects ShouGouFragment to its inflated layout. The constructor looks up the four form views,
 * failing if an id is missing or of the wrong type, and sends debounced taps on shouquan to
 * onClick. unbind reverses all of this.
 */
package com.dorredex.newmall.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class ShouGouFragment_ViewBinding implements Unbinder {
  private ShouGouFragment target;

  private View shouquanView;

  public ShouGouFragment_ViewBinding(final ShouGouFragment target, View source) {
    this.target = target;

    View view;
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.mobile_phone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'mobile_phone'", EditText.class);
    target.mome = Utils.findRequiredViewAsType(source, R.id.mome, "field 'mome'", EditText.class);
    target.salemome = Utils.findRequiredViewAsType(source, R.id.salemome, "field 'salemome'", TextView.class);
    // shouquan has no field in the fragment and is kept here only so unbind can detach its
    // listener.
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
    ShouGouFragment target = this.target;
    // unbind may run once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.mobile_phone = null;
    target.mome = null;
    target.salemome = null;

    shouquanView.setOnClickListener(null);
    shouquanView = null;
  }
}
