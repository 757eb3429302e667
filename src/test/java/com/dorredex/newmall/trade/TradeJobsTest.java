/*
 * Drives the trade screens end to end against StandInServer through the JobTest helpers. A (PHONE)
 * publishes a points purchase request, B sells into it, and the tests follow that trade through
 * both members' records, the payment proof, the release of points and arbitration. request() and
 * deal() build the starting state with direct posts through api(), which blocks until a callback
 * has run, so each test begins from a known entry in Trade.requests or Trade.deals. Members'
 * balances and the Trade lists are the shared state the assertions read. deal() leaves B logged
 * in, so tests that act as A log in again.
 */
package com.dorredex.newmall.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.ChuShou;
import com.dorredex.newmall.activity.Feedback;
import com.dorredex.newmall.activity.JiaoYi;
import com.dorredex.newmall.activity.JiaoYiList;
import com.dorredex.newmall.activity.Order;
import com.dorredex.newmall.activity.Photo;
import com.dorredex.newmall.fragment.QiuGouFragment;
import com.dorredex.newmall.fragment.ShouGouFragment;
import com.dorredex.newmall.view.AllDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;
import standin.Trade;

/** J32-J39: purchase requests, selling, trade records, proof, release, arbitration (A = seed, B = new). */
public class TradeJobsTest extends JobTest {
    /**
     * Phone number for member B. It is registered inside the test, so it must differ from PHONE.
     */
    private static final String B = "13900000001";
    /**
     * Image bytes decoded with flags 0 (Base64.DEFAULT). buyerUploadsProofAndSubmits serves them
     * from the content resolver as the picked payment proof.
     */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);

    /**
     * Posts the key/value pairs as the logged-in member and fails the test with the path as the
     * message unless the server answers with success.
     */
    private static void api(String path, String... kv) {
        Map<String, String> map = new HashMap<>();
        // kv is read in pairs, so an odd count throws ArrayIndexOutOfBoundsException at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        AtomicReference<String> done = new AtomicReference<>();
        HttpClient.getInstance().posts(path, map, new TradeHttpCallback<JsonBean<Object>>() {
            @Override
            public void onSuccess(JsonBean<Object> bean) {
                done.set("ok");
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<JsonBean<Object>> response) {
                // An error stores the response message, so a failed assertion shows the server's
                // text next to the expected "ok".
                done.set(response.message());
            }
        });
        // done stays null until one of the two callbacks runs. The wait ends on either success or
        // error.
        TestSupport.waitFor(() -> done.get() != null, 10);
        assertEquals(path, "ok", done.get());
    }

    /** A asks for 100 points; returns the request id. */
    private static String request() {
        login(PHONE, PASSWORD);
        api("/api/trade/start", "num", "100", "mobile_phone", PHONE, "mome", "求购积分");
        // The request just posted is at index 0 only because Trade.requests starts empty in these
        // tests.
        return Trade.requests.get(0).id;
    }

    /** B (200 points) sells 30 into A's request; B stays logged in; returns the trade id. */
    private static String deal() {
        String id = request();
        register(B, PASSWORD);
        // Gives B 200 points in bank1 before the sale. Selling 30 leaves 170 and freezes 30, as
        // sellIntoRequest checks.
        StandInServer.member(B).bank1 = 200;
        login(B, PASSWORD);
        // Sells 30 of the 100 points asked for, so the deal is for 30 and the request keeps 70
        // open.
        api("/api/trade/buytrade", "id", id, "buynum", "30", "mobile_phone", PHONE);
        return Trade.deals.get(0).id;
    }

    private static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    /**
     * page indexes the fragment manager's list in the order the fragments were added. The list
     * view is looked up inside that fragment's own view.
     */
    private static ListView list(FragmentActivity a, int page) {
        Fragment f = a.getSupportFragmentManager().getFragments().get(page);
        return f.requireView().findViewById(R.id.listview);
    }

    private static void waitRows(ListView lv, int n) {
        // Needs the adapter to be set as well as the count to match. A call with 0 therefore still
        // waits for the first load to finish.
        TestSupport.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == n, 10);
    }

    private static TextView cell(ListView lv, int row, int id) {
        // Builds a fresh row view with a null convertView, so it shows the adapter's current data
        // even for rows that are not on screen.
        return lv.getAdapter().getView(row, null, lv).findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Order order(String id, String side) {
        // side is "buy" or "sell", the same value the record list passes in buy_or_sell.
        Order o = start(Order.class, extras("id", id, "buy_or_sell", side));
        // Waits until the shouquan button becomes visible, which these tests take as the sign that
        // the detail has loaded.
        TestSupport.waitFor(() -> a(o.findViewById(R.id.shouquan)), 10);
        return o;
    }

    private static boolean a(View v) {
        // INVISIBLE and GONE both count as not shown.
        return v.getVisibility() == View.VISIBLE;
    }

    @Test
    public void leavingTheTradeCentrePagesBeforeTheirRepliesArrive() {
        login(PHONE, PASSWORD);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShouGouFragment form = new ShouGouFragment();
        QiuGouFragment list = new QiuGouFragment();
        // Both fragments are added and then removed at once, so their first requests are still in
        // flight when they leave the screen.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).add(android.R.id.content, list).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(form).remove(list).commitNow();
        // Waits one second of wall-clock time so any late replies arrive after the fragments are
        // detached. The test passes if nothing throws meanwhile.
        long t = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > t, 5);
    }

    @Test
    public void publishRequestAndSeeItListed() {
        login(PHONE, PASSWORD);
        JiaoYi jiaoYi = start(JiaoYi.class, null);
        ListView lv = list(jiaoYi, 0);
        // Waits for the first, empty load of the list before publishing, so the later count of 1
        // reflects the new request.
        waitRows(lv, 0);
        View page = null;
        for (Fragment f : jiaoYi.getSupportFragmentManager().getFragments())
            if (f instanceof ShouGouFragment) page = f.requireView();
        EditText mobile = page.findViewById(R.id.mobile_phone);
        // The form fills the phone field itself. Clicking before that would test a different
        // empty-field case.
        TestSupport.waitFor(() -> PHONE.equals(mobile.getText().toString()), 10);
        page.findViewById(R.id.shouquan).performClick();
        assertEquals("请输入积分收购数量", toast());
        ((EditText) page.findViewById(R.id.num)).setText("100");
        ((EditText) page.findViewById(R.id.mome)).setText("求购积分");
        // This second tap on shouquan comes right after the first one. Resetting TestSupport's
        // click state first lets it take effect.
        TestSupport.resetClicks();
        page.findViewById(R.id.shouquan).performClick();
        waitToast("发布成功");
        waitRows(lv, 1);
        // On the publisher's own request the row button reads 撤销 instead of 出售.
        assertEquals("撤销", cell(lv, 0, R.id.chushou).getText().toString());
        assertEquals("求购中", cell(lv, 0, R.id.state).getText().toString());
        // The header counts one open request totalling the 100 points asked for.
        assertEquals("1", text(jiaoYi, R.id.trade_buy));
        assertEquals("100", text(jiaoYi, R.id.total_trade_buy));
    }

    @Test
    public void cancelOwnRequest() {
        request();
        // A second request of 50 makes sure only the chosen row is cancelled.
        api("/api/trade/start", "num", "50", "mobile_phone", PHONE, "mome", "另一笔");
        ListView lv = list(start(JiaoYi.class, null), 0);
        waitRows(lv, 2);
        cell(lv, 0, R.id.chushou).performClick();
        ((AllDialog) ShadowDialog.getLatestDialog()).getOk().performClick();
        waitToast("撤销成功");
        TestSupport.waitFor(() -> "取消".equals(cell(lv, 0, R.id.state).getText().toString()), 10);
        // Row 0 maps to Trade.requests index 0. Its state "2" is shown as 取消, while the untouched
        // request keeps "0".
        assertEquals("2", Trade.requests.get(0).state);
        assertEquals("0", Trade.requests.get(1).state);
    }

    @Test
    public void sellIntoRequest() {
        String id = request();
        register(B, PASSWORD);
        StandInServer.member(B).bank1 = 200;
        login(B, PASSWORD);
        JiaoYi jiaoYi = start(JiaoYi.class, null);
        ListView lv = list(jiaoYi, 0);
        waitRows(lv, 1);
        TextView sell = cell(lv, 0, R.id.chushou);
        assertEquals("出售", sell.getText().toString());
        sell.performClick();
        Intent intent = next(jiaoYi);
        assertEquals(id, intent.getStringExtra("id"));
        // next() only returns the intent, so ChuShou is built from it here.
        ChuShou chuShou = Robolectric.buildActivity(ChuShou.class, intent).setup().get();
        EditText num = chuShou.findViewById(R.id.num);
        // The quantity hint carries the request's remaining 100 points. That shows the detail has
        // loaded.
        TestSupport.waitFor(() -> num.getHint().toString().contains("100"), 10);
        chuShou.findViewById(R.id.shouquan).performClick();
        assertEquals("请输入交易数量", toast());
        num.setText("30");
        // Read straight after setText with no wait, so the total is worked out on text change. 30
        // points give 45, which is 1.5 per point.
        assertEquals("45", text(chuShou, R.id.total_money));
        TestSupport.resetClicks();
        chuShou.findViewById(R.id.shouquan).performClick();
        waitToast("出售订单已提交");
        Intent records = next(chuShou);
        assertEquals(JiaoYiList.class.getName(), records.getComponent().getClassName());
        // Index 1 opens the record screen on its second page, the one
        // bothSeeTheTradeInTheirRecords reads for the seller.
        assertEquals(1, records.getIntExtra("index", 0));
        assertEquals(170, StandInServer.member(B).bank1, 0.001);
        assertEquals(30, StandInServer.member(B).frozen, 0.001);
        // The request's open amount drops from 100 to 70 once 30 are sold. The JiaoYi screen still
        // open behind refreshes to show it.
        TestSupport.waitFor(() -> "70".equals(text(jiaoYi, R.id.total_trade_buy)), 10);
        assertEquals("70", cell(lv, 0, R.id.num).getText().toString());
    }

    @Test
    public void bothSeeTheTradeInTheirRecords() {
        String id = deal();
        JiaoYiList seller = start(JiaoYiList.class, null);
        // The seller's trade sits on page 1 and the buyer's on page 0 of JiaoYiList.
        waitRows(list(seller, 1), 1);
        TestSupport.waitFor(() -> "1".equals(text(seller, R.id.sell_trades)), 10);
        login(PHONE, PASSWORD);
        JiaoYiList buyer = start(JiaoYiList.class, null);
        ListView lv = list(buyer, 0);
        waitRows(lv, 1);
        assertEquals("1", text(buyer, R.id.buy_trades));
        assertEquals("待付款", cell(lv, 0, R.id.state).getText().toString());
        // A null view with position 0 and id 0 is enough to fire the list's item-click listener.
        lv.performItemClick(null, 0, 0);
        Intent intent = next(buyer);
        assertEquals(Order.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals("buy", intent.getStringExtra("buy_or_sell"));
    }

    @Test
    public void buyerUploadsProofAndSubmits() {
        String id = deal();
        login(PHONE, PASSWORD);
        Order order = order(id, "buy");
        View submit = order.findViewById(R.id.shouquan);
        assertEquals("确认提交", ((TextView) submit).getText().toString());
        submit.performClick();
        assertEquals("请上传支付凭证", toast());
        order.findViewById(R.id.img).performClick();
        // The picker is started for a result, so the test waits for it and then answers with a
        // content URI that serves PNG.
        TestSupport.waitFor(() -> shadowOf(order).peekNextStartedActivityForResult() != null, 10);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri uri = Uri.parse("content://picker/proof.png");
        shadowOf(order.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(PNG));
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // 上传完成前点击只会提示上传凭证
        TestSupport.waitFor(() -> {
            // Toasts are cleared each round, so toast() == null means this click raised no prompt
            // and the submit went ahead.
            ShadowToast.reset();
            submit.performClick();
            return toast() == null;
        }, 10);
        waitToast("提交成功");
        Trade.Deal d = Trade.deals.get(0);
        assertEquals("1", d.state);
        // buydata holds HOST followed by a path. Stripping HOST gives the key under which
        // StandInServer.FILES stored the upload.
        assertTrue(StandInServer.FILES.containsKey(d.buydata.substring(StandInServer.HOST.length())));
        // After submitting, the buyer's button switches to the seller-timeout arbitration label.
        TestSupport.waitFor(() -> "卖家超时未确认，申请仲裁".equals(((TextView) submit).getText().toString()), 10);
    }

    @Test
    public void sellerSeesProofAndReleases() {
        String id = deal();
        login(PHONE, PASSWORD);
        String proof = StandInServer.HOST + "/uploads/proof.png";
        // A marks the trade paid directly with a proof URL, so B's sell view opens with a proof to
        // show.
        api("/api/trade/remitbuytrade", "id", id, "image_input", proof, "paytype", "2");
        login(B, PASSWORD);
        Order order = order(id, "sell");
        assertTrue(a(order.findViewById(R.id.zhifuokview)));
        order.findViewById(R.id.pingzhengimg).performClick();
        Intent intent = next(order);
        assertEquals(Photo.class.getName(), intent.getComponent().getClassName());
        Photo photo = Robolectric.buildActivity(Photo.class, intent).setup().get();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) photo.findViewById(R.id.gallery)).getAdapter().getCount());
        // The proof URL is passed to Photo as the only item of a serializable list.
        assertEquals(proof, ((List<?>) intent.getSerializableExtra("list")).get(0));
        TextView release = order.findViewById(R.id.shouquan);
        assertEquals("放行积分", release.getText().toString());
        release.performClick();
        waitToast("放行成功");
        TestSupport.waitFor(() -> !a(release), 10);
        // A started from 1000 and gains B's 30 frozen points. B's bank1 stays at 170 and the
        // frozen 30 drop to 0.
        assertEquals(1030, StandInServer.member(PHONE).bank1, 0.001);
        assertEquals(170, StandInServer.member(B).bank1, 0.001);
        assertEquals(0, StandInServer.member(B).frozen, 0.001);
    }

    @Test
    public void arbitrationIsFiledAndDetailReloads() {
        String id = deal();
        // deal() left B logged in and nothing is paid yet, so the seller side offers arbitration
        // for a buyer who did not pay.
        Order order = order(id, "sell");
        TextView button = order.findViewById(R.id.shouquan);
        assertEquals("买家超时未支付，申请仲裁", button.getText().toString());
        button.performClick();
        Intent intent = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(Feedback.class.getName(), intent.getComponent().getClassName());
        Feedback feedback = Robolectric.buildActivity(Feedback.class, intent).setup().get();
        ((EditText) feedback.findViewById(R.id.yijian)).setText("买家超过三十分钟没有付款，申请平台仲裁处理");
        feedback.findViewById(R.id.shouquan).performClick();
        waitToast("仲裁申请已提交");
        // Feedback closes itself with RESULT_OK after the dispute is filed, and that result is
        // what Order reacts to.
        assertTrue(feedback.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
        assertEquals(id, Trade.disputes.get(0).trade_id);
        TextView num = order.findViewById(R.id.num);
        // Blanks the field so the wait below passes only when the result makes Order reload and
        // write 30 back.
        num.setText("");
        shadowOf(order).receiveResult(intent, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> "30".equals(num.getText().toString()), 10);
    }
}
