/*
 * Checks the settings screen: the version label, the activity each row opens, and both outcomes of
 * the update check. The second outcome is produced by changing the android_version in Content.seed
 * between two taps of the same button.
 */
package com.dorredex.newmall.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.Personal;
import com.dorredex.newmall.activity.RenZheng;
import com.dorredex.newmall.activity.SetPassLogins;
import com.dorredex.newmall.activity.SetPassPay;
import com.dorredex.newmall.activity.Setting;
import com.dorredex.newmall.activity.ShouKuan;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Content;

public class SettingTest extends JobTest {
    @Test
    public void settingsShowVersionAndOpenEachRow() {
        login(PHONE, PASSWORD);
        Setting s = start(Setting.class, null);
        assertEquals("V 1.0", ((TextView) s.findViewById(R.id.app_ver)).getText().toString());
        // rows and screens are matched by index; note that dizhi opens ShouKuan and anquanzhanghu
        // opens SetPassLogins.
        int[] rows = {R.id.geren, R.id.anquanzhanghu, R.id.paypass, R.id.dizhi, R.id.renzheng};
        Class<?>[] screens = {Personal.class, SetPassLogins.class, SetPassPay.class, ShouKuan.class, RenZheng.class};
        for (int i = 0; i < rows.length; i++) {
            TestSupport.resetClicks();
            s.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), next(s).getComponent().getClassName());
        }
    }

    @Test
    public void updateCheckShowsNewerVersionOrSaysNone() {
        // The update check runs without logging in.
        Setting s = start(Setting.class, null);
        s.findViewById(R.id.gengxin).performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With the seed data as given, the server reports 1.1.0, so a dialog with that title
        // appears.
        assertEquals("发现新版本：1.1.0", shadowOf(dialog).getTitle().toString());
        dialog.dismiss();

        // Lowering the seed's android_version to "1" makes the same check report that the app is
        // up to date.
        Content.seed.getAsJsonObject("version").addProperty("android_version", "1");
        TestSupport.resetClicks();
        s.findViewById(R.id.gengxin).performClick();
        waitToast("已经是最新版本了");
    }
}
