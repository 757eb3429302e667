/*
 * Pays points out of A's account, first by withdrawal and then by transfer. withdraw goes through
 * TiXian's empty-amount check, the 5% fee preview and a wrong and then a correct pay password,
 * then checks the balance and the two finance entries. transfer submits through ZhuanZhang, which
 * creates a trade deal, and then completes that deal with direct posts through call(), first as
 * the receiver marking it paid and then as the sender releasing it.
 */
package com.dorredex.newmall.wallet;

import static com.dorredex.newmall.wallet.AccountsTest.click;
import static com.dorredex.newmall.wallet.AccountsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.TiXian;
import com.dorredex.newmall.activity.ZhuanZhang;
import com.lzy.okgo.model.Response;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import standin.Finance;
import standin.Members;
import standin.StandInServer;
import standin.Trade;

/** J43 withdraw and J44 transfer from the points account. */
public class PayOutTest extends JobTest {
    @Test
    public void withdraw() {
        login(PHONE, PASSWORD);
        FragmentActivity a = start(TiXian.class, null);
        TestSupport.waitFor(() -> "1000".equals(text(a, R.id.balance)), 10);
        assertEquals("手续费5%", text(a, R.id.shouxufei));
        click(a.findViewById(R.id.shouquan));
        assertEquals("输入提现金额", toast());
        ((EditText) a.findViewById(R.id.et_money)).setText("100");
        // 100 less the 5% fee of 5 gives 95.
        assertEquals("预计到账：95", text(a, R.id.daozhang));
        ((RadioButton) a.findViewById(R.id.btn3)).setChecked(true);
        ((EditText) a.findViewById(R.id.pass)).setText("111111");
        click(a.findViewById(R.id.shouquan));
        // A wrong pay password is turned down by the server, and the screen stays open for a
        // retry.
        waitToast("支付密码错误");
        ((EditText) a.findViewById(R.id.pass)).setText(PAY_PASSWORD);
        click(a.findViewById(R.id.shouquan));
        waitToast("提现申请已提交");
        assertTrue(a.isFinishing());
        // The whole 100, fee included, leaves bank1, which drops from 1000 to 900.
        assertEquals(900, StandInServer.member(PHONE).bank1, 0);
        // Two entries are written: index 0 is the -5 fee and index 1 the -95 payout, together the
        // 100 withdrawn.
        assertEquals(-95, Finance.entries.get(1).money, 0);
        assertEquals(-5, Finance.entries.get(0).money, 0);
    }

    @Test
    public void transfer() {
        register("13900000001", "abc123");
        Members.Member other = StandInServer.member("13900000001");
        login(PHONE, PASSWORD);
        FragmentActivity a = start(ZhuanZhang.class, null);
        TestSupport.waitFor(() -> "1000".equals(text(a, R.id.balance)), 10);
        click(a.findViewById(R.id.shouquan));
        assertEquals("请输入对方ID", toast());
        ((EditText) a.findViewById(R.id.youid)).setText(other.username);
        ((EditText) a.findViewById(R.id.num)).setText("100");
        click(a.findViewById(R.id.shouquan));
        waitToast("转账订单已提交");
        assertTrue(a.isFinishing());
        // bank1 is already down by 100 when the order is submitted, before the deal is released.
        assertEquals(900, StandInServer.member(PHONE).bank1, 0);
        // the receiver pays, the sender releases: the points reach the receiver's bank2 sheet
        String id = Trade.deals.get(0).id;
        login("13900000001", "abc123");
        // The receiver posts as the paying side, with a bare file name as the proof.
        call("/api/trade/remitbuytrade", "id", id, "image_input", "proof.png");
        login(PHONE, PASSWORD);
        call("/api/trade/okbuytrade", "id", id);
        // After the release, the 100 points reach the receiver's bank2 rather than bank1.
        assertEquals(100, other.bank2, 0);
    }

    /**
     * Posts key/value pairs in turn, like TradeJobsTest's api, but the assertion carries no path
     * in its message.
     */
    private static void call(String path, String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        AtomicReference<String> result = new AtomicReference<>();
        HttpClient.getInstance().posts(path, map, new TradeHttpCallback<JsonBean<Object>>() {
            @Override
            public void onSuccess(JsonBean<Object> bean) {
                result.set("ok");
            }

            @Override
            public void onError(Response<JsonBean<Object>> response) {
                result.set(response.message());
            }
        });
        // Ends once either callback has stored a result. An error stores the response message.
        TestSupport.waitFor(() -> result.get() != null, 10);
        assertEquals("ok", result.get());
    }
}
