/*
 * Connects a TuiGuangList to its layout. The constructor finds the indicator, pager and five count
 * views by id and stores them in the activity's fields, and unbind nulls them again. unbind may be
 * called only once.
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

public class TuiGuangList_ViewBinding implements Unbinder {
  private TuiGuangList target;

  @UiThread
  public TuiGuangList_ViewBinding(TuiGuangList target) {
    // Searches the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiGuangList_ViewBinding(TuiGuangList target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.infoPhone_Fragment_pager, "field 'mViewPager'", ViewPager.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.introduce_num = Utils.findRequiredViewAsType(source, R.id.introduce_num, "field 'introduce_num'", TextView.class);
    target.introduce_tnum = Utils.findRequiredViewAsType(source, R.id.introduce_tnum, "field 'introduce_tnum'", TextView.class);
    target.introduce_effective_num = Utils.findRequiredViewAsType(source, R.id.introduce_effective_num, "field 'introduce_effective_num'", TextView.class);
    target.introduce_effective_tnum = Utils.findRequiredViewAsType(source, R.id.introduce_effective_tnum, "field 'introduce_effective_tnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiGuangList target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes later view access in the activity fail fast instead of touching
    // detached views.
    target.indicator = null;
    target.mViewPager = null;
    target.num = null;
    target.introduce_num = null;
    target.introduce_tnum = null;
    target.introduce_effective_num = null;
    target.introduce_effective_tnum = null;
  }
}
