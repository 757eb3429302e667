/*
 * Binds nine views of ZhuanZhang by resource id and routes clicks on the shouquan button to its
 * onClick through a debouncing listener. unbind nulls the nine view fields, then detaches that
 * listener and drops the button reference.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class ZhuanZhang_ViewBinding implements Unbinder {
  private ZhuanZhang target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this button.
   */
  private View shouquanView;

  @UiThread
  public ZhuanZhang_ViewBinding(ZhuanZhang target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanZhang_ViewBinding(final ZhuanZhang target, View source) {
    this.target = target;

    View view;
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.salemome = Utils.findRequiredViewAsType(source, R.id.salemome, "field 'salemome'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", RadioButton.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.youid = Utils.findRequiredViewAsType(source, R.id.youid, "field 'youid'", EditText.class);
    target.mobile_phone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'mobile_phone'", TextView.class);
    // Only a plain View is needed to attach a listener, so no type check is made. The description
    // names the bound method for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.shouquan, "method 'onClick'");
    shouquanView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap triggers onClick only once.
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
    // Captures the target locally so the field can be cleared before the view references are
    // nulled.
    ZhuanZhang target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.total_money = null;
    target.salemome = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.balance = null;
    target.youid = null;
    target.mobile_phone = null;

    // Detaching the listener stops later clicks from calling onClick on an activity whose view
    // fields are now null.
    shouquanView.setOnClickListener(null);
    shouquanView = null;
  }
}
