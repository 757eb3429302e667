/*
 * Tests the address book screens against Shop.addresses on the server: adding an address with a
 * region picked level by level, editing with cancel then confirm, deleting, and picking one in
 * select mode. seedAddress puts one default address straight on the server. The helpers wait for a
 * given list size, re-arm ButterKnife clicks before each button press and click list rows by their
 * text. Address and AddressNew talk through activity results, so the list only reloads when the OK
 * result is delivered back.
 */
package com.dorredex.newmall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.Address;
import com.dorredex.newmall.activity.AddressNew;
import com.dorredex.newmall.activity.Main;
import com.dorredex.newmall.bean.ExpressAddressBean;
import com.dorredex.newmall.view.AllDialog;
import com.flyco.tablayout.SegmentTabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Shop;

public class AddressTest extends JobTest {
    /** An address of the seed member on the server: 广东省广州市天河区. */
    private static Shop.Address seedAddress() {
        Shop.Address a = new Shop.Address();
        a.id = "501";
        // uid "1" has to be the seed member's id, since the list shows this address after logging
        // in with PHONE.
        a.uid = "1";
        a.name = "王小明";
        a.tel = "13800000000";
        a.province = "440000";
        a.city = "440100";
        a.district = "440106";
        a.province_name = "广东省";
        a.city_name = "广州市";
        a.district_name = "天河区";
        a.address = "体育西路1号";
        a.status_default = "1";
        Shop.addresses.add(a);
        return a;
    }

    private static ListView list(Address a, int rows) {
        ListView lv = a.findViewById(R.id.listview);
        // Waits until the adapter has exactly the expected count, so callers get a list that
        // already reflects the server.
        TestSupport.waitFor(() -> lv.getAdapter().getCount() == rows, 10);
        return lv;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // Re-arming before each press lets two quick presses on the same screen both get through
        // the debounce.
        TestSupport.resetClicks();
        a.findViewById(id).performClick();
    }

    private static void pickRow(ListView lv, String text) {
        TestSupport.waitFor(() -> lv.getAdapter() != null, 10);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Rows are matched by their text, so every row view must be a TextView; contentEquals
            // compares against the CharSequence without converting it.
            if (text.contentEquals(((TextView) lv.getAdapter().getView(i, null, lv)).getText())) {
                lv.performItemClick(null, i, i);
                return;
            }
        }
        // The failure names the missing text, which points at the level of the picker that went
        // wrong.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void addAddressWithRegionFromPickerAndSeeItListed() {
        login(PHONE, PASSWORD);
        Main main = start(Main.class, null);
        ((SegmentTabLayout) main.findViewById(R.id.tabs)).getChildAt(5).performClick();
        ListView mine = main.findViewById(R.id.mine);
        // The address book is reached from the mine list on Main's last tab.
        pickRow(mine, "收货地址");
        Address list = Robolectric.buildActivity(Address.class, next(main)).setup().get();
        // The seed member has no address yet, so the list starts empty.
        list(list, 0);
        list.findViewById(R.id.descText1).performClick();
        // descText1 starts AddressNew for a result, and the recorded request is kept to feed that
        // result back later.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddressNew n = Robolectric.buildActivity(AddressNew.class, add.intent).setup().get();
        click(n, R.id.baocun);
        // Saving with empty fields stops first at the missing name.
        assertEquals("请输入姓名", toast());
        type(n, R.id.name, "李四");
        type(n, R.id.tel, "13900000000");
        click(n, R.id.shengshiqu);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView regions = pop.getContentView().findViewById(R.id.list_view);
        // The picker uses one list for province, city and district, so each pick reloads it with
        // the next level.
        pickRow(regions, "广东省");
        pickRow(regions, "广州市");
        pickRow(regions, "越秀区");
        // The region button shows the three chosen names joined by hyphens.
        assertEquals("广东省-广州市-越秀区", ((TextView) n.findViewById(R.id.shengshiqu)).getText().toString());
        type(n, R.id.address, "中山路2号");
        click(n, R.id.baocun);
        waitToast("添加成功");
        assertEquals(Activity.RESULT_OK, shadowOf(n).getResultCode());

        // The OK result is handed back to the list by hand, which makes the list reload and show
        // one row.
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, null);
        ListView lv = list(list, 1);
        View row = lv.getAdapter().getView(0, null, lv);
        // The row joins the region names and the street with no separators.
        assertEquals("广东省广州市越秀区中山路2号", ((TextView) row.findViewById(R.id.address)).getText().toString());
        // The saved district is the code the picker pairs with the chosen district.
        assertEquals("440104", Shop.addresses.get(0).district);
    }

    @Test
    public void editAddressThenDeleteIt() {
        seedAddress();
        login(PHONE, PASSWORD);
        Address list = start(Address.class, null);
        ListView lv = list(list, 1);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.bianji).performClick();
        Intent edit = next(list);
        AddressNew n = Robolectric.buildActivity(AddressNew.class, edit).setup().get();
        type(n, R.id.address, "体育东路9号");
        click(n, R.id.baocun);
        ((AllDialog) ShadowDialog.getLatestDialog()).getQuxiao().performClick();
        // Cancelling the confirm dialog must leave the server unchanged. Waiting half a second
        // gives any request sent by mistake time to land before the check.
        long t = System.currentTimeMillis() + 500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > t, 5);
        assertEquals("体育西路1号", Shop.addresses.get(0).address);
        // Saving again and confirming this time sends the edit.
        click(n, R.id.baocun);
        ((AllDialog) ShadowDialog.getLatestDialog()).getOk().performClick();
        waitToast("修改成功");
        assertEquals("体育东路9号", Shop.addresses.get(0).address);

        // A second AddressNew is built from the same edit intent, so the delete runs from a fresh
        // screen for the same address.
        AddressNew d = Robolectric.buildActivity(AddressNew.class, edit).setup().get();
        ((CommonTitleBar) d.findViewById(R.id.titleBar)).getRightTextView().performClick();
        ((AllDialog) ShadowDialog.getLatestDialog()).getOk().performClick();
        // The title bar's right text asks to delete, and after OK the screen finishes and the
        // server list is left empty.
        waitToast("删除成功");
        assertTrue(d.isFinishing());
        assertTrue(Shop.addresses.isEmpty());
    }

    @Test
    public void chooseAddressInSelectMode() {
        Shop.Address a = seedAddress();
        login(PHONE, PASSWORD);
        Bundle extras = new Bundle();
        extras.putBoolean("isSelect", true);
        // isSelect switches Address to choose mode, and express_address_id names the address
        // currently chosen.
        extras.putString("express_address_id", a.id);
        Address list = start(Address.class, extras);
        ListView lv = list(list, 1);
        // In choose mode a row click finishes with RESULT_OK and returns the address under data as
        // an ExpressAddressBean.DataBean.
        lv.getAdapter().getView(0, null, lv).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(a.id, ((ExpressAddressBean.DataBean) shadowOf(list).getResultIntent().getSerializableExtra("data")).getId());
    }
}
