/*
 * Drives the profile screens in Robolectric after logging in as the seeded member. Each test types
 * into fields, taps a button, then checks the toast, whether the screen finished, and what
 * StandInServer's member record now holds. Image fields go through pickImage, which answers the
 * system picker with a PNG, so the screen's upload path runs and the saved URL can be checked
 * against the host's /uploads/ path. TestSupport.resetClicks comes before taps that follow an
 * earlier tap in the same test.
 */
package com.dorredex.newmall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.NickName;
import com.dorredex.newmall.activity.Personal;
import com.dorredex.newmall.activity.Security;
import com.dorredex.newmall.activity.SetPassLogins;
import com.dorredex.newmall.activity.ShouKuan;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

import standin.Members;
import standin.StandInServer;

public class ProfileTest extends JobTest {
    /** Taps an image view, answers the system picker with a PNG and waits until the upload is shown. */
    private static void pickImage(Activity a, int viewId) {
        // pickImage can follow another tap right away (setReceivingMethods calls it twice in a
        // row), so the click state is reset before this tap.
        TestSupport.resetClicks();
        a.findViewById(viewId).performClick();
        // peekNextStartedActivityForResult only looks and does not remove, so the
        // getNextStartedActivityForResult call that follows still gets the same picker request.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null, 10);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The URI includes the view id, so two picks on one activity, such as img and img1,
        // register separate streams.
        Uri uri = Uri.parse("content://gallery/" + viewId);
        // The stream must be registered before the result is delivered, because the screen reads
        // this URI when the result arrives.
        shadowOf(a.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(StandInServer.FILES.get("/img/wechat_icon.png")));
        // Replays the picker's answer: RESULT_OK with the picked URI as the data, sent back
        // against the same request intent.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        ImageView img = a.findViewById(viewId);
        // A non-null drawable on the tapped view is taken as proof that the picked image was
        // handled and shown.
        TestSupport.waitFor(() -> img.getDrawable() != null, 10);
    }

    /**
     * Casts to TextView, so this works for EditText fields too; it sets text directly without key
     * events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void editProfileSavesWechatQqAndAvatar() {
        // Logs in first so the save requests change PHONE's record, which the asserts read back.
        login(PHONE, PASSWORD);
        Personal p = start(Personal.class, null);
        // Waits until the loaded phone label appears, so the edits below happen after the profile
        // has been shown.
        TestSupport.waitFor(() -> "手机号：13800000000".contentEquals(((TextView) p.findViewById(R.id.phone)).getText()), 10);
        pickImage(p, R.id.touxiangimg);
        // The asserts show that phoneedit holds the WeChat id and et_pass holds the QQ number.
        type(p, R.id.phoneedit, "wx_xiaoming");
        type(p, R.id.et_pass, "10001");
        TestSupport.resetClicks();
        p.findViewById(R.id.shouquan).performClick();
        waitToast("保存成功");
        assertTrue(p.isFinishing());
        Members.Member m = StandInServer.member(PHONE);
        assertEquals("wx_xiaoming", m.wechat);
        assertEquals("10001", m.QQ);
        // head_pic is passed as the failure message, so a failing run prints the URL that was
        // actually stored.
        assertTrue(m.head_pic, m.head_pic.startsWith(StandInServer.HOST + "/uploads/"));
    }

    @Test
    public void setNickname() {
        login(PHONE, PASSWORD);
        NickName n = start(NickName.class, null);
        type(n, R.id.name, "小明同学");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) n.findViewById(R.id.titleBar)).getRightTextView().performClick();
        waitToast("修改成功");
        assertTrue(n.isFinishing());
        assertEquals("小明同学", StandInServer.member(PHONE).alias);
    }

    @Test
    public void securityOpensChangePassword() {
        login(PHONE, PASSWORD);
        Security s = start(Security.class, null);
        s.findViewById(R.id.zhuxiao).performClick();
        // Tapping zhuxiao starts no activity, so next(s) returns null.
        assertNull(next(s));
        TestSupport.resetClicks();
        s.findViewById(R.id.passlogin).performClick();
        assertEquals(SetPassLogins.class.getName(), next(s).getComponent().getClassName());
    }

    @Test
    public void setReceivingMethods() {
        login(PHONE, PASSWORD);
        ShouKuan s = start(ShouKuan.class, null);
        // Waits for the bank name loaded from the member record before submitting.
        TestSupport.waitFor(() -> "中国银行".contentEquals(((TextView) s.findViewById(R.id.bank_name)).getText()), 10);
        s.findViewById(R.id.tijiao).performClick();
        // With no images picked, submit only shows the Alipay-code toast. The toast appears during
        // the click, so toast() is read at once instead of waiting.
        assertEquals("请上传支付宝收款码", toast());
        // The asserts below show that img uploads the Alipay code and img1 uploads the WeChat
        // code.
        pickImage(s, R.id.img);
        pickImage(s, R.id.img1);
        type(s, R.id.bank_name, "工商银行");
        TestSupport.resetClicks();
        s.findViewById(R.id.tijiao).performClick();
        waitToast("保存成功");
        Members.Member m = StandInServer.member(PHONE);
        assertTrue(m.alipay_code.startsWith(StandInServer.HOST + "/uploads/"));
        assertTrue(m.wechat_code.startsWith(StandInServer.HOST + "/uploads/"));
        assertEquals("工商银行", m.bank_name);
    }
}
