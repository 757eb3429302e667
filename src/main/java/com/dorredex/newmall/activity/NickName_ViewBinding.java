/*
 * Connects NickName's name field to its EditText by id. The lookup fails if the view is missing,
 * and unbind clears the field; calling unbind a second time throws.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class NickName_ViewBinding implements Unbinder {
  private NickName target;

  public NickName_ViewBinding(NickName target) {
    this(target, target.getWindow().getDecorView());
  }

  public NickName_ViewBinding(NickName target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
  }

  @Override
  public void unbind() {
    NickName target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
