/*
 * Wires a LoginCode screen's views and click handling inside a root view. Seven views are stored
 * into the screen's fields. Six clickable views each get a listener that forwards to the screen's
 * single onClick, which dispatches on the view id; three of those six are kept only here, since
 * the screen has no field for them. unbind clears the fields and removes every listener, and it
 * can run only once.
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

import com.dorredex.common.widget.EditTextWithDel;
import com.dorredex.newmall.R;

public class LoginCode_ViewBinding implements Unbinder {
  private LoginCode target;

  /**
   * Each of these six fields holds a clickable view only so that unbind can detach its listener
   * later.
   */
  private View view2131231472;

  private View view2131231337;

  private View view2131231039;

  private View view2131231133;

  private View view2131231695;

  private View view2131231747;

  public LoginCode_ViewBinding(LoginCode target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginCode_ViewBinding(final LoginCode target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once and then cast, so the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.gouxuan, "field 'gouxuan' and method 'onClick'");
    target.gouxuan = Utils.castView(view, R.id.gouxuan, "field 'gouxuan'", TextView.class);
    view2131231039 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to be released on the main thread, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_shake = Utils.findRequiredViewAsType(source, R.id.ll_shake, "field 'll_shake'", LinearLayout.class);
    target.register_agree = Utils.findRequiredViewAsType(source, R.id.register_agree, "field 'register_agree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_yanzhengma, "field 'iv_yanzhengma' and method 'onClick'");
    target.iv_yanzhengma = Utils.castView(view, R.id.iv_yanzhengma, "field 'iv_yanzhengma'", TextView.class);
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.phoneedit = Utils.findRequiredViewAsType(source, R.id.phoneedit, "field 'phoneedit'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onClick'");
    target.zhuce = Utils.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
    view2131231747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shouquan, passlogin and wangji have no field in LoginCode, so only their listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.shouquan, "method 'onClick'");
    view2131231472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passlogin, "method 'onClick'");
    view2131231337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wangji, "method 'onClick'");
    view2131231695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCode target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gouxuan = null;
    target.ll_shake = null;
    target.register_agree = null;
    target.iv_yanzhengma = null;
    target.code = null;
    target.phoneedit = null;
    target.zhuce = null;

    // Removing the listeners drops the references from the views back to the screen through
    // target.
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231747.setOnClickListener(null);
    view2131231747 = null;
    view2131231472.setOnClickListener(null);
    view2131231472 = null;
    view2131231337.setOnClickListener(null);
    view2131231337 = null;
    view2131231695.setOnClickListener(null);
    view2131231695 = null;
  }
}
