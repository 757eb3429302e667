/*
 * Binds the indicator, pager and total text view of ZhuanRuList by resource id, and nulls the
 * three fields on unbind. If any view is absent or has another type, it throws an error that names
 * the field.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ZhuanRuList_ViewBinding implements Unbinder {
  private ZhuanRuList target;

  @UiThread
  public ZhuanRuList_ViewBinding(ZhuanRuList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanRuList_ViewBinding(ZhuanRuList target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    // The pager's resource id differs from its field name; the description string names the field,
    // so a lookup failure points at mViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.infoPhone_Fragment_pager, "field 'mViewPager'", ViewPager.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanRuList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
    target.total_money = null;
  }
}
