/*
 * Binds PassZhaoHui to its layout. It stores the phone field, routes clicks on shouquan through a
 * debouncing listener to onClick, and on unbind clears the field and that listener; a second
 * unbind throws.
 */
package com.dorredex.newmall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.common.widget.EditTextWithDel;
import com.dorredex.newmall.R;

public class PassZhaoHui_ViewBinding implements Unbinder {
  private PassZhaoHui target;

  /**
   * Kept only so that unbind can remove the click listener from the shouquan view.
   */
  private View view2131231472;

  public PassZhaoHui_ViewBinding(PassZhaoHui target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassZhaoHui_ViewBinding(final PassZhaoHui target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditTextWithDel.class);
    // shouquan has no field in PassZhaoHui; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.shouquan, "method 'onClick'");
    view2131231472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PassZhaoHui target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;

    view2131231472.setOnClickListener(null);
    view2131231472 = null;
  }
}
