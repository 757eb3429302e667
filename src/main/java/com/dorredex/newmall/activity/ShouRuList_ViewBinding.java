/*
 * Binds ShouRuList's indicator, pager and two total text views from a root view. It sends clicks
 * on the tixian and zhuanzhang views to target.onClick through debouncing listeners. unbind clears
 * those fields and listeners, and may run only once.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShouRuList_ViewBinding implements Unbinder {
  private ShouRuList target;

  private View tixianClick;
  private View zhuanzhangClick;

  public ShouRuList_ViewBinding(ShouRuList target) {
    // The decor view is the root here, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShouRuList_ViewBinding(final ShouRuList target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.infoPhone_Fragment_pager, "field 'mViewPager'", ViewPager.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.total_frozen = Utils.findRequiredViewAsType(source, R.id.total_frozen, "field 'total_frozen'", TextView.class);
    // tixian and zhuanzhang have no fields on the target, so these references are kept just so
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tixian, "method 'onClick'");
    tixianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanzhang, "method 'onClick'");
    zhuanzhangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouRuList target = this.target;
    // Clearing target first makes any second call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
    target.total_money = null;
    target.total_frozen = null;

    tixianClick.setOnClickListener(null);
    tixianClick = null;
    zhuanzhangClick.setOnClickListener(null);
    zhuanzhangClick = null;
  }
}
