/*
 * Opens each home channel once. From Main on its home tab, it clicks tabs 1 to 4 and checks the
 * page index and fragment type. It then starts the four listed activities and HuaFei directly. The
 * checks only prove that each screen builds its views and, for HuaFei, that the image from the img
 * extra gets drawn.
 */
package com.dorredex.newmall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.GuangGao;
import com.dorredex.newmall.activity.HeHuo;
import com.dorredex.newmall.activity.HuaFei;
import com.dorredex.newmall.activity.Main;
import com.dorredex.newmall.activity.PaiHang;
import com.dorredex.newmall.activity.RenWu;
import com.dorredex.newmall.adapter.FragmentAdapter;
import com.dorredex.newmall.fragment.GuangGaoFragment;
import com.dorredex.newmall.fragment.SpecialJingPingFragment;
import com.dorredex.newmall.fragment.XuanShangFragment;
import com.dorredex.newmall.fragment.YouXiFragment;

import org.junit.Test;

public class ChannelTest extends JobTest {

    @Test
    public void eachChannelPageOpens() {
        Main main = ShouYeTest.home();
        ViewGroup tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.viewPager);
        Class<?>[] pages = {YouXiFragment.class, GuangGaoFragment.class, XuanShangFragment.class, SpecialJingPingFragment.class};
        // Tab i maps to pager page i, and pages[i − 1] holds that page's fragment class, because
        // tab 0 is the home page already shown.
        for (int i = 1; i <= 4; i++) {
            tabs.getChildAt(i).performClick();
            // The always-true condition just idles the main looper once, so the page change
            // settles before it is read.
            TestSupport.waitFor(() -> true, 1);
            assertEquals(i, pager.getCurrentItem());
            Fragment f = ((FragmentAdapter) pager.getAdapter()).getItem(i);
            assertEquals(pages[i - 1], f.getClass());
            assertNotNull(f.getView());
        }
        main.findViewById(R.id.img_1).performClick();
        // Each of these activities only has to start with no extras and inflate a layout
        // containing titleBar.
        for (Class<? extends Activity> c : new Class[]{GuangGao.class, RenWu.class, PaiHang.class, HeHuo.class})
            assertNotNull(start(c, null).findViewById(R.id.titleBar));
        Bundle b = new Bundle();
        b.putInt("img", R.mipmap.img49);
        // pd is false here, the opposite of what the mine list row passes.
        b.putBoolean("pd", false);
        HuaFei h = start(HuaFei.class, b);
        ImageView img = h.findViewById(R.id.img);
        // The drawable may only be set after the looper runs queued work, so this polls for it.
        TestSupport.waitFor(() -> img.getDrawable() != null, 10);
    }
}
