/*
 * Tests the home tab of Main: the level list and totals, joining a level through the pay dialog,
 * and paging the FenRunList records. home() logs in, starts Main and waits for the notice pop-up,
 * and other test classes reuse it as a ready home screen. pull() drags a view with synthetic touch
 * events to trigger load-more or refresh.
 */
package com.dorredex.newmall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.FenRunList;
import com.dorredex.newmall.activity.Main;
import com.dorredex.newmall.dialong.KeFuDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Finance;
import standin.StandInServer;

public class ShouYeTest extends JobTest {

    /** Main on its first tab (ShouYeFragment), once its notice pop-up is shown. */
    static Main home() {
        login(PHONE, PASSWORD);
        Main a = start(Main.class, null);
        // The KeFuDialog notice pop-up is the signal that Main has loaded, so callers get a home
        // screen with its data in place.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof KeFuDialog, 10);
        return a;
    }

    private static ListView list(Main a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void seesLevelsAndTotals() {
        Main a = home();
        // The level list holds three levels, and the seed member's daily count starts at 0.
        TestSupport.waitFor(() -> list(a, R.id.listview).getCount() == 3, 10);
        assertEquals("0", ((TextView) a.findViewById(R.id.dailynum)).getText().toString());
        ListView top = list(a, R.id.listviewtop);
        // The totals grid has seven cells; the first reads 试玩产出积分 with the value 1200.
        assertEquals(7, top.getCount());
        View cell = top.getAdapter().getView(0, null, top);
        assertEquals("试玩产出积分", ((TextView) cell.findViewById(R.id.name)).getText().toString());
        assertEquals("1200", ((TextView) cell.findViewById(R.id.num)).getText().toString());
        View row = list(a, R.id.listview).getAdapter().getView(0, null, list(a, R.id.listview));
        assertEquals("1级", ((TextView) row.findViewById(R.id.num)).getText().toString());
        a.findViewById(R.id.fenrun).performClick();
        assertEquals(FenRunList.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void joinsLevelThroughZhiFuDialog() {
        Main a = home();
        ListView lv = list(a, R.id.listview);
        TestSupport.waitFor(() -> lv.getCount() == 3, 10);
        // Clicking a level row opens the pay dialog, whose text names a cost of 100 and level 1.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemview).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("支付100 积分领取分润宝1级", ((TextView) d.findViewById(R.id.zhifudesc)).getText().toString());
        // The kefu view in the pay dialog submits the join.
        d.findViewById(R.id.kefu).performClick();
        waitToast("参与成功");
        // The seed member pays 100 out of bank1, so 1000 − 100 leaves 900.
        assertEquals(900, StandInServer.member(PHONE).bank1, 0.001);
        // dailynum moves from 0 to 1 once the home data reloads after the join.
        TestSupport.waitFor(() -> "1".equals(((TextView) a.findViewById(R.id.dailynum)).getText().toString()), 10);
        assertEquals(0, lv.getAdapter().getItemViewType(0));

        // The third level costs more than the 900 left, so the server refuses it with the
        // not-enough-points toast and bank1 stays at 900.
        lv.getAdapter().getView(2, null, lv).findViewById(R.id.itemview).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.kefu).performClick();
        waitToast("积分不足");
        assertEquals(900, StandInServer.member(PHONE).bank1, 0.001);
    }

    @Test
    public void pagesProfitRecords() {
        login(PHONE, PASSWORD);
        // Adds 25 joins for the seed member, with distinct ids and times one second apart, each
        // settled 1800 s after it started.
        for (int i = 0; i < 25; i++) {
            Finance.Join j = new Finance.Join();
            j.id = "" + (100 + i);
            j.uid = StandInServer.member(PHONE).id;
            j.pid = "1";
            j.time = 1735693200L + i;
            j.settled = j.time + 1800;
            Finance.joins.add(j);
        }
        FenRunList a = start(FenRunList.class, null);
        ListView lv = a.findViewById(R.id.listview);
        // The first page holds 20 rows, so the 25 added records span two pages.
        TestSupport.waitFor(() -> lv.getCount() == 20, 10);
        lv.setSelection(19);
        // Selecting the last row and pulling up loads the second page: 20 + 5 = 25 rows.
        pull(a.findViewById(R.id.refreshLayout), -300);
        TestSupport.waitFor(() -> lv.getCount() == 25, 10);
        lv.setSelection(24);
        pull(a.findViewById(R.id.refreshLayout), -300);
        // A third load-more finds no records and shows the no-more toast.
        waitToast("暂无更多");
        lv.setSelection(0);
        // Pulling down from the top refreshes the list, and the refresh resets it to the first
        // page of 20.
        pull(a.findViewById(R.id.refreshLayout), 400);
        TestSupport.waitFor(() -> lv.getCount() == 20, 10);
        TextView money = lv.getAdapter().getView(0, null, lv).findViewById(R.id.money);
        // Settled rows show money text starting with 已分润.
        assertTrue(money.getText().toString().startsWith("已分润"));
    }

    /** A finger drag over the view: dy < 0 pulls up (load more), dy > 0 pulls down (refresh). */
    static void pull(View v, int dy) {
        // Idles once so the layout from the last load is done before the drag starts.
        TestSupport.waitFor(() -> true, 1);
        long t = android.os.SystemClock.uptimeMillis();
        // Up-drags start low at y 400 and down-drags near the top at y 20, so the finger stays
        // inside the view. For dy −300 it moves 400 → 340 → … → 100 in five steps of 60.
        int y = dy < 0 ? 400 : 20;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 5; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, y + dy * i / 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }
}
