package com.dorredex.newmall.home;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.GuangGao;
import com.dorredex.newmall.activity.HeHuo;
import com.dorredex.newmall.activity.HuaFei;
import com.dorredex.newmall.activity.PaiHang;
import com.dorredex.newmall.activity.RenWu;
import com.dorredex.newmall.fragment.GuangGaoFragment;
import com.dorredex.newmall.fragment.SpecialJingPingFragment;
import com.dorredex.newmall.fragment.XuanShangFragment;
import com.dorredex.newmall.fragment.YouXiFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChannelTest extends JobTest {

    @Test
    public void eachChannelPageOpens() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        for (Fragment f : new Fragment[]{new YouXiFragment(), new GuangGaoFragment(), new XuanShangFragment(), new SpecialJingPingFragment()}) {
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, f).commitNow();
            assertNotNull(f.getView());
        }
        host.findViewById(R.id.img_1).performClick();
        for (Class<? extends Activity> c : new Class[]{GuangGao.class, RenWu.class, PaiHang.class, HeHuo.class})
            assertNotNull(start(c, null).findViewById(R.id.titleBar));
        login(PHONE, PASSWORD);
        Bundle b = new Bundle();
        b.putInt("img", R.mipmap.img49);
        b.putBoolean("pd", false);
        HuaFei h = start(HuaFei.class, b);
        ImageView img = h.findViewById(R.id.img);
        TestSupport.waitFor(() -> img.getDrawable() != null, 10);
    }
}
