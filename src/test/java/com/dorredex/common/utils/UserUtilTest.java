/*
 * Checks that a login stored through UserUtil outlives the CommonAppConfig singleton, so its uid
 * and token are read back from storage. It also checks that setting a null user, or calling
 * clearLoginInfo, wipes that state. freshConfig runs after each write so that the next reads go to
 * storage and not to the cached instance.
 */
package com.dorredex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorredex.common.CommonAppConfig;
import com.dorredex.common.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** UserUtil and CommonAppConfig share one login state, kept in SpUtil across a fresh start. */
@RunWith(RobolectricTestRunner.class)
public class UserUtilTest {

    @Test
    public void loginIsStoredReadBackAfterRestartAndCleared() throws Exception {
        UserBean user = new UserBean();
        user.setUid("42");
        user.setToken("tok-42");
        user.setUsername("李四");
        UserUtil.setUserBean(user);

        // With the singleton dropped, getUid and getToken must load again, so a pass proves the
        // values were persisted and not merely cached.
        freshConfig();
        assertEquals("42", CommonAppConfig.getInstance().getUid());
        assertEquals("tok-42", CommonAppConfig.getInstance().getToken());
        assertEquals("李四", UserUtil.getUserBean().getUsername());

        UserUtil.setUserBean(null);
        assertNull(UserUtil.getUserBean());
        freshConfig();
        String uid = CommonAppConfig.getInstance().getUid();
        // After logout the uid may come back as null or as empty, and either one counts as
        // cleared.
        assertTrue(uid == null || uid.isEmpty());
        assertNull(CommonAppConfig.getInstance().getToken());
        assertNull(UserUtil.getUserBean());

        UserUtil.setUserBean(user);
        // Clearing through the config must also empty what UserUtil returns, which shows the two
        // share one login state.
        CommonAppConfig.getInstance().clearLoginInfo();
        assertNull(UserUtil.getUserBean());
    }

    /** Drops the in-memory singleton, as a new process would. */
    private static void freshConfig() throws Exception {
        // The private static sInstance is set to null by reflection, so the next getInstance call
        // builds a new object.
        Field f = CommonAppConfig.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }
}
