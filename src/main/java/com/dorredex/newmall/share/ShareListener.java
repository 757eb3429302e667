package com.dorredex.newmall.share;

/**
 * 分享结果回调
 */
public interface ShareListener {
}
