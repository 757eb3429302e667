/*
 * Looks up the four views a JiaoYi screen uses inside a root view, stores them in its fields, and
 * clears them again on unbind. The constructor assigns every field at once. unbind may run only
 * once, since it nulls the stored target and a second call throws.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.dorredex.newmall.R;

public class JiaoYi_ViewBinding implements Unbinder {
  private JiaoYi target;

  /**
   * Uses the activity window's decor view as the root, so the lookups search the whole screen.
   */
  public JiaoYi_ViewBinding(JiaoYi target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiaoYi_ViewBinding(JiaoYi target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.infoPhone_Fragment_pager, "field 'viewPager'", ViewPager.class);
    target.trade_buy = Utils.findRequiredViewAsType(source, R.id.trade_buy, "field 'trade_buy'", TextView.class);
    target.total_trade_buy = Utils.findRequiredViewAsType(source, R.id.total_trade_buy, "field 'total_trade_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    JiaoYi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.trade_buy = null;
    target.total_trade_buy = null;
  }
}
