package com.dorredex.newmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorredex.common.bean.UserBean;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

/** Base of the job tests: a fresh stand-in server (seed data), logged out, clicks re-armed. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** The seed member: phone, login password, pay password, invite code. */
    protected static final String PHONE = "13800000000", PASSWORD = "123456", PAY_PASSWORD = "666666", INVITE = "888888";

    @Before
    public void startServer() {
        TestSupport.resetClicks();
        StandInServer.start();
        StandInServer.reset();
        UserUtil.setUserBean(null);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Starts an activity the way the app does: an intent with these extras. */
    protected static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity this one started last, or null. */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with this text is shown. */
    protected static void waitToast(String text) {
        TestSupport.waitFor(() -> text.equals(toast()), 10);
    }

    /** Logs in through the app's HTTP layer and stores the user as the login screens do. */
    protected static UserBean login(String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", password);
        UserBean user = post("/api/login/login", map);
        UserUtil.setUserBean(user);
        return user;
    }

    /** Registers a new member invited by the seed member (SMS code read from the server). */
    protected static void register(String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("content_type", "1");
        post("/api/login/mobileSms", map);
        map.clear();
        map.put("mobile_phone", phone);
        map.put("mobile_code", StandInServer.lastSmsCode(phone));
        map.put("introduce", INVITE);
        map.put("pass1", password);
        map.put("pass1c", password);
        map.put("truename", "李四");
        map.put("card", "110101199001011234");
        post("/api/webmember/registersave", map);
    }

    private static UserBean post(String path, Map<String, String> map) {
        AtomicReference<Object> result = new AtomicReference<>();
        HttpClient.getInstance().posts(path, map, new TradeHttpCallback<JsonBean<UserBean>>() {
            @Override
            public void onSuccess(JsonBean<UserBean> bean) {
                result.set(bean);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<JsonBean<UserBean>> response) {
                result.set(response.message());
            }
        });
        TestSupport.waitFor(() -> result.get() != null, 10);
        if (result.get() instanceof String) throw new AssertionError(path + ": " + result.get());
        return ((JsonBean<UserBean>) result.get()).getData();
    }
}
