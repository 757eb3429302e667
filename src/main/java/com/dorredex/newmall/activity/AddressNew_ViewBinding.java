/*
 * Wires an AddressNew screen to its layout: each required view is looked up in the source view and
 * stored in one of the activity's fields, and three clickable views are routed to the activity's
 * single onClick. The constructor must run before the activity touches those fields. unbind
 * reverses the work once, clearing fields and listeners; a second call throws.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class AddressNew_ViewBinding implements Unbinder {
  private AddressNew target;

  private View shengshiquView;

  private View baocunView;

  private View ivContactView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's content.
   */
  public AddressNew_ViewBinding(AddressNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view has the wrong type, so a layout
   * change without a matching change here fails at construction.
   */
  public AddressNew_ViewBinding(final AddressNew target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    // This view is both stored in a field and given a click handler, so it is looked up once, cast
    // separately, and kept in shengshiquView for later listener removal.
    view = Utils.findRequiredView(source, R.id.shengshiqu, "field 'shengshiqu' and method 'onClick'");
    target.shengshiqu = Utils.castView(view, R.id.shengshiqu, "field 'shengshiqu'", TextView.class);
    shengshiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.status_default = Utils.findRequiredViewAsType(source, R.id.status_default, "field 'status_default'", Switch.class);
    // The save button has no field on the activity; only the private reference is kept, so its
    // listener can be detached in unbind.
    view = Utils.findRequiredView(source, R.id.baocun, "method 'onClick'");
    baocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact, "method 'onClick'");
    ivContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressNew target = this.target;
    // Nulling target first makes a second unbind throw instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tel = null;
    target.shengshiqu = null;
    target.address = null;
    target.status_default = null;

    // Listeners are removed so the detached views no longer hold the anonymous classes that
    // reference the activity.
    shengshiquView.setOnClickListener(null);
    shengshiquView = null;
    baocunView.setOnClickListener(null);
    baocunView = null;
    ivContactView.setOnClickListener(null);
    ivContactView = null;
  }
}
