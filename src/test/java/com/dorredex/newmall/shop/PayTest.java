/*
 * Pays order 1 through MyPay and follows the result screens. openPay logs in, clears ClickUtils'
 * last-click time and waits for the two pay options. The static flag PayTask.paidForTest sets
 * whether the Alipay call reports paid or cancelled. The tests cover four cases: a cancelled
 * Alipay payment, WeChat not being installed, the confirm dialog when leaving, and a successful
 * payment leading to PayOk.
 */
package com.dorredex.newmall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.alipay.sdk.app.PayTask;
import com.dorredex.common.utils.ClickUtils;
import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.Main;
import com.dorredex.newmall.activity.MyPay;
import com.dorredex.newmall.activity.Order;
import com.dorredex.newmall.activity.PayOk;
import com.dorredex.newmall.view.AllDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import standin.Shop;

/** Paying a shop order (MyPay) and the payment result (PayOk); the seed member has unpaid orders 1 and 2. */
public class PayTest extends JobTest {
    /**
     * PayTask.paidForTest is static and would carry into the next test, so it is cleared after
     * each one.
     */
    @After
    public void unpaid() {
        PayTask.paidForTest = false;
    }

    /** MyPay for order 1, logged in, its pay options loaded from /UnPaidOrdersPage/payConfirm. */
    private MyPay openPay() throws Exception {
        login(PHONE, PASSWORD);
        // lastClickTime is a static field (set with a null target) on ClickUtils. It is zeroed so
        // a value left by an earlier click does not carry into this test's first tap.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Bundle extras = new Bundle();
        // The order ids are passed as a JSON array string; here it holds only order 1.
        extras.putString("multiple_orders_id", "[\"1\"]");
        MyPay pay = start(MyPay.class, extras);
        RadioGroup options = pay.findViewById(R.id.rg_pay);
        // Two children in the radio group: the WeChat option and the Alipay option.
        TestSupport.waitFor(() -> options.getChildCount() == 2, 10);
        return pay;
    }

    @Test
    public void alipayAnswersUnpaidAndTheFailurePathOpensOrders() throws Exception {
        MyPay pay = openPay();
        ((RadioGroup) pay.findViewById(R.id.rg_pay)).check(R.id.rb_alipay);
        // With paidForTest false, the Alipay call reports a user cancel, so the failure toast
        // appears.
        pay.findViewById(R.id.zhifu).performClick();
        waitToast("用户中途取消");
        assertTrue(pay.isFinishing());
        Intent next = next(pay);
        assertEquals(Order.class.getName(), next.getComponent().getClassName());
        // The failure path finishes MyPay and opens Order at index 1.
        assertEquals(1, next.getIntExtra("index", -1));
        // The order records pay_type "2" for the Alipay attempt, while state stays "0", meaning
        // unpaid.
        assertEquals("2", Shop.orders.get(0).pay_type);
        assertEquals("0", Shop.orders.get(0).state);
    }

    @Test
    public void wechatPayWithoutWechatShowsTheCodesMessage() throws Exception {
        MyPay pay = openPay();
        // The WeChat option is checked by default.
        assertEquals(R.id.rb_wechat, ((RadioGroup) pay.findViewById(R.id.rg_pay)).getCheckedRadioButtonId());
        pay.findViewById(R.id.zhifu).performClick();
        // WeChat is not installed in this environment. The toast appears during the click, and the
        // order's pay_type stays empty.
        assertEquals("您未安装微信", toast());
        assertEquals("", Shop.orders.get(0).pay_type);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void leavingPaymentAsksToConfirm() throws Exception {
        MyPay pay = openPay();
        // Pressing back opens an AllDialog. Its ok button ("继续支付") keeps the screen open; its
        // quxiao button ("放弃支付") finishes it.
        pay.onBackPressed();
        AllDialog dialog = (AllDialog) ShadowDialog.getLatestDialog();
        assertEquals("继续支付", dialog.getOk().getText().toString());
        dialog.getOk().performClick();
        assertFalse(pay.isFinishing());
        pay.onBackPressed();
        dialog = (AllDialog) ShadowDialog.getLatestDialog();
        assertEquals("放弃支付", dialog.getQuxiao().getText().toString());
        dialog.getQuxiao().performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void paidOrderShowsThePaymentResult() throws Exception {
        // Set before openPay, so the Alipay call reports the payment as done.
        PayTask.paidForTest = true;
        MyPay pay = openPay();
        ((RadioGroup) pay.findViewById(R.id.rg_pay)).check(R.id.rb_alipay);
        pay.findViewById(R.id.zhifu).performClick();
        // Waits until the success path finishes MyPay.
        TestSupport.waitFor(pay::isFinishing, 10);
        Intent result = next(pay);
        assertEquals(PayOk.class.getName(), result.getComponent().getClassName());
        // PayOk receives the paid order's id, "1".
        assertEquals("1", result.getStringExtra("id"));

        PayOk ok = Robolectric.buildActivity(PayOk.class, result).setup().get();
        ok.findViewById(R.id.chakan).performClick();
        Intent orders = next(ok);
        assertEquals(Order.class.getName(), orders.getComponent().getClassName());
        // chakan opens Order at index 2. This differs from the failure path's index 1.
        assertEquals(2, orders.getIntExtra("index", -1));
        TestSupport.resetClicks();
        ok.findViewById(R.id.fanhui).performClick();
        Intent home = next(ok);
        assertEquals(Main.class.getName(), home.getComponent().getClassName());
        // fanhui opens Main at index 0 and finishes PayOk.
        assertEquals(0, home.getIntExtra("index", -1));
        assertTrue(ok.isFinishing());
    }
}
