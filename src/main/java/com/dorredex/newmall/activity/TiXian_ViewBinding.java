/*
 * Binds TiXian's views from a root view: the hint text, balance, amount input, fee, estimate,
 * note, three radio buttons and password input. It sends clicks on wanshan, shouquan and wangji to
 * target.onClick through debouncing listeners. The three clickable views are kept so unbind can
 * detach them, and unbind may run only once.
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

public class TiXian_ViewBinding implements Unbinder {
  private TiXian target;

  private View wanshanClick;
  private View shouquanClick;
  private View wangjiClick;

  public TiXian_ViewBinding(TiXian target) {
    // The decor view is the root, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TiXian_ViewBinding(final TiXian target, View source) {
    this.target = target;

    View view;
    // wanshan is both a field and a click target, so one lookup serves both and is cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.wanshan, "field 'wanshan' and method 'onClick'");
    target.wanshan = Utils.castView(view, R.id.wanshan, "field 'wanshan'", TextView.class);
    wanshanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.shouxufei = Utils.findRequiredViewAsType(source, R.id.shouxufei, "field 'shouxufei'", TextView.class);
    // The layout id daozhang fills the field tv_amount. Renaming either side means updating this
    // line.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.daozhang, "field 'tv_amount'", TextView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", RadioButton.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    // shouquan and wangji are bound for clicks only and have no fields on the target.
    view = Utils.findRequiredView(source, R.id.shouquan, "method 'onClick'");
    shouquanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wangji, "method 'onClick'");
    wangjiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TiXian target = this.target;
    // Calling unbind twice throws, because target is cleared at the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wanshan = null;
    target.balance = null;
    target.et_money = null;
    target.shouxufei = null;
    target.tv_amount = null;
    target.memo = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.pass = null;

    // The listeners are removed through the kept views because the target's fields were nulled
    // just above.
    wanshanClick.setOnClickListener(null);
    wanshanClick = null;
    shouquanClick.setOnClickListener(null);
    shouquanClick = null;
    wangjiClick.setOnClickListener(null);
    wangjiClick = null;
  }
}
