/*
 * Shows a product share poster as a popup anchored to the bottom of the screen. The poster holds
 * the product's image, name and minimum price from a GoodDetailBean, plus a QR code. A three-cell
 * grid either sends a snapshot of the poster to WeChat (as a chat or a Moments post) or saves that
 * snapshot as a JPEG. Every grid action first copies viewLinearLayout into drawingCache1 through
 * createBitmap, then hands that bitmap to WxShareInstance or saveImage. showPopupWindow dims the
 * host window, and the dismiss listener restores it and recycles both the snapshot and the QR
 * bitmap.
 */
package com.dorredex.newmall.dialong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.king.zxing.util.CodeUtils;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.widget.NoScrollGridView;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.SharePopAdapter;
import com.dorredex.newmall.bean.GoodDetailBean;
import com.dorredex.newmall.share.ShareListener;
import com.dorredex.newmall.share.WxShareInstance;
import com.dorredex.newmall.view.DecimalTextView;
import com.dorredex.newmall.view.ToastUtilCart;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The context must be an Activity, because showPopupWindow and the dismiss listener both cast it
 * to Activity to change the window alpha.
 */
public class HuaBaoDialog extends PopupWindow {
    private Context mContext;
    private OnNoticeListener mItemSelectListener;

    public void setItemListener(OnNoticeListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }

    private NoScrollGridView gridview;
    private View conentView;
    /**
     * All views are filled once, here, so alldata must be non-null and already carry its image,
     * name and price; nothing refreshes these views later.
     */
    public HuaBaoDialog(Context context, GoodDetailBean alldata) {
        super(context);
        mContext = context;
        this.alldata = alldata;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.huabao_dialog, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the popup close it, which runs the
        // dismiss listener like the two cancel buttons do.
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.dialogAnim);
        // Runs on every way of closing. It sets alpha back to 1f to undo the 0.5f from
        // showPopupWindow, and it frees both bitmaps; the null checks make a second dismissal
        // harmless.
        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                AllUtils.backgroundAlpha(1f, ((Activity) context).getWindow());
                if (drawingCache1 != null) {
                    if (!drawingCache1.isRecycled()) {
                        drawingCache1.recycle();
                        drawingCache1 = null;
                    }
                }
                if (bitmap != null) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                        bitmap = null;
                    }
                }

            }
        });
        // One share helper per popup, reused by both share targets.
        wxShare = new WxShareInstance(context, "YOUR_WECHAT_APP_ID");
        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        conentView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The labels double as dispatch keys, because the click handler compares the tapped label
        // by string. A label changed here without its matching branch gives a cell that does
        // nothing.
        final List<String> stringList = new ArrayList<>();
        stringList.add("微信好友");
        stringList.add("朋友圈");
        stringList.add("保存图片");
        gridview = conentView.findViewById(R.id.gridview);
        gridview.setAdapter(new SharePopAdapter(context, stringList));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (stringList.get(position).equals("微信好友")) {
                    // The install check comes before any snapshot, so when WeChat is absent no
                    // bitmap is created.
                    if (!isWeixinAvilible(context)) {
                        ToastUtil.show("未检测到微信");
                        return;
                    }
                    // 0: 分享给微信好友
                    share2WX(0);
                } else if (stringList.get(position).equals("朋友圈")) {
                    if (!isWeixinAvilible(context)) {
                        ToastUtil.show("未检测到微信");
                        return;
                    }
                    // 1: 分享到朋友圈
                    share2WX(1);
                } else if (stringList.get(position).equals("保存图片")) {
                    //保存图片
                    createBitmap(viewLinearLayout);
                    // saveImage reads drawingCache1, so the snapshot must be taken on the line
                    // above first.
                    saveImage(drawingCache1);
                }

            }
        });

        qrImageView = conentView.findViewById(R.id.qrImageView);
        viewLinearLayout = conentView.findViewById(R.id.viewLinearLayout);
        int QR_WIDTH = 600;
        // The QR code encodes a constant string, not data from alldata. It is kept in a field so
        // the dismiss listener can recycle it.
        bitmap = CodeUtils.createQRCode("13241234", QR_WIDTH);
        Glide.with(mContext).load(bitmap).into(qrImageView);


        RoundedImageView img = conentView.findViewById(R.id.img);
        TextView title1 = conentView.findViewById(R.id.title);
        DecimalTextView price1 = conentView.findViewById(R.id.price_min);
        GlideUtil.showImg(mContext, alldata.getShopImage(), img);
        title1.setText(alldata.getName());
        price1.setDecimalValue(alldata.getPrice_min());
    }

    private Bitmap drawingCache1;

    /**
     * The drawing cache is copied into a new bitmap before the cache is disabled, because
     * disabling may release the cache bitmap while the copy stays valid. The view must already be
     * laid out, or getDrawingCache can return null.
     */
    private void createBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        //如果此项视图的绘图缓存始终有效，则返回该缓存。
        drawingCache1 = Bitmap.createBitmap(view.getDrawingCache());
        //禁用或启用绘图缓存。
        view.setDrawingCacheEnabled(false);
    }

    /**
     * Takes a fresh snapshot so the shared image matches what is on screen. msgType 0 is the chat
     * target and 1 is Moments, as the click handler passes them; the product image URL goes along
     * with the bitmap.
     */
    private void share2WX(int msgType) {
        createBitmap(viewLinearLayout);
        wxShare.shareImg(msgType, "示例商店", "吃喝玩乐尽在示例环球商店", alldata.getShopImage(), drawingCache1, mContext, null);
    }

    //微信是否可用
    private boolean isWeixinAvilible(Context context) {
        // Walks every installed package and returns true on the first one named com.tencent.mm; a
        // null list counts as not installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a name like "JPEG_down" + getTime() + ".jpg". "test" is appended straight onto the
     * Pictures path with no separator, so the folder sits beside Pictures, not inside it. If
     * mkdirs fails, or writing throws, no scan and no toast follow. JPEG quality 100 is the maximum.
     */
    private void saveImage(Bitmap bmp) {
        String fileName = "JPEG_down" + AllUtils.getTime() + ".jpg";
        File sdCardDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        boolean success = true;
        //判断文件夹是否存在，不存在就创建
        if (!sdCardDir.exists()) {
            success = sdCardDir.mkdirs();
        }
        if (success) {
            File file = new File(sdCardDir, fileName);
            // The absolute path is kept so the media scan can run after the stream is closed.
            String path = file.getAbsolutePath();
            FileOutputStream out = null;
            try {
                //在file对象表示的路径下创建一个文件流
                out = new FileOutputStream(file);
                //把bitmap对象以jpeg格式压缩并写入到刚刚那个文件中
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                //关流
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // 最后通知图库更新(如果不通知图库更新，就必须得等到SD卡重新mount一次才能看到该文件)
            galleryAddPic(path);
            ToastUtilCart.show("图片已保存至相册");
        }

    }


    /**
     * Wraps the saved path in a file URI and broadcasts it through the popup's context so the
     * gallery indexes the new JPEG.
     */
    private void galleryAddPic(String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    private WxShareInstance wxShare;
    private ImageView qrImageView;
    /**
     * QR code bitmap, owned by this popup and recycled on dismiss.
     */
    private Bitmap bitmap;
    /**
     * The poster area that gets snapshotted. It is assigned after the grid listener is registered,
     * which works because clicks only arrive once the constructor has finished.
     */
    private LinearLayout viewLinearLayout;
    private ShareListener shareListener;
    GoodDetailBean alldata;

    /**
     * 显示popupWindow
     */
    public void showPopupWindow() {
        // The guard stops a second show from dimming the window again while it is already open.
        if (!isShowing()) {
            showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
            AllUtils.backgroundAlpha(0.5f, ((Activity) mContext).getWindow());
        }
    }
}
