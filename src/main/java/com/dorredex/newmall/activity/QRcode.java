/*
 * Shows the signed-in member's QR code image and lets the user save it to shared storage. initData
 * calls getData, which stores the returned image URL in imgurl and displays it. The save button
 * later reuses that same imgurl, so saving depends on the fetch having completed. Saving asks for
 * storage permissions, loads the image again as a Bitmap, writes it as a JPEG and then asks the
 * media scanner to index the new file.
 */
package com.dorredex.newmall.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.PermissionListener;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class QRcode extends BaseActivity {
    @BindView(R.id.huiyuanid)
    TextView huiyuanid;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    private String imgurl;//下载图片

    /**
     * Returns true so BaseActivity treats this screen as login-only.
     */
    @Override
    protected boolean isNeedLogin() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        HttpClient.getInstance().posts("/MemberQrCode/read", null, new TradeHttpCallback<JsonBean<String>>() {
            @Override
            public void onSuccess(JsonBean<String> data) {
                // The response data is the image URL itself, and it is kept for the save button.
                imgurl = data.getData();
                GlideUtil.showImg(QRcode.this, imgurl, iv_qr);
            }
        });
    }

    @OnClick({R.id.baocun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baocun:
                //保存
                requestRuntimePermisssions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // The QR image is loaded again as a Bitmap rather than read back from
                        // iv_qr, then handed to saveImage once it is ready.
                        Glide.with(QRcode.this)
                                .asBitmap()
                                .load(imgurl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        saveImage(resource);
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                    }
                });

                break;
        }
    }

    private void saveImage(Bitmap bmp) {
        // The name depends on AllUtils.getTime(), so two saves that get the same value would write
        // to the same file.
        String saveImgName = "JPEG_down" + AllUtils.getTime() + ".jpg";
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        boolean isOK=true;
        // isOK stays true when the directory already exists; otherwise it reflects whether mkdirs
        // succeeded.
        if (!appDir.exists()) {
            isOK=appDir.mkdirs();
        }
        // If the directory can't be created or the write fails, no message is shown.
        if (isOK) {
            File file = new File(appDir, saveImgName);
            String path = file.getAbsolutePath();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                //通过io流的方式来压缩保存图片
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                // On a write error the media scan and the success toast are skipped.
                return;
            }
            //保存图片后发送广播通知更新数据库
            galleryAddPic(path);
            ToastUtil.show("保存成功");
        }
    }

    // 通知媒体库扫描图片
    private void galleryAddPic(String path) {
        // Broadcasts a scan request for the file's Uri so gallery apps can list the saved image.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(path));
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
