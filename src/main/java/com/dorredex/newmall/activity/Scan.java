/*
 * Runs a camera QR scanner through the CaptureHelper of the zxing wrapper, and can also decode a
 * QR image taken from the photo album. initData builds the helper from the three bound views and
 * registers this activity as its result callback. The lifecycle methods and onTouchEvent then
 * forward to the helper. Camera results and album-decoded text both end in onResultCallback, which
 * acts only when the isLocal extra was true and the text begins with http.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import butterknife.BindView;

import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.CodeUtils;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.widget.WeChatPresenter;
import com.dorredex.newmall.R;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;

/**
 * Camera scan screen. A result opens a web page only when started with isLocal; a QR image picked
 * from the album is handled as a camera result.
 */
public class Scan extends BaseActivity implements OnCaptureCallback {

    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ivTorch)
    View ivTorch;
    /**
     * Created in initData; onResume, onPause, onDestroy and onTouchEvent use it without a null
     * check, so they rely on initData having run first.
     */
    private CaptureHelper mCaptureHelper;
    /**
     * Read from the launching intent's isLocal extra. When it is false, or the extra is absent,
     * every scan result is ignored.
     */
    boolean isLocal = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initData() {
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        // The torch view hidden in initView is the same view handed to the helper here.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        ivTorch.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onTitleListener(View view, int type, String titletext) {
        // Type 2 closes the screen and type 4 starts album picking; any other type is ignored.
        if (type == 2) {
            finish();
        } else if (type == 4) {
            // Only one image can be picked and GIFs are filtered out, so items.get(0) is the
            // single choice. Its decoded QR text goes to onResultCallback like a camera result.
            ImagePicker
                    .withMulti(new WeChatPresenter())//指定presenter
                    .setMaxCount(1)//设置选择的最大数
                    .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                    .filterMimeTypes(MimeType.GIF)//设置要过滤的文件类型
                    .showCamera(false)//不显示拍照
                    .setPreview(false)
                    .setSelectMode(0)
                    .setSinglePickWithAutoComplete(true)//单选模式下自动完成选择
                    .pick(this, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            //图片选择结果回调
                            onResultCallback(CodeUtils.parseQRCode(items.get(0).getPath()));
                        }
                    });
        }
    }

    /**
     * 扫描回调
     *
     * @param result 扫码结果
     * @return 始终为 false
     */
    @Override
    public boolean onResultCallback(String result) {
        if (isLocal) {
            //链接则打开网页
            try {
                if (result.startsWith("http")) {
                    // Opens the link in the in-app web screen, then finishes this activity, so
                    // going back skips the scanner.
                    Web.startWebActivity(this,"网页",result,"");
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return false;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events reach the helper first; the returned value still comes from the default
        // activity handling.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

}
