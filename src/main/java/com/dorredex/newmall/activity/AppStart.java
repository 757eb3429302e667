/*
 * Splash screen: on start it goes fullscreen and fades an image in, and when the fade ends it
 * sends the user to the main screen if logged in, or else to phone login. It then writes false to
 * the "isone" preference and closes itself.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorredex.common.ActivityRouter;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.utils.SpUtil;
import com.dorredex.newmall.R;

/**
 * 闪屏
 */

public class AppStart extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oneactivity;
    }

    @BindView(R.id.img)
    ImageView oneimg;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }


    /**
     * The fullscreen flag is added after the base onCreate, so it applies to the window the base
     * class set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initData() {
        // The fade runs from half to full opacity over 1500 ms; the redirect happens only when
        // onAnimationEnd fires, so the animation controls how long this screen stays.
        AlphaAnimation animation = new AlphaAnimation(0.5f, 1.0f);
        animation.setDuration(1500);
        oneimg.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                redirectTo();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Targets are passed as class-name strings to the router. finish() removes the splash so back
     * navigation from the next screen does not return here.
     */
    private void redirectTo() {
        if (isLogined()) {
            ActivityRouter.toPoint(this, "com.dorredex.newmall.activity.Main");
        } else {
            ActivityRouter.toPoint(this, "com.dorredex.newmall.activity.LoginPhone");

        }
        SpUtil.getInstance().setBooleanValue("isone", false);
        finish();

    }


    /**
     * Returns false to the base class's login check, since this screen itself picks between the
     * main and login screens.
     */
    @Override
    protected boolean isNeedLogin() {
        return false;
    }

    /**
     * Returns false to the base class's network check hook.
     */
    @Override
    protected boolean isNet() {
        return false;
    }
}
