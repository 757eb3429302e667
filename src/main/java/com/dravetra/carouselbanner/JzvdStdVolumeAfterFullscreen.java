/*
 * Video player that mutes itself when prepared outside fullscreen and sets full volume on entering
 * fullscreen.
 */
package com.dravetra.carouselbanner;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * 轮播里的视频：窗口内静音播放，全屏后开声音
 */
public class JzvdStdVolumeAfterFullscreen extends JZVideoPlayerStandard {
    public JzvdStdVolumeAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (currentScreen != SCREEN_WINDOW_FULLSCREEN) {
            JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
        }
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        // Volume is raised after super.startWindowFullscreen, and nothing in this class mutes it
        // again on leaving fullscreen.
        JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
    }
}
