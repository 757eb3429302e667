/*
 * Checks XinXi's two message pages, system and logistics. The system message 新增直推好友 is expected
 * after a second member registers under the seed member's invite. A logistics message is added
 * directly to Content.messages. Each page's ListView then holds one row, and opening the system
 * row marks it read on the server and opens Web with a msg page url.
 */
package com.dorredex.newmall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.Web;
import com.dorredex.newmall.activity.XinXi;

import org.junit.Test;

import standin.Content;
import standin.StandInServer;

public class XinXiTest extends JobTest {

    @Test
    public void readsSystemAndLogisticsMessages() {
        register("13900000001", "123456");
        login(PHONE, PASSWORD);
        Content.Message m = new Content.Message();
        m.id = "9001";
        m.uid = StandInServer.member(PHONE).id;
        m.kind = "logistics";
        m.title = "订单已发货";
        m.subtitle = "顺丰 SF123";
        Content.messages.add(m);
        XinXi a = start(XinXi.class, null);
        // The fragment manager lists the pages in order, so index 0 is the system page and index 1
        // the logistics page.
        ListView sys = list(a, 0), logistics = list(a, 1);
        TestSupport.waitFor(() -> sys.getCount() == 1 && logistics.getCount() == 1, 10);

        ((ViewGroup) a.findViewById(R.id.mTabLayout)).getChildAt(1).performClick();
        // Clicking the second tab moves the pager to page 1.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.mViewPager)).getCurrentItem());
        View row = logistics.getAdapter().getView(0, null, logistics);
        assertEquals("订单已发货", ((TextView) row.findViewById(R.id.title)).getText().toString());

        ((ViewGroup) a.findViewById(R.id.mTabLayout)).getChildAt(0).performClick();
        // The click handler for a message row sits on itemLinearLayout, not on the row's root
        // view.
        sys.getAdapter().getView(0, null, sys).findViewById(R.id.itemLinearLayout).performClick();
        Intent web = NoticeTest.started(a);
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        assertEquals("新增直推好友", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").startsWith(StandInServer.HOST + "/page/msg/"));
        // Opening the message sets its read flag in Content.messages.
        assertTrue(Content.messages.stream().anyMatch(x -> x.read && "新增直推好友".equals(x.title)));
    }

    private static ListView list(XinXi a, int page) {
        // The position in getFragments is taken as the page index, and the fragment must already
        // have a view for the lookup to work.
        Fragment f = a.getSupportFragmentManager().getFragments().get(page);
        return f.getView().findViewById(R.id.listview);
    }
}
