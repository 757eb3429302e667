/*
 * Connects ShouYeFragment to its layout. The constructor looks up both list views, the swipe
 * layout and the two headline TextViews, and any missing id or wrong type fails at bind time. It
 * also sends debounced taps on fenrun to the fragment's onClick. unbind nulls those fields,
 * detaches the click listener and may only run once.
 */
package com.dorredex.newmall.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.common.widget.NoScrollListView;
import com.dorredex.newmall.R;

public class ShouYeFragment_ViewBinding implements Unbinder {
  private ShouYeFragment target;

  private View fenrunView;

  public ShouYeFragment_ViewBinding(final ShouYeFragment target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
    target.listviewtop = Utils.findRequiredViewAsType(source, R.id.listviewtop, "field 'listviewtop'", NoScrollListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.dailynum = Utils.findRequiredViewAsType(source, R.id.dailynum, "field 'dailynum'", TextView.class);
    target.getprofit = Utils.findRequiredViewAsType(source, R.id.getprofit, "field 'getprofit'", TextView.class);
    // fenrun is a click target only, with no matching field in the fragment, so its view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.fenrun, "method 'onClick'");
    fenrunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouYeFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.listviewtop = null;
    target.refreshLayout = null;
    target.dailynum = null;
    target.getprofit = null;

    // Detaching the listener means a view that outlives the binding no longer calls into the
    // fragment.
    fenrunView.setOnClickListener(null);
    fenrunView = null;
  }
}
