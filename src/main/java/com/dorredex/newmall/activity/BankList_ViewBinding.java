/*
 * Binds BankList's list field from its layout and routes the add button's clicks to the activity's
 * onClick. It must be constructed before the list field is used; unbind clears the field and
 * listener and throws on a repeat call.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class BankList_ViewBinding implements Unbinder {
  private BankList target;

  private View xinzengView;

  public BankList_ViewBinding(BankList target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankList_ViewBinding(final BankList target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The add button has no field on the activity; the lookup is kept only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.xinzeng, "method 'onClick'");
    xinzengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankList target = this.target;
    // Nulling target first makes the second and any later unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    xinzengView.setOnClickListener(null);
    xinzengView = null;
  }
}
