/*
 * Covers three service screens: real-name verification as far as the face-liveness step, the
 * customer-service page's two images, and About's rows, each of which opens Web. The verification
 * test follows the request and its result by hand. It starts FaceLiveActivity from the intent
 * RenZheng sent, checks that it refuses and cancels, then passes that cancellation back to
 * RenZheng.
 */
package com.dorredex.newmall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.About;
import com.dorredex.newmall.activity.FaceLiveActivity;
import com.dorredex.newmall.activity.KeFu;
import com.dorredex.newmall.activity.RenZheng;
import com.dorredex.newmall.activity.Web;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

public class ServiceTest extends JobTest {
    @Test
    public void realNameStopsAtTheFaceLicenceRefusal() {
        // Marks the member as not verified, so the renzheng view appears and the last assert can
        // show the flag is still "0".
        StandInServer.member(PHONE).is_realname = "0";
        login(PHONE, PASSWORD);
        // The camera and storage permissions are granted up front, so the agreed tap below leads
        // directly to FaceLiveActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RenZheng r = start(RenZheng.class, null);
        TestSupport.waitFor(() -> r.findViewById(R.id.renzheng).isShown(), 10);
        r.findViewById(R.id.shouquan).performClick();
        // Without the gouxuan checkbox ticked, tapping shouquan only shows the agreement toast.
        assertEquals("请先勾选同意《用户协议》", toast());
        TestSupport.resetClicks();
        r.findViewById(R.id.gouxuan).performClick();
        TestSupport.resetClicks();
        r.findViewById(R.id.shouquan).performClick();
        // The face activity is read without waiting, so it must already be started by the time
        // performClick returns.
        ShadowActivity.IntentForResult face = shadowOf(r).getNextStartedActivityForResult();
        assertEquals(FaceLiveActivity.class.getName(), face.intent.getComponent().getClassName());

        // Builds the activity from RenZheng's own intent. Here it refuses at once with the licence
        // toast, finishes and sets RESULT_CANCELED.
        FaceLiveActivity live = Robolectric.buildActivity(FaceLiveActivity.class, face.intent).setup().get();
        assertEquals("人脸识别未授权，无法进行活体检测", toast());
        assertTrue(live.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(live).getResultCode());
        // Passes the cancellation back to RenZheng; verification must not change is_realname.
        shadowOf(r).receiveResult(face.intent, Activity.RESULT_CANCELED, null);
        assertEquals("0", StandInServer.member(PHONE).is_realname);
    }

    @Test
    public void customerServiceShowsItsImages() {
        login(PHONE, PASSWORD);
        KeFu k = start(KeFu.class, null);
        ImageView wechat = k.findViewById(R.id.wechat_icon), style = k.findViewById(R.id.style_icon);
        // Both images load asynchronously, so the test waits until both drawables are set.
        TestSupport.waitFor(() -> wechat.getDrawable() != null && style.getDrawable() != null, 10);
    }

    @Test
    public void aboutOpensEachText() {
        login(PHONE, PASSWORD);
        About a = start(About.class, null);
        // rows, titles and types are parallel arrays, matched by index i.
        int[] rows = {R.id.yinsizhengce, R.id.yonghuxieyi, R.id.zhizhao};
        String[] titles = {"隐私政策", "用户协议", "营业执照"}, types = {"privacy", "agreement", "business_license"};
        for (int i = 0; i < rows.length; i++) {
            TestSupport.resetClicks();
            a.findViewById(rows[i]).performClick();
            // Waits for the start, since it may come after the click returns.
            TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 10);
            Intent web = next(a);
            assertEquals(Web.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("title"));
            // The URL is HOST + "/page/cfg/" + type + ".html"; for example, the privacy row
            // expects HOST/page/cfg/privacy.html.
            assertEquals(StandInServer.HOST + "/page/cfg/" + types[i] + ".html", web.getStringExtra("url"));
        }
    }
}
