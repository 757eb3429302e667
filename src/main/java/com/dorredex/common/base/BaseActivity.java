/*
 * Base for screens. onCreate records the activity in AppManager and sends it to the login screen
 * when isNeedLogin is set and no uid is stored. It then inflates getLayoutId, binds views,
 * optionally registers with EventBus, wires an optional titleBar, and calls initView and then
 * initData. Subclasses adjust behaviour through the boolean hooks, onEventComing, onTitleListener
 * and getBaseData. request and LoadingController share loadingController, and the two permission
 * methods share mPermissionListener across the asynchronous system prompt.
 */
package com.dorredex.common.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dorredex.common.ActivityRouter;
import com.dorredex.common.CommonAppConfig;
import com.dorredex.common.R;
import com.dorredex.common.bean.MessageEvent;
import com.dorredex.common.interfaces.PermissionListener;
import com.dorredex.common.utils.AppManager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：布局、ButterKnife、EventBus、标题栏、登录检查、加载状态、运行时权限
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Ties onRequestPermissionsResult back to requestRuntimePermisssions; results with other codes
     * are ignored.
     */
    private static final int PERMISSION_REQUEST = 100;
    protected CommonTitleBar mTitleBar;
    protected LoadingController loadingController;
    private Unbinder mUnbinder;
    private PermissionListener mPermissionListener;

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState, Bundle extras);

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before the login check, so an activity finished here is still removed from the
        // stack in onDestroy.
        AppManager.getAppManager().addActivity(this);
        // The early return skips layout, binding and EventBus registration, which is why onDestroy
        // guards each cleanup step.
        if (isNeedLogin() && !isLogined()) {
            ActivityRouter.toPoint(this, "com.dorredex.newmall.activity.LoginPhone");
            finish();
            return;
        }
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        mTitleBar = findViewById(R.id.titleBar);
        if (mTitleBar != null) {
            mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
                @Override
                public void onClicked(View v, int action, String extra) {
                    onTitleListener(v, action, extra);
                }
            });
        }
        // Missing extras become an empty Bundle, so initView never receives null.
        Bundle extras = getIntent().getExtras();
        initView(savedInstanceState, extras == null ? new Bundle() : extras);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        // Tested directly instead of relying on useEventBus, because the login redirect returns
        // before registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * 需要登录的页面返回 true：未登录时转到登录页
     */
    protected boolean isNeedLogin() {
        return false;
    }

    protected boolean isNet() {
        return true;
    }

    protected boolean useEventBus() {
        return false;
    }

    protected boolean isLogined() {
        // A null, empty or "-1" uid counts as logged out.
        String uid = CommonAppConfig.getInstance().getUid();
        return uid != null && !uid.isEmpty() && !"-1".equals(uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        onEventComing(event);
    }

    protected void onEventComing(MessageEvent event) {
    }

    /**
     * 标题栏点击：2 左侧返回，4 右侧
     */
    protected void onTitleListener(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    /**
     * 在 view 处显示加载中，然后 getBaseData()
     */
    protected void request(View view) {
        // The controller is created once, around the first view passed in; later calls reuse it
        // even when given a different view. The loading text stays until the subclass calls
        // dismissLoading or showError.
        if (loadingController == null) {
            loadingController = new LoadingController(view, new Runnable() {
                @Override
                public void run() {
                    getBaseData();
                }
            });
        }
        loadingController.showLoading();
        getBaseData();
    }

    protected void getBaseData() {
    }

    protected void requestRuntimePermisssions(String[] permissions, PermissionListener listener) {
        // Kept for the asynchronous result; a second call made before that result arrives replaces
        // the first listener.
        mPermissionListener = listener;
        List<String> denied = new ArrayList<>();
        // Only permissions not yet held are requested. If none remain, including when the array is
        // empty, onGranted runs at once with no prompt.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || mPermissionListener == null) return;
        List<String> denied = new ArrayList<>();
        // The refused list comes from this result only. For example, asking for camera and storage
        // with camera refused calls onDenied with just the camera permission.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            mPermissionListener.onGranted();
        } else {
            mPermissionListener.onDenied(denied);
        }
    }
}
