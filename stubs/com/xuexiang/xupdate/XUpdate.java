// Stand-in for XUpdate (com.xuexiang.xupdate), written from the app's calls: global settings (AppContext.initXUpdate)
// and newBuild(ctx) for one update check (see UpdateManager.Builder).
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    boolean isGet;
    OnUpdateFailureListener failureListener;
    IUpdateHttpService httpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    // 调试、仅WiFi、自动模式、静默安装：这里没有下载安装，只记下请求方式
    public XUpdate debug(boolean debug) {
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean get) {
        isGet = get;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    public XUpdate supportSilentInstall(boolean silent) {
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        httpService = service;
        return this;
    }

    /**
     * The stub's init does nothing, unlike XUpdate's, which keeps the Application for later update
     * checks. Its debug and isWifiOnly likewise ignore their flags.
     */
    public void init(Application application) {
    }
}
