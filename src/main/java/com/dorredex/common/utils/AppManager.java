/*
 * Singleton list of live BaseActivity instances in creation order. BaseActivity adds itself in
 * onCreate and removes itself in onDestroy.
 */
package com.dorredex.common.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈：BaseActivity 创建时入栈、销毁时出栈
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> mActivities = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 栈顶 Activity，栈空时为 null
     */
    public Activity currentActivity() {
        // Stack.add appends to the end, so lastElement is the most recently created activity that
        // is still alive.
        return mActivities.isEmpty() ? null : mActivities.lastElement();
    }
}
