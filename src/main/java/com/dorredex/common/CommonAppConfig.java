/*
 * Holds process-wide session state behind a lazily created singleton: user id, token, user bean,
 * config, IM login flag and app lifecycle flags. Most values are read from SpUtil storage on first
 * access and cached in fields, so later reads skip storage until clearLoginInfo resets them.
 * setLoginInfo writes the id and token together, and getUid reads them back as a pair, adopting
 * neither unless both are present. Static helpers read manifest meta-data and query installed
 * packages through the shared application context.
 */
package com.dorredex.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dorredex.common.bean.ConfigBean;
import com.dorredex.common.bean.UserBean;
import com.dorredex.common.utils.LogUtils;
import com.dorredex.common.utils.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAppConfig {
    private static CommonAppConfig sInstance;
    /**
     * Resolved once when the class is first loaded, so CommonAppContext must already hold a
     * context by the time this class is first touched.
     */
    public static final String HOST = getMetaDataString("SERVER_HOST");// 服务器地址
    private String mVersion;
    private String mUid;
    private String mToken;
    private String mAppName;
    private boolean mLoginIM;
    private UserBean mUserBean;
    private boolean mLaunched;
    private boolean mFrontGround;
    private ConfigBean mConfig;
    private CommonAppConfig() {
    }

    /**
     * Double-checked locking creates the instance once; the inner check stops a thread that waited
     * on the lock from building a second one.
     */
    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    public String getUid() {
        if (TextUtils.isEmpty(mUid)) {
            String[] arr = SpUtil.getInstance().getMultiStringValue("uid", "token");
            if (arr != null) {
                // Both values must be non-empty; if only one is stored, neither field changes and
                // the empty cached uid is returned, so storage is read again on the next call.
                if (!TextUtils.isEmpty(arr[0]) && !TextUtils.isEmpty(arr[1])) {
                    mUid = arr[0];
                    mToken = arr[1];
                }
            }else {
                // Only a null result from storage yields "-1", and it is not cached.
                return "-1";
            }
        }
        return mUid;
    }

    /**
     * Not loaded from storage here; it is filled only by getUid or setLoginInfo, so after a
     * restart getUid must run first.
     */
    public String getToken() {
        return mToken;
    }
    public ConfigBean getConfig() {
        // A missing entry is not cached, so each call reads storage again until config JSON has
        // been saved.
        if (mConfig == null) {
            String configJson = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(configJson)) {
                mConfig = JSON.parseObject(configJson, ConfigBean.class);
            }
        }
        return mConfig;
    }
    /**
     * Sets the in-memory bean only; the stored "userInfo" entry is left as it is.
     */
    public void setUserBean(UserBean u){
        mUserBean=u;
    }
    public UserBean getUserBean() {
        if (mUserBean == null) {
            String userJson = SpUtil.getInstance().getStringValue("userInfo");
            if (!TextUtils.isEmpty(userJson)) {
                mUserBean = JSON.parseObject(userJson, UserBean.class);
            }
        }
        return mUserBean;
    }

    /**
     * 保存登录信息
     */
    public void setLoginInfo(String uid, String token, boolean save) {
        LogUtils.e("登录成功uid------>" + uid);
        mUid = uid;
        mToken = token;
        // With save false the pair lives only in memory and is gone when the process ends.
        if (save) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("token", token);
            SpUtil.getInstance().setMultiStringValue(map);
        }
    }


    /**
     * 清除登录信息
     */
    public void clearLoginInfo() {
        // The cached config stays in memory; the user bean goes with the stored "userInfo" entry.
        mUid = null;
        mToken = null;
        mUserBean = null;
        mLoginIM = false;
        SpUtil.getInstance().removeValue(
                "uid",
                "token",
                "userInfo",
                "jimLogin");
    }

    public boolean isLoginIM() {
        return mLoginIM;
    }

    public void setLoginIM(boolean loginIM) {
        mLoginIM = loginIM;
    }

    public String getVersion() {
        // A failed lookup leaves mVersion empty, so the next call tries again.
        if (TextUtils.isEmpty(mVersion)) {
            try {
                mVersion = CommonAppContext.getContext().getPackageManager()
                        .getPackageInfo(CommonAppContext.getContext().getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mVersion;
    }

    private static String getMetaDataString(String name) {
        String value = null;
        try {
            ApplicationInfo appInfo = CommonAppContext
                    .getContext()
                    .getPackageManager()
                    .getApplicationInfo(
                            CommonAppContext.getContext().getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            value = bundle.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isAppExist(String packageName) {
        // An empty name returns false without querying the package manager, and matching ignores
        // case.
        if (!TextUtils.isEmpty(packageName)) {
            List<PackageInfo> installedPackages = CommonAppContext
                    .getContext()
                    .getPackageManager()
                    .getInstalledPackages(0);
            for (PackageInfo installedPackage : installedPackages) {
                if (packageName.equalsIgnoreCase(installedPackage.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isLaunched() {
        return mLaunched;
    }

    public void setLaunched(boolean launched) {
        mLaunched = launched;
    }

    public boolean isFrontGround() {
        return mFrontGround;
    }

    public void setFrontGround(boolean frontGround) {
        mFrontGround = frontGround;
    }
}
