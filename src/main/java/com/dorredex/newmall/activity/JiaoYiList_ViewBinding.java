/*
 * Binds JiaoYiList's indicator, pager and two summary text views from its view tree. unbind nulls
 * all four fields and may be called once; a second call throws IllegalStateException.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JiaoYiList_ViewBinding implements Unbinder {
    private JiaoYiList target;

    public JiaoYiList_ViewBinding(JiaoYiList jiaoYiList) {
        // Uses the activity window's decor view as the root, so any view in its content can be
        // found.
        this(jiaoYiList, jiaoYiList.getWindow().getDecorView());
    }

    public JiaoYiList_ViewBinding(JiaoYiList target, View source) {
        this.target = target;


        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.infoPhone_Fragment_pager, "field 'mViewPager'", ViewPager.class);
        target.buy_trades = Utils.findRequiredViewAsType(source, R.id.buy_trades, "field 'buy_trades'", TextView.class);
        target.sell_trades = Utils.findRequiredViewAsType(source, R.id.sell_trades, "field 'sell_trades'", TextView.class);
    }

    @Override
    public void unbind() {
        JiaoYiList target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.indicator = null;
        target.mViewPager = null;
        target.buy_trades = null;
        target.sell_trades = null;
    }
}
