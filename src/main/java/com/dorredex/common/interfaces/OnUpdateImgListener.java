/*
 * UpdateImageUtil calls this on the main thread after a successful upload.
 */
package com.dorredex.common.interfaces;

import java.io.File;

/**
 * 图片上传完成：url 为服务器返回的图片地址
 */
public interface OnUpdateImgListener {
    void onSuccess(String url, File file);
}
