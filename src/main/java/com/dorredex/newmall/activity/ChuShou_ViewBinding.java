/*
 * Fills ChuShou's eight bound fields from a root view and sends taps on the shouquan view to
 * ChuShou.onClick. unbind clears those fields and removes the listener. Every lookup is required,
 * so a layout without one of the ids fails when binding, not later with a null field.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class ChuShou_ViewBinding implements Unbinder {
  private ChuShou target;

  private View shouquanView;

  public ChuShou_ViewBinding(ChuShou target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuShou_ViewBinding(final ChuShou target, View source) {
    this.target = target;

    View view;
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.mobile_phone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'mobile_phone'", TextView.class);
    target.salemome = Utils.findRequiredViewAsType(source, R.id.salemome, "field 'salemome'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", RadioButton.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    // ChuShou has no field for shouquan, only a click method, so the view is held here solely for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.shouquan, "method 'onClick'");
    shouquanView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap on submit calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuShou target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.total_money = null;
    target.mobile_phone = null;
    target.salemome = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.balance = null;

    shouquanView.setOnClickListener(null);
    shouquanView = null;
  }
}
