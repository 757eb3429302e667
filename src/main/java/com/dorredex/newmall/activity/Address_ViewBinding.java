/*
 * Binds the Address activity's list, button and data container fields from its layout, and sends
 * button clicks to the activity's onClick. It has to be built before those fields are used; unbind
 * clears them and the listener and throws on a second call.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class Address_ViewBinding implements Unbinder {
  private Address target;

  private View xinzengView;

  public Address_ViewBinding(Address target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is absent or has the wrong view type, so a layout
   * mismatch fails here rather than later.
   */
  public Address_ViewBinding(final Address target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The button is stored in a field and also handles clicks, so the same lookup result is cast
    // for the field and kept for detaching the listener.
    view = Utils.findRequiredView(source, R.id.xinzeng, "field 'xinzeng' and method 'onClick'");
    target.xinzeng = Utils.castView(view, R.id.xinzeng, "field 'xinzeng'", Button.class);
    xinzengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dataview = Utils.findRequiredViewAsType(source, R.id.dataview, "field 'dataview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is nulled first, so only the first unbind succeeds and any later call throws.
    Address target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.xinzeng = null;
    target.dataview = null;

    xinzengView.setOnClickListener(null);
    xinzengView = null;
  }
}
