/*
 * Lets the user pick one image with ImagePicker using WeChatPresenter, then uploads it to UPLOAD
 * through HttpClient. The server's data string and the local file go to the listener. Success
 * arrives on the main thread via TradeHttpCallback. On failure the default onError toast shows and
 * the listener is not called.
 */
package com.dorredex.common.utils;

import android.app.Activity;

import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnUpdateImgListener;
import com.dorredex.common.widget.WeChatPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;

/**
 * 选图并上传，回调图片地址
 */
public class UpdateImageUtil {
    private static final String UPLOAD = "/api/upload/image";// 图片上传
    private static final UpdateImageUtil INSTANCE = new UpdateImageUtil();

    public static UpdateImageUtil getInstance() {
        return INSTANCE;
    }

    public void startSelectorWithCrop(final Activity activity, final String type, final OnUpdateImgListener listener) {
        ImagePicker.withMulti(new WeChatPresenter())
                .setMaxCount(1)
                .mimeTypes(MimeType.ofImage())
                .pick(activity, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // With setMaxCount(1), the first item is the only one picked.
                        uploadPic(activity, new File(items.get(0).getPath()), type, listener);
                    }
                });
    }

    public void uploadPic(Activity activity, final File file, String type, final OnUpdateImgListener listener) {
        // With JsonBean<String> as the type argument, data holds the uploaded image's address as a
        // string.
        HttpClient.getInstance().upload(UPLOAD, file, new TradeHttpCallback<JsonBean<String>>() {
            @Override
            public void onSuccess(JsonBean<String> bean) {
                listener.onSuccess(bean.getData(), file);
            }
        });
    }
}
