/*
 * Robolectric tests of BaseActivity's hooks. NeedLogin requires login and inflates a stock layout,
 * while Listening opts out of login, registers for EventBus, and records its extras and any
 * received events. One test clears the user and expects a redirect to the login screen with the
 * activity finishing. The other posts events while the activity lives and again after it is
 * destroyed.
 */
package com.dorredex.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.dorredex.common.bean.MessageEvent;
import com.dorredex.common.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class NeedLogin extends BaseActivity {
        @Override
        protected boolean isNeedLogin() {
            return true;
        }

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView(Bundle savedInstanceState, Bundle extras) {
        }

        @Override
        protected void initData() {
        }
    }

    public static class Listening extends NeedLogin {
        MessageEvent received;
        Bundle extras;

        @Override
        protected boolean isNeedLogin() {
            return false;
        }

        @Override
        protected boolean useEventBus() {
            return true;
        }

        @Override
        protected void initView(Bundle savedInstanceState, Bundle extras) {
            this.extras = extras;
        }

        @Override
        protected void onEventComing(MessageEvent event) {
            received = event;
        }
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        UserUtil.setUserBean(null);
        // setup() runs create, start and resume before the started intent is inspected.
        NeedLogin activity = Robolectric.buildActivity(NeedLogin.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dorredex.newmall.activity.LoginPhone", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eventsReachOnEventComingWhileTheScreenLives() {
        ActivityController<Listening> controller = Robolectric.buildActivity(Listening.class).setup();
        Listening activity = controller.get();
        // The activity is launched without extras, yet extras is non-null and empty, so
        // BaseActivity passes an empty Bundle rather than null.
        assertEquals(0, activity.extras.size());
        // Posted on the test thread; the assertion that follows relies on delivery happening
        // synchronously.
        EventBus.getDefault().post(new MessageEvent<>(9011, 1));
        assertEquals(9011, activity.received.getCode());
        assertEquals(1, activity.received.getData());

        // After destroy, the activity is expected to be unregistered, so the later post must leave
        // received null.
        controller.pause().stop().destroy();
        // Reset so that a value left from the first post cannot make assertNull fail for the wrong
        // reason.
        activity.received = null;
        EventBus.getDefault().post(new MessageEvent<>(9001));
        assertNull(activity.received);
    }
}
