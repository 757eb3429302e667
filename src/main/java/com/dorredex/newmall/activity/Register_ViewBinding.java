/*
 * Connects the Register screen's fields to the views in its layout and routes the three tappable
 * views to Register.onClick, then undoes all of it in unbind. Each lookup is required, so a layout
 * without one of these ids fails at binding time instead of leaving a null field. The three
 * clickable views are kept in fields so unbind can remove their listeners.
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

public class Register_ViewBinding implements Unbinder {
  private Register target;

  private View gouxuanView;
  private View ivYanzhengmaView;
  private View shouquanView;

  public Register_ViewBinding(Register target) {
    // Binding against the activity's decor view means every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public Register_ViewBinding(final Register target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gouxuan, "field 'gouxuan' and method 'onClick'");
    target.gouxuan = Utils.castView(view, R.id.gouxuan, "field 'gouxuan'", TextView.class);
    gouxuanView = view;
    // The debouncing listener forwards the tap to Register.onClick, which tells the three views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click handler are found and cast to their field type in one step.
    target.ll_shake = Utils.findRequiredViewAsType(source, R.id.ll_shake, "field 'll_shake'", LinearLayout.class);
    target.register_agree = Utils.findRequiredViewAsType(source, R.id.register_agree, "field 'register_agree'", CheckBox.class);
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
    target.phoneedit = Utils.findRequiredViewAsType(source, R.id.phoneedit, "field 'phoneedit'", EditTextWithDel.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.et_pass1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'et_pass1'", EditText.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", EditText.class);
    target.truename = Utils.findRequiredViewAsType(source, R.id.truename, "field 'truename'", EditText.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", EditText.class);
    // shouquan has no field in Register. It is looked up only so the submit click can be attached.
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
    Register target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gouxuan = null;
    target.ll_shake = null;
    target.register_agree = null;
    target.iv_yanzhengma = null;
    target.code = null;
    target.phoneedit = null;
    target.et_pass = null;
    target.et_pass1 = null;
    target.introduce = null;
    target.truename = null;
    target.card = null;

    // Removing the listeners drops their captured references to the Register instance.
    gouxuanView.setOnClickListener(null);
    gouxuanView = null;
    ivYanzhengmaView.setOnClickListener(null);
    ivYanzhengmaView = null;
    shouquanView.setOnClickListener(null);
    shouquanView = null;
  }
}
