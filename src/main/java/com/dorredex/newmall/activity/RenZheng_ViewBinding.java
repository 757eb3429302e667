/*
 * Connects the views of RenZheng to its fields and click handler, and later undoes that
 * connection. The constructor looks up each required view by id under the given root, casts it
 * into the target's field, and attaches debouncing click listeners on gouxuan and shouquan that
 * forward to target.onClick. unbind may run only once after construction: it nulls the seven
 * target fields and detaches both listeners.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RenZheng_ViewBinding implements Unbinder {
  private RenZheng target;

  private View gouxuanView;

  private View shouquanView;

  @UiThread
  public RenZheng_ViewBinding(RenZheng target) {
    // Uses the activity's decor view as the lookup root, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenZheng_ViewBinding(final RenZheng target, View source) {
    this.target = target;

    View view;
    // gouxuan is both a bound field and a click source, so the same view is also kept in
    // gouxuanView, which unbind needs to detach its listener.
    view = Utils.findRequiredView(source, R.id.gouxuan, "field 'gouxuan' and method 'onClick'");
    target.gouxuan = Utils.castView(view, R.id.gouxuan, "field 'gouxuan'", TextView.class);
    gouxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_shake = Utils.findRequiredViewAsType(source, R.id.ll_shake, "field 'll_shake'", LinearLayout.class);
    target.register_agree = Utils.findRequiredViewAsType(source, R.id.register_agree, "field 'register_agree'", CheckBox.class);
    target.truename = Utils.findRequiredViewAsType(source, R.id.truename, "field 'truename'", EditText.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", EditText.class);
    target.renzheng = Utils.findRequiredViewAsType(source, R.id.renzheng, "field 'renzheng'", LinearLayout.class);
    target.touxiangimg = Utils.findRequiredViewAsType(source, R.id.touxiangimg, "field 'touxiangimg'", RoundedImageView.class);
    // shouquan has no field on the target; the view is held here only so unbind can clear its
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
  @CallSuper
  public void unbind() {
    RenZheng target = this.target;
    // The first call sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gouxuan = null;
    target.ll_shake = null;
    target.register_agree = null;
    target.truename = null;
    target.card = null;
    target.renzheng = null;
    target.touxiangimg = null;

    gouxuanView.setOnClickListener(null);
    gouxuanView = null;
    shouquanView.setOnClickListener(null);
    shouquanView = null;
  }
}
