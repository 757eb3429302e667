/*
 * Seeds 28 finance entries for A, then opens the three account screens and checks each header
 * total and each tab's rows. Every tab holds at most 20 rows per page and loads the rest when the
 * list is pulled up. The static helpers text, click and find are shared with InviteTest,
 * PayOutTest and QrCodeTest.
 */
package com.dorredex.newmall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.ShouRuList;
import com.dorredex.newmall.activity.TongYongList;
import com.dorredex.newmall.activity.ZhuanRuList;
import com.dorredex.newmall.bean.ShouRuListBean;

import org.junit.Before;
import org.junit.Test;

import standin.Finance;
import standin.StandInServer;

/** J40-J42: the points account and its bank1 / bank2 sheets: header totals, tabs 全部/收入/支出, load more. */
public class AccountsTest extends JobTest {
    @Before
    public void seedRecords() {
        // i 0 to 24 go to bank1: the five with i % 5 == 0 (0, 5, 10, 15, 20) are -5 and the other
        // 20 are +10. i 25 to 27 go to bank2 as -5. That gives 28 rows in all, 20 income and 8
        // expense.
        for (int i = 0; i < 28; i++) entry(i < 25 ? "bank1" : "bank2", i % 5 == 0 || i >= 25 ? -5 : 10);
        StandInServer.member(PHONE).bank2 = 50;
        StandInServer.member(PHONE).frozen = 20;
        // Logs in after seeding, so the screens load the finished entries.
        login(PHONE, PASSWORD);
    }

    @Test
    public void pointsAccount() {
        FragmentActivity a = start(ShouRuList.class, null);
        // 1050 matches bank1's 1000 plus the 50 set in bank2, with 20 frozen shown separately.
        TestSupport.waitFor(() -> "1050".equals(text(a, R.id.total_money)), 10);
        assertEquals("20", text(a, R.id.total_frozen));
        tabs(a, 28, 20, 8);
    }

    @Test
    public void generalSheet() {
        FragmentActivity a = start(TongYongList.class, null);
        TestSupport.waitFor(() -> "1000".equals(text(a, R.id.total_money)), 10);
        // Only the 25 bank1 entries appear here: 20 income and 5 expense.
        tabs(a, 25, 20, 5);
    }

    @Test
    public void transferInSheet() {
        FragmentActivity a = start(ZhuanRuList.class, null);
        TestSupport.waitFor(() -> "50".equals(text(a, R.id.total_money)), 10);
        // The bank2 sheet holds the three -5 entries, with no income.
        tabs(a, 3, 0, 3);
        // Three rows fit on one page, so pulling up finds nothing more and raises 暂无更多.
        pullUp(page(a, ""));
        waitToast("暂无更多");
    }

    /** Taps each tab and checks its rows: counts (20 a page, the rest after a pull up) and signs. */
    private void tabs(FragmentActivity a, int all, int income, int expense) {
        // types are the money_type arguments of the tab fragments: "" for all, "2" for income and
        // "1" for expense.
        String[] titles = {"全部", "收入", "支出"}, types = {"", "2", "1"};
        int[] counts = {all, income, expense};
        for (int t = 0; t < 3; t++) {
            click(find(a.findViewById(R.id.indicator), titles[t]));
            ViewPager pager = a.findViewById(R.id.infoPhone_Fragment_pager);
            assertEquals(t, pager.getCurrentItem());
            Fragment f = page(a, types[t]);
            ListView list = f.getView().findViewById(R.id.listview);
            int n = counts[t];
            // The first page shows at most 20 rows, so 28 and 25 show 20 at first and 3 shows all
            // three.
            TestSupport.waitFor(() -> list.getCount() == Math.min(n, 20), 10);
            // Only the 28 and 25 cases need a second page.
            if (n > 20) {
                pullUp(f);
                TestSupport.waitFor(() -> list.getCount() == n, 10);
            }
            for (int i = 0; i < n; i++) {
                String money = ((ShouRuListBean.FinancesBean) list.getItemAtPosition(i)).getMoney();
                // On the 全部 tab any sign is allowed. On the other tabs every row must start with
                // "+" for income or "-" for expense.
                assertTrue(money, t == 0 || money.startsWith(t == 1 ? "+" : "-"));
            }
        }
    }

    private static void entry(String sheet, double money) {
        Finance.Entry e = new Finance.Entry();
        e.uid = StandInServer.member(PHONE).id;
        e.sheet = sheet;
        // The sign of money picks the type label, so a positive amount is 购买积分 and a negative one
        // is 转出积分.
        e.type = money > 0 ? "购买积分" : "转出积分";
        e.money = money;
        // Time is stored in whole seconds.
        e.time = System.currentTimeMillis() / 1000;
        Finance.entries.add(e);
    }

    private static Fragment page(FragmentActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.equals(f.getArguments().getString("money_type"))) return f;
        throw new AssertionError(type);
    }

    /** Scrolls the list to its end and drags up on the refresh layout. */
    private static void pullUp(Fragment f) {
        ListView list = f.getView().findViewById(R.id.listview);
        // Selecting the last row puts the list at its end, so the drag that follows reads as a
        // pull-up for more.
        list.setSelection(list.getCount() - 1);
        TestSupport.waitFor(() -> true, 1);
        View layout = f.getView().findViewById(R.id.refreshLayout);
        long now = SystemClock.uptimeMillis();
        // Drags from y 300 up to y 100 at x 50 over 20 ms, sending down, move and up events to the
        // refresh layout.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks once ButterKnife's debounce (re-armed through the main looper) lets it through. */
    static void click(View v) {
        // The condition is true at once, so this is a single short wait before the tap.
        TestSupport.waitFor(() -> true, 1);
        v.performClick();
    }

    static View find(View v, String text) {
        // Depth-first search for a TextView whose text matches exactly. It returns the first match
        // in child order, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
