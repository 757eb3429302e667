/*
 * Changes an order's delivery address. Two addresses for the member are added to Shop.addresses,
 * then AddressSet is opened for order 1. The test waits for the list and the current receiver,
 * checks that submitting without a choice only shows a toast, selects the second row, and confirms
 * that the order's receiver changed and the screen finished with RESULT_OK.
 */
package com.dorredex.newmall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.Address;
import com.dorredex.newmall.activity.AddressSet;

import org.junit.Test;

import standin.Shop;
import standin.StandInServer;

/** Changing a shop order's delivery address (AddressSet) to another of my addresses. */
public class AddressSetTest extends JobTest {
    /**
     * Adds an address owned by PHONE's member id. status_default is "0", so none of the added rows
     * is the default.
     */
    private static void address(String id, String name, String district) {
        Shop.Address a = new Shop.Address();
        a.id = id;
        a.uid = StandInServer.member(PHONE).id;
        a.name = name;
        a.tel = PHONE;
        a.province_name = "广东省";
        a.city_name = "广州市";
        a.district_name = district;
        a.address = "体育西路1号";
        a.status_default = "0";
        Shop.addresses.add(a);
    }

    @Test
    public void changeOrderAddressToAnotherOfMine() {
        login(PHONE, PASSWORD);
        address("7", "王小明", "天河区");
        address("8", "李四", "越秀区");
        Bundle extras = new Bundle();
        // orders_id "1" is the first seeded order, which Shop.orders.get(0) reads back below.
        extras.putString("orders_id", "1");
        AddressSet set = start(AddressSet.class, extras);
        ListView rows = set.findViewById(R.id.listview);
        TextView current = set.findViewById(R.id.dizhiname);
        // The list shows three rows, one more than the two added here, and the current receiver
        // text has to be filled as well.
        TestSupport.waitFor(() -> rows.getChildCount() == 3 && current.length() > 0, 10);
        // The current receiver is shown as name, a space, then phone.
        assertEquals("王小明 " + PHONE, current.getText().toString());

        set.findViewById(R.id.xinzeng).performClick();
        // Submitting before any row is chosen only shows this toast.
        assertEquals("请选择修改地址", toast());
        // Row 2 opens Address in select mode (isSelect true) instead of choosing an address.
        rows.getChildAt(2).performClick();
        Intent select = next(set);
        assertEquals(Address.class.getName(), select.getComponent().getClassName());
        assertTrue(select.getBooleanExtra("isSelect", false));

        rows.getChildAt(1).performClick();
        // Choosing row 1 posts work to the main looper, which is run before submitting. The assert
        // below shows that this row is 李四.
        shadowOf(Looper.getMainLooper()).idle();
        set.findViewById(R.id.xinzeng).performClick();
        waitToast("修改成功");
        // The chosen address's name is copied into the order's orders_receiver map.
        assertEquals("李四", Shop.orders.get(0).orders_receiver.get("name"));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertTrue(set.isFinishing());
    }
}
