/*
 * Drives the account screens end to end against the server that JobTest restarts for each test:
 * splash routing, password and SMS login, registration with an invite code, and password reset. It
 * also covers changing the login password, setting the pay password, opening the agreement link
 * and logging out. Each test types into views and clicks through Robolectric. It then checks the
 * toast, the next started intent, the stored user or the member record on StandInServer. SMS codes
 * are read back with StandInServer.lastSmsCode after the screen has asked the server to send one.
 */
package com.dorredex.newmall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorredex.common.CommonAppConfig;
import com.dorredex.common.utils.UserUtil;
import com.dorredex.common.utils.acache.ACache;
import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.AppStart;
import com.dorredex.newmall.activity.LoginCode;
import com.dorredex.newmall.activity.LoginPhone;
import com.dorredex.newmall.activity.Main;
import com.dorredex.newmall.activity.PassZhaoHui;
import com.dorredex.newmall.activity.Register;
import com.dorredex.newmall.activity.SetPassLogin;
import com.dorredex.newmall.activity.SetPassLogins;
import com.dorredex.newmall.activity.SetPassPay;
import com.dorredex.newmall.activity.Setting;
import com.dorredex.newmall.activity.Web;
import com.dorredex.newmall.fragment.ShouYeFragment;
import com.dorredex.newmall.view.AllDialog;
import com.flyco.tablayout.SegmentTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import standin.Members;
import standin.StandInServer;

/** J01-J10: start, log in, register, passwords, log out. */
public class AccountTest extends JobTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper first runs any work posted by the previous step, so the click sees
     * the screen in its settled state.
     */
    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Waits for the next activity this one starts. */
    private static Intent started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // in the reference. compareAndSet only stores while the reference is still empty, so a
        // later null result cannot overwrite it.
        AtomicReference<Intent> intent = new AtomicReference<>();
        TestSupport.waitFor(() -> intent.get() != null || intent.compareAndSet(null, next(a)) && intent.get() != null, 10);
        return intent.get();
    }

    private static String splashTarget() {
        // AppStart is built with no extras, as a launcher start would be. The main looper clock is
        // then advanced by two seconds so any delayed routing in the splash runs before the checks
        // that it finished and where it went.
        AppStart a = Robolectric.buildActivity(AppStart.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
        return next(a).getComponent().getClassName();
    }

    @Test
    public void launchGoesToLoginOrMain() {
        // JobTest logs the user out before each test, so the splash leads to LoginPhone; after
        // login the same route leads to Main.
        assertEquals(LoginPhone.class.getName(), splashTarget());
        login(PHONE, PASSWORD);
        assertEquals(Main.class.getName(), splashTarget());

        Bundle extras = new Bundle();
        extras.putInt("index", 0);
        Main main = start(Main.class, extras);
        SegmentTabLayout tabs = main.findViewById(R.id.tabs);
        // The tab strip has six tabs, so index 5, the last one, is the mine tab clicked below.
        assertEquals(6, tabs.getChildCount());
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ShouYeFragment);
        // The last tab does not page the ViewPager: it hides the pager and shows the mine ListView
        // in its place.
        tabs.getChildAt(5).performClick();
        ListView mine = main.findViewById(R.id.mine);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
        // The row under test is the second-to-last of the mine list, so its position is count − 2:
        // with 10 rows it is position 8. It must open HuaFei with the img and pd extras checked
        // below.
        int huafeiRow = mine.getCount() - 2;
        mine.performItemClick(null, huafeiRow, huafeiRow);
        Intent huafei = next(main);
        assertEquals("com.dorredex.newmall.activity.HuaFei", huafei.getComponent().getClassName());
        assertEquals(R.mipmap.huafei, huafei.getIntExtra("img", 0));
        assertTrue(huafei.getBooleanExtra("pd", false));
    }

    @Test
    public void logInWithPassword() {
        LoginPhone a = start(LoginPhone.class, null);
        type(a, R.id.phoneedit, PHONE);
        // gouxuan is ticked before submitting; with no password typed, the screen answers with the
        // toast asking for a password.
        click(a, R.id.gouxuan);
        click(a, R.id.shouquan);
        assertEquals("请输入密码", toast());
        type(a, R.id.et_pass, "000000");
        click(a, R.id.shouquan);
        // A wrong password is only rejected once the server answers, so this waits for the toast
        // instead of reading it at once.
        waitToast("密码错误");
        type(a, R.id.et_pass, PASSWORD);
        click(a, R.id.shouquan);
        assertEquals(Main.class.getName(), started(a).getComponent().getClassName());
        assertNotNull(UserUtil.getUserBean());
        // A successful login also stores the phone number in ACache under zhanghao.
        assertEquals(PHONE, ACache.get(a).getAsString("zhanghao"));
    }

    @Test
    public void logInWithSmsCode() {
        Bundle extras = new Bundle();
        extras.putString("phone", PHONE);
        LoginCode a = start(LoginCode.class, extras);
        click(a, R.id.gouxuan);
        click(a, R.id.shouquan);
        assertEquals("请输入验证码", toast());
        // The code is requested first and then read back from the server, so the typed code
        // matches the one the server issued.
        click(a, R.id.iv_yanzhengma);
        waitToast("验证码已发送");
        type(a, R.id.code, StandInServer.lastSmsCode(PHONE));
        click(a, R.id.shouquan);
        assertEquals(Main.class.getName(), started(a).getComponent().getClassName());
        assertEquals(PHONE, UserUtil.getUserBean().getMobile_phone());
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerWithInviteCode() {
        String phone = "13900000001";
        Register a = start(Register.class, null);
        type(a, R.id.phoneedit, phone);
        click(a, R.id.gouxuan);
        click(a, R.id.iv_yanzhengma);
        waitToast("验证码已发送");
        type(a, R.id.code, StandInServer.lastSmsCode(phone));
        type(a, R.id.et_pass, "abc123");
        // The confirmation differs by one character, and the mismatch toast is read at once,
        // without waiting for any reply.
        type(a, R.id.et_pass1, "abc124");
        type(a, R.id.introduce, INVITE);
        type(a, R.id.truename, "张三");
        type(a, R.id.card, "110101199001011234");
        click(a, R.id.shouquan);
        assertEquals("两次密码不一致", toast());
        type(a, R.id.et_pass1, "abc123");
        click(a, R.id.shouquan);
        assertEquals(Main.class.getName(), started(a).getComponent().getClassName());
        // The new member's record on the server keeps the invite code, which ties the new member
        // to the seed member.
        assertEquals(INVITE, StandInServer.member(phone).introduce);
        assertEquals(phone, UserUtil.getUserBean().getMobile_phone());
    }

    @Test
    public void resetLoginPasswordBySmsThenLogIn() {
        LoginPhone login = start(LoginPhone.class, null);
        click(login, R.id.wangji);
        PassZhaoHui zhaoHui = Robolectric.buildActivity(PassZhaoHui.class, next(login)).setup().get();
        // Seven digits fail the phone check, so the screen shows the toast asking for a correct
        // number.
        type(zhaoHui, R.id.phone, "1380000");
        click(zhaoHui, R.id.shouquan);
        assertEquals("请输入正确的手机号码", toast());
        type(zhaoHui, R.id.phone, PHONE);
        // ButterKnife's shared debounce flag can still be off after the first click on this
        // button, so it is re-armed before pressing the button again.
        TestSupport.resetClicks();
        click(zhaoHui, R.id.shouquan);
        // A valid number finishes PassZhaoHui, and the intent it starts carries the phone number
        // that SetPassLogin shows in phoneedit.
        assertTrue(zhaoHui.isFinishing());
        SetPassLogin a = Robolectric.buildActivity(SetPassLogin.class, next(zhaoHui)).setup().get();
        assertEquals(PHONE, ((TextView) a.findViewById(R.id.phoneedit)).getText().toString());
        click(a, R.id.iv_yanzhengma);
        waitToast("验证码已发送");
        type(a, R.id.code, StandInServer.lastSmsCode(PHONE));
        type(a, R.id.et_pass, "654321");
        type(a, R.id.et_pass1, "654321");
        click(a, R.id.shouquan);
        waitToast("密码已重置");
        assertTrue(a.isFinishing());
        // Logging in with the new password through the HTTP layer proves that the reset reached
        // the server.
        assertEquals(PHONE, login(PHONE, "654321").getMobile_phone());
    }

    @Test
    public void changeLoginPassword() {
        login(PHONE, PASSWORD);
        SetPassLogins a = start(SetPassLogins.class, null);
        type(a, R.id.oldpass, PASSWORD);
        type(a, R.id.et_pass, "abcdef");
        type(a, R.id.et_pass1, "abcdef");
        click(a, R.id.shouquan);
        waitToast("修改成功");
        // The change is checked against the member record held by the server.
        assertEquals("abcdef", StandInServer.member(PHONE).password);
    }

    @Test
    public void setPayPassword() {
        login(PHONE, PASSWORD);
        SetPassPay a = start(SetPassPay.class, null);
        // SetPassPay fills in the logged-in member's phone without any typing.
        assertEquals(PHONE, ((TextView) a.findViewById(R.id.phoneedit)).getText().toString());
        click(a, R.id.iv_yanzhengma);
        waitToast("验证码已发送");
        type(a, R.id.code, StandInServer.lastSmsCode(PHONE));
        type(a, R.id.et_pass, "112233");
        type(a, R.id.et_pass1, "112233");
        click(a, R.id.shouquan);
        waitToast("支付密码设置成功");
        // pass2 on the server's member record is where the new pay password lands.
        assertEquals("112233", StandInServer.member(PHONE).pass2);
    }

    @Test
    public void readAgreement() {
        LoginCode a = start(LoginCode.class, null);
        TextView gouxuan = a.findViewById(R.id.gouxuan);
        Spanned text = (Spanned) gouxuan.getText();
        // The first clickable span in the gouxuan text is the agreement link. Calling its onClick
        // directly avoids computing a tap position inside the text.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(gouxuan);
        Intent web = started(a);
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/agreement.html"));
        // Building Web from that intent checks that the page starts with the url extra it was
        // given.
        Robolectric.buildActivity(Web.class, web).setup();
    }

    @Test
    public void logOut() {
        login(PHONE, PASSWORD);
        Setting a = start(Setting.class, null);
        click(a, R.id.tuichu);
        ((AllDialog) ShadowDialog.getLatestDialog()).getOk().performClick();
        // Confirming the dialog must route to LoginPhone, clear the local user and uid, and leave
        // no session in Members.sessions.
        assertEquals(LoginPhone.class.getName(), started(a).getComponent().getClassName());
        assertNull(UserUtil.getUserBean());
        assertTrue(TextUtils.isEmpty(CommonAppConfig.getInstance().getUid()));
        assertTrue(Members.sessions.isEmpty());

        login(PHONE, PASSWORD);
        // The server is reset from seed data after this login, so the second logout runs against a
        // freshly restarted server. It must still reach LoginPhone and clear the local user.
        StandInServer.reset();
        Setting b = start(Setting.class, null);
        click(b, R.id.tuichu);
        ((AllDialog) ShadowDialog.getLatestDialog()).getOk().performClick();
        assertEquals(LoginPhone.class.getName(), started(b).getComponent().getClassName());
        assertNull(UserUtil.getUserBean());
    }
}
