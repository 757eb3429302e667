/*
 * Checks the notice list and the notice pop-up on Main, using the two notices the server starts
 * with. The first notice's title and HTML body travel as intent extras to Web, and the same body
 * is loaded into the pop-up's WebView.
 */
package com.dorredex.newmall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.GongGao;
import com.dorredex.newmall.activity.Web;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NoticeTest extends JobTest {

    /** Waits until the activity starts another one and returns its intent. */
    static Intent started(Activity a) {
        // peekNextStartedActivity leaves the intent queued, so next can still take it after the
        // wait. Polling with next itself would consume the intent.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 10);
        return next(a);
    }

    @Test
    public void listsNoticesAndOpensOne() {
        GongGao a = start(GongGao.class, null);
        ListView lv = a.findViewById(R.id.listview);
        // The list is ready once both seed notices are present as rows.
        TestSupport.waitFor(() -> lv.getCount() == 2, 10);
        // The row view is built from the adapter and passed with position 0, so the click carries
        // the first notice's title and html.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        Intent web = started(a);
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        assertEquals("系统升级公告", web.getStringExtra("title"));
        assertEquals("<p>本周六 00:00-02:00 系统升级，期间暂停交易。</p>", web.getStringExtra("html"));
    }

    @Test
    public void mainPopsUpTheNotice() {
        ShouYeTest.home();
        Dialog d = ShadowDialog.getLatestDialog();
        WebView web = d.findViewById(R.id.web);
        // Only the end of the loaded HTML is compared, so any markup the pop-up adds before the
        // body does not matter.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.endsWith("<p>本周六 00:00-02:00 系统升级，期间暂停交易。</p>"));
        // quxiao dismisses the pop-up.
        d.findViewById(R.id.quxiao).performClick();
        assertFalse(d.isShowing());
    }
}
