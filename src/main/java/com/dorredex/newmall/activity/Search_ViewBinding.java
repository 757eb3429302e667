/*
 * Binds Search's five view fields and four click sources by id, using the window decor view as the
 * default root. search, back, shuaxin and shanchulishi each get a debouncing listener that
 * forwards to target.onClick, where the view id selects the action. Those four views are kept in
 * fields only so unbind can detach them. unbind nulls the target fields and listeners and may run
 * once; a second call throws IllegalStateException.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

public class Search_ViewBinding implements Unbinder {
  private Search target;

  private View searchView;

  private View backView;

  private View shuaxinView;

  private View shanchulishiView;

  @UiThread
  public Search_ViewBinding(Search target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Search_ViewBinding(final Search target, View source) {
    this.target = target;

    View view;
    target.faxianNestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.faxianNestedRecyclerView, "field 'faxianNestedRecyclerView'", RecyclerView.class);
    target.lishiNestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.lishiNestedRecyclerView, "field 'lishiNestedRecyclerView'", RecyclerView.class);
    // The layout id edt is bound to the field editText; the two names differ, so renaming either
    // side means updating this line.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edt, "field 'editText'", EditText.class);
    target.historyview = Utils.findRequiredViewAsType(source, R.id.historyview, "field 'historyview'", LinearLayout.class);
    target.tuijianview = Utils.findRequiredViewAsType(source, R.id.tuijianview, "field 'tuijianview'", LinearLayout.class);
    // None of the four click ids has a target field. If one is missing from the layout,
    // findRequiredView fails at once with a message naming onClick.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuaxin, "method 'onClick'");
    shuaxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shanchulishi, "method 'onClick'");
    shanchulishiView = view;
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
    Search target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faxianNestedRecyclerView = null;
    target.lishiNestedRecyclerView = null;
    target.editText = null;
    target.historyview = null;
    target.tuijianview = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // target through the anonymous listener.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
    shuaxinView.setOnClickListener(null);
    shuaxinView = null;
    shanchulishiView.setOnClickListener(null);
    shanchulishiView = null;
  }
}
