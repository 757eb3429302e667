/*
 * Connects an Order activity to its layout. The constructor looks up each view by id, casts it to
 * the field's type, stores it in the matching Order field and wires img to Order.onClick. unbind
 * is meant to run once when the views go away; it nulls every field and removes the img listener,
 * so Order must not use those fields afterwards.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class Order_ViewBinding implements Unbinder {
  private Order target;

  /**
   * Kept so that unbind can detach the click listener from img.
   */
  private View view2131231075;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public Order_ViewBinding(Order target) {
    this(target, target.getWindow().getDecorView());
  }

  public Order_ViewBinding(final Order target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks R.id.img, so a missing
    // view is reported at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", RoundedImageView.class);
    view2131231075 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks and forwards the others to
    // Order.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType also checks the view's class, so if a view's type changes in the
    // layout, the field type must change here and in Order too.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", RadioButton.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.oneprice = Utils.findRequiredViewAsType(source, R.id.oneprice, "field 'oneprice'", TextView.class);
    target.sell_mobile_phone = Utils.findRequiredViewAsType(source, R.id.sell_mobile_phone, "field 'sell_mobile_phone'", TextView.class);
    target.sell_mobile_phone_desc = Utils.findRequiredViewAsType(source, R.id.sell_mobile_phone_desc, "field 'sell_mobile_phone_desc'", TextView.class);
    target.trademome = Utils.findRequiredViewAsType(source, R.id.trademome, "field 'trademome'", TextView.class);
    target.shouquan = Utils.findRequiredViewAsType(source, R.id.shouquan, "field 'shouquan'", Button.class);
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", Button.class);
    target.zhifuokview = Utils.findRequiredViewAsType(source, R.id.zhifuokview, "field 'zhifuokview'", LinearLayout.class);
    target.payview = Utils.findRequiredViewAsType(source, R.id.payview, "field 'payview'", LinearLayout.class);
    target.pingzhengimg = Utils.findRequiredViewAsType(source, R.id.pingzhengimg, "field 'pingzhengimg'", RoundedImageView.class);
    target.t_mome = Utils.findRequiredViewAsType(source, R.id.t_mome, "field 't_mome'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", RoundedImageView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", TextView.class);
    target.truename = Utils.findRequiredViewAsType(source, R.id.truename, "field 'truename'", TextView.class);
  }

  @Override
  public void unbind() {
    Order target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.radioGroup = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.num = null;
    target.oneprice = null;
    target.sell_mobile_phone = null;
    target.sell_mobile_phone_desc = null;
    target.trademome = null;
    target.shouquan = null;
    target.bt1 = null;
    target.zhifuokview = null;
    target.payview = null;
    target.pingzhengimg = null;
    target.t_mome = null;
    target.code = null;
    target.bank_name = null;
    target.bank_number = null;
    target.truename = null;

    // Removing the listener stops img from calling back into the old activity.
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
  }
}
