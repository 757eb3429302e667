/*
 * Connects MyPay to its layout. The constructor looks up the required views by id, stores them in
 * the activity's fields and attaches debouncing click listeners to the yinhangka, bankview and
 * zhifu ids; each listener forwards to MyPay.onClick. unbind reverses this by clearing the fields
 * and listeners, and it may be called only once.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.dorredex.newmall.view.TimerTextView;
import com.dorredex.newmall.view.number.CountView;

public class MyPay_ViewBinding implements Unbinder {
  private MyPay target;

  private View yinhangkaClick;

  private View bankviewClick;

  private View zhifuClick;

  public MyPay_ViewBinding(MyPay target) {
    // With no source view given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyPay_ViewBinding(final MyPay target, View source) {
    this.target = target;

    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TimerTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", CountView.class);
    View view;
    // The yinhangka view serves as both a field and a click source, so it is found once and then
    // cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.yinhangka, "field 'yinhangka' and method 'onClick'");
    target.yinhangka = Utils.castView(view, R.id.yinhangka, "field 'yinhangka'", TextView.class);
    yinhangkaClick = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, which
    // limits double taps on the pay button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bankview, "method 'onClick'");
    bankviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifu, "method 'onClick'");
    zhifuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPay target = this.target;
    // A second unbind fails fast instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTime = null;
    target.price = null;
    target.yinhangka = null;
    target.rg_pay = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    yinhangkaClick.setOnClickListener(null);
    yinhangkaClick = null;
    bankviewClick.setOnClickListener(null);
    bankviewClick = null;
    zhifuClick.setOnClickListener(null);
    zhifuClick = null;
  }
}
