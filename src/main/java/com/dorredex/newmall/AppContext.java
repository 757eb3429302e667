/*
 * Application subclass that runs one setup pass per process after the base class's onCreate. It
 * sets up, in order, the HTTP client, the root file path, the crash handler, the user manager, the
 * Android 9 reflection tweak, banner image loading with ImageFactory, ARouter and the XUpdate
 * update framework. Update checks go over the network through OKGoUpdateHttpService, and a failed
 * check is shown to the user only when the Setting screen is on top.
 */
package com.dorredex.newmall;

import android.content.ComponentName;
import android.os.Build;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorredex.common.CommonAppContext;
import com.dorredex.common.crash.CrashHandler;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.utils.AppManager;
import com.dorredex.common.utils.FileUtils;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.utils.UserUtil;
import com.dorredex.newmall.activity.Setting;
import com.dorredex.newmall.utils.ImageFactory;
import com.dorredex.newmall.utils.OKGoUpdateHttpService;
import com.dravetra.carouselbanner.Banner;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AppContext extends CommonAppContext {
    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        HttpClient.getInstance().init();
        FileUtils.getInstance().createRootPath();
        CrashHandler.getInstance().init(getApplicationContext());
        UserUtil.initUserUtil();//初始化当前的用户管理类
        closeAndroidPDialog();
        Banner.init(new ImageFactory());
        ARouter.init(this);
        initXUpdate();
    }

    /**
     * XUpdate is set to work on any network and to use non-GET requests, with auto mode and silent
     * install off; debug output follows BuildConfig.DEBUG, which is false in this build.
     */
    private void initXUpdate() {
        //更新框架的相关设置
        XUpdate.get()
                //是否开启调试
                .debug(BuildConfig.DEBUG)
                .isWifiOnly(false)
                .isGet(false)
                .isAutoMode(false)
                .setOnUpdateFailureListener(new OnUpdateFailureListener() { //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        // Every failure is logged; whether the user also sees it depends on which
                        // screen is on top.
                        Log.i("mylog1", "XUpdate: "+error.getDetailMsg());
                        try {
                            //获取当前的栈顶activity
                            ComponentName activity = AppManager.getAppManager().currentActivity().getComponentName();
                            // Failures only reach the user while Setting is on top, so checks
                            // started from other screens stay silent; on Setting, code 3001 shows
                            // nothing and every other code, 2004 included, toasts the error's
                            // text.
                            if (activity.getClassName().equals(Setting.class.getName())) {
                                if (error.getCode() == 2004) {
                                    ToastUtil.show(error.toString());
                                } else if (error.getCode() == 3001) {
                                    //此错误码不弹出任何内容
                                } else {
                                    ToastUtil.show(error.toString());
                                }
                            }
                        } catch (Exception e) {
                        }


                    }

                })

                .supportSilentInstall(false)
                //实现网络请求功能，使用OKGO进行访问网络
                .setIUpdateHttpService(new OKGoUpdateHttpService())
                .init(this);
    }


    /**
     * android 9.0 去除弹窗干扰
     * 防止出现API兼容性提示以及调用反射出现的警告
     */
    private void closeAndroidPDialog() {
        // Runs only on API level 28 exactly; every other level skips all the reflection below.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            try {
                Class aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each reflection block has its own try, so a failure in the first does not skip the
            // second; errors are only printed and never stop startup.
            try {
                Class cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                // currentActivityThread is static, hence invoke with null; the instance it returns
                // is the object whose mHiddenApiWarningShown field is then set to true.
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
