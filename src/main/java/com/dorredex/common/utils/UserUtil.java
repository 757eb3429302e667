/*
 * Facade over CommonAppConfig for the current user. setUserBean stores the bean in the config,
 * then either clears the login info when the bean is null or saves it and records its uid and
 * token.
 */
package com.dorredex.common.utils;

import com.alibaba.fastjson.JSON;
import com.dorredex.common.CommonAppConfig;
import com.dorredex.common.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 当前用户：与 CommonAppConfig 共用同一份登录状态
 */
public class UserUtil {

    public static void initUserUtil() {
        // The result is discarded; the call is made only for what getUserBean does inside
        // CommonAppConfig.
        CommonAppConfig.getInstance().getUserBean();
    }

    public static UserBean getUserBean() {
        return CommonAppConfig.getInstance().getUserBean();
    }

    /**
     * 保存用户并写入 uid/token；传 null 即退出登录
     */
    public static void setUserBean(UserBean user) {
        CommonAppConfig config = CommonAppConfig.getInstance();
        config.setUserBean(user);
        if (user == null) {
            config.clearLoginInfo();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Saved as fastjson text under userInfo before uid and token are passed to the config.
        map.put("userInfo", JSON.toJSONString(user));
        SpUtil.getInstance().setMultiStringValue(map);
        config.setLoginInfo(user.getUid(), user.getToken(), true);
    }
}
