/*
 * Checks the invite page and the team screen for A. inviteCode waits for TuiGuang to show "邀请码：" +
 * INVITE and for its QR image to appear. team registers a friend, adds a second-level member
 * directly to Members.members with introduce set to the friend's username, then checks the header
 * counts and that each tab lists exactly one member.
 */
package com.dorredex.newmall.wallet;

import static com.dorredex.newmall.wallet.AccountsTest.click;
import static com.dorredex.newmall.wallet.AccountsTest.find;
import static com.dorredex.newmall.wallet.AccountsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.TuiGuang;
import com.dorredex.newmall.activity.TuiGuangList;

import org.junit.Test;

import standin.Members;
import standin.StandInServer;

/** J48 invite QR code and code, J49 the team lists (direct and indirect friends). */
public class InviteTest extends JobTest {
    @Test
    public void inviteCode() {
        login(PHONE, PASSWORD);
        FragmentActivity a = start(TuiGuang.class, null);
        TestSupport.waitFor(() -> ("邀请码：" + INVITE).equals(text(a, R.id.username)), 10);
        ImageView qr = a.findViewById(R.id.iv_qr);
        TestSupport.waitFor(() -> qr.getDrawable() != null, 10);
    }

    @Test
    public void team() {
        register("13900000001", "abc123");
        // indirect is made by hand rather than registered, so its id, username and phone are set
        // directly.
        Members.Member friend = StandInServer.member("13900000001"), indirect = new Members.Member();
        indirect.id = "2001";
        indirect.username = "102001";
        indirect.mobile_phone = "13900000002";
        // Pointing introduce at the friend's username places this member one level below the
        // friend.
        indirect.introduce = friend.username;
        Members.members.add(indirect);
        login(PHONE, PASSWORD);
        FragmentActivity a = start(TuiGuangList.class, null);
        // A total of 2 is one direct and one indirect friend, and the two lines below check each
        // count separately.
        TestSupport.waitFor(() -> "2".equals(text(a, R.id.num)), 10);
        assertEquals("1", text(a, R.id.introduce_num));
        assertEquals("1", text(a, R.id.introduce_tnum));
        String[] titles = {"直推好友", "间推好友"};
        Members.Member[] rows = {friend, indirect};
        for (int t = 0; t < 2; t++) {
            click(find(a.findViewById(R.id.indicator), titles[t]));
            assertEquals(t, ((ViewPager) a.findViewById(R.id.infoPhone_Fragment_pager)).getCurrentItem());
            // Tab t shows the fragment whose layer argument is t + 1, so "1" holds direct friends
            // and "2" indirect ones.
            ListView list = layer(a, "" + (t + 1)).getView().findViewById(R.id.listview);
            TestSupport.waitFor(() -> list.getCount() == 1, 10);
            // find only searches the list's laid-out child views for "会员ID：" followed by the
            // member's username.
            assertNotNull(find(list, "会员ID：" + rows[t].username));
        }
    }

    private static Fragment layer(FragmentActivity a, String layer) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (layer.equals(f.getArguments().getString("layer"))) return f;
        // Fails with the layer as the message when no fragment carries it.
        throw new AssertionError(layer);
    }
}
