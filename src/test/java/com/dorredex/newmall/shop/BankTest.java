/*
 * Opens the bank-card list, which is filled from the member's entries in Shop.addresses. A single
 * added address becomes one text row. The test then checks that the add button opens BankNew. Next
 * it starts BankNew on its own, enters the phone number, ticks the agreement box and requests an
 * SMS code. It checks the toast, that the server recorded a code for PHONE, and that the code
 * button is disabled afterwards.
 */
package com.dorredex.newmall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.BankList;
import com.dorredex.newmall.activity.BankNew;

import org.junit.Test;

import standin.Shop;
import standin.StandInServer;

/** Bank cards: the list (rows from /ExpressAddress/list, as the code loads them) and the add-card screen's SMS code. */
public class BankTest extends JobTest {
    @Test
    public void openBankCardListAndAddCardScreenAndRequestSmsCode() {
        login(PHONE, PASSWORD);
        // One address owned by the member, shown as the single row checked below.
        Shop.Address a = new Shop.Address();
        a.id = "7";
        a.uid = StandInServer.member(PHONE).id;
        a.name = "王小明";
        a.tel = PHONE;
        Shop.addresses.add(a);

        BankList list = start(BankList.class, null);
        ListView rows = list.findViewById(R.id.listview);
        TestSupport.waitFor(() -> rows.getChildCount() == 1, 10);
        // Each row is a TextView reading name, a space, then phone.
        assertEquals("王小明 " + PHONE, ((TextView) rows.getChildAt(0)).getText().toString());
        list.findViewById(R.id.xinzeng).performClick();
        assertEquals(BankNew.class.getName(), next(list).getComponent().getClassName());

        // BankNew is started on its own, not from the intent the list just sent.
        BankNew bankNew = start(BankNew.class, null);
        ((EditText) bankNew.findViewById(R.id.phoneedit)).setText(PHONE);
        ((CheckBox) bankNew.findViewById(R.id.register_agree)).setChecked(true);
        TextView code = bankNew.findViewById(R.id.iv_yanzhengma);
        code.performClick();
        waitToast("验证码已发送");
        assertNotNull(StandInServer.lastSmsCode(PHONE));
        // After the code is sent, the code button stays disabled.
        assertFalse(code.isEnabled());
    }
}
