/*
 * Connects a TongYongList to its layout. The constructor finds the indicator, pager and
 * total-amount views by id, stores them in the activity's fields and routes clicks on both buttons
 * to the activity's onClick. unbind clears all of this and may be called only once.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TongYongList_ViewBinding implements Unbinder {
  private TongYongList target;

  private View tixianView;

  private View zhuanzhangView;

  @UiThread
  public TongYongList_ViewBinding(TongYongList target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongYongList_ViewBinding(final TongYongList target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the requested type.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.infoPhone_Fragment_pager, "field 'mViewPager'", ViewPager.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixian, "method 'onClick'");
    tixianView = view;
    // The debouncing listener drops a click that arrives while another click from such a listener
    // is still pending, which guards against opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanzhang, "method 'onClick'");
    zhuanzhangView = view;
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
    TongYongList target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
    target.total_money = null;

    // The button views are kept only so their listeners can be removed here.
    tixianView.setOnClickListener(null);
    tixianView = null;
    zhuanzhangView.setOnClickListener(null);
    zhuanzhangView = null;
  }
}
