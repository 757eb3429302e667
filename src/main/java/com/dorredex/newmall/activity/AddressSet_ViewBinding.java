/*
 * Connects AddressSet to its layout: six views are stored in the activity's fields, and the submit
 * button and the add control both forward clicks to the activity's onClick, which branches on the
 * view id. The constructor has to run before the activity reads those fields. unbind clears the
 * fields and both listeners and may run only once.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.common.widget.NoScrollListView;
import com.dorredex.newmall.R;

public class AddressSet_ViewBinding implements Unbinder {
  private AddressSet target;

  private View xinzengView;

  private View tianjiaView;

  public AddressSet_ViewBinding(AddressSet target) {
    // The decor view is the lookup root, so all bound ids must belong to this activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AddressSet_ViewBinding(final AddressSet target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw, so the layout and these
    // field types must change together.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
    // xinzeng is needed twice, as the stored Button field and as a click source, so one lookup
    // serves both and the raw view is kept for unbind.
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
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.dizhiname = Utils.findRequiredViewAsType(source, R.id.dizhiname, "field 'dizhiname'", TextView.class);
    target.dizhidesc = Utils.findRequiredViewAsType(source, R.id.dizhidesc, "field 'dizhidesc'", TextView.class);
    // tianjia only gets a click handler; the activity has no field for it, so the private
    // reference is the only handle for removing the listener.
    view = Utils.findRequiredView(source, R.id.tianjia, "method 'onClick'");
    tianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressSet target = this.target;
    // Clearing target before anything else makes a repeat unbind throw rather than act on
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.xinzeng = null;
    target.dataview = null;
    target.desc = null;
    target.dizhiname = null;
    target.dizhidesc = null;

    // Both listeners are detached so the views stop referencing the activity through the anonymous
    // handlers.
    xinzengView.setOnClickListener(null);
    xinzengView = null;
    tianjiaView.setOnClickListener(null);
    tianjiaView = null;
  }
}
