/*
 * Fills BankNew's seven bound fields from a root view, sends taps on iv_yanzhengma and bankname to
 * BankNew.onClick, and undoes all of it in unbind. The one-argument constructor uses the
 * activity's decor view as the root. Each required lookup throws if its id is missing or holds the
 * wrong view type, and unbind may run only once.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class BankNew_ViewBinding implements Unbinder {
  private BankNew target;

  /**
   * These two views are kept only so that unbind can detach their click listeners.
   */
  private View ivYanzhengmaView;

  private View banknameView;

  public BankNew_ViewBinding(BankNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankNew_ViewBinding(final BankNew target, View source) {
    this.target = target;

    View view;
    target.gouxuan = Utils.findRequiredViewAsType(source, R.id.gouxuan, "field 'gouxuan'", TextView.class);
    target.ll_shake = Utils.findRequiredViewAsType(source, R.id.ll_shake, "field 'll_shake'", LinearLayout.class);
    target.register_agree = Utils.findRequiredViewAsType(source, R.id.register_agree, "field 'register_agree'", CheckBox.class);
    // findRequiredView followed by castView is used here, not findRequiredViewAsType, because the
    // same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.iv_yanzhengma, "field 'iv_yanzhengma' and method 'onClick'");
    target.iv_yanzhengma = Utils.castView(view, R.id.iv_yanzhengma, "field 'iv_yanzhengma'", TextView.class);
    ivYanzhengmaView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.phoneedit = Utils.findRequiredViewAsType(source, R.id.phoneedit, "field 'phoneedit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankname, "field 'bankname' and method 'onClick'");
    target.bankname = Utils.castView(view, R.id.bankname, "field 'bankname'", TextView.class);
    banknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankNew target = this.target;
    // Clearing target first makes a second call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gouxuan = null;
    target.ll_shake = null;
    target.register_agree = null;
    target.iv_yanzhengma = null;
    target.code = null;
    target.phoneedit = null;
    target.bankname = null;

    // Removing the listeners stops the views from keeping a reference, through the captured
    // target, to the activity.
    ivYanzhengmaView.setOnClickListener(null);
    ivYanzhengmaView = null;
    banknameView.setOnClickListener(null);
    banknameView = null;
  }
}
