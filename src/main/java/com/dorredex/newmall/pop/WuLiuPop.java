/*
 * Shows a full-width bottom sheet of logistics companies fetched from the server, lets the user
 * pick one, and passes the chosen WuLiuBean to an OnListener before closing. The constructor
 * builds the adapter over the initially empty listBeans and then starts the request. The request's
 * success handler appends to that same list and refreshes the adapter, so rows appear only once
 * the response arrives. Opening the sheet dims the host activity's window to half opacity, and the
 * dismiss listener restores it, so the context must be an Activity.
 */
package com.dorredex.newmall.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.WuLiuAdapter;
import com.dorredex.newmall.bean.WuLiuBean;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class WuLiuPop extends PopupWindow {
    private View conentView;
    private Context context;
    private OnListener onListener;


    /**
     * Shared by the adapter and the request callback. It stays empty until getData succeeds, and
     * each new WuLiuPop fetches it once.
     */
    List<WuLiuBean> listBeans = new ArrayList<>();

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    private ListView listView;
    WuLiuAdapter wuLiuAdapter;

    public WuLiuPop(final Context context, final String selectId) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_wuliu, null);


        // 设置PopupWindow的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        setBackgroundDrawable(new ColorDrawable(0x0000));
        this.setAnimationStyle(R.style.dialogAnim);
        // Restores full window opacity on every way the sheet can close, undoing the dim set in
        // showPopupWindow.
        WuLiuPop.this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                AllUtils.backgroundAlpha(1f, ((Activity) context).getWindow());
            }
        });


        listView = conentView.findViewById(R.id.listview);

        // selectId is handed to the adapter as is; this class does not read it.
        wuLiuAdapter = new WuLiuAdapter(context, listBeans,selectId);

        wuLiuAdapter.setOnNoticeListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int type, int postion, String msg) {
                // Clears every select flag before setting the tapped one, so only one company is
                // marked at a time. For example, tapping row 2 after row 0 leaves only row 2
                // marked.
                for (int i = 0, size = listBeans.size(); i < size; i++) {
                    listBeans.get(i).setSelect(false);
                }
                listBeans.get(postion).setSelect(true);
                wuLiuAdapter.notifyDataSetChanged();
                // onListener must have been set through setOnListener before a tap, since it is
                // called without a check. The sheet closes right after.
                onListener.setListener(listBeans.get(postion));

                WuLiuPop.this.dismiss();
            }
        });

        listView.setAdapter(wuLiuAdapter);

        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WuLiuPop.this.dismiss();
            }
        });

        // Called last, so the adapter that the response refreshes already exists when the response
        // arrives.
        getData();
    }


    private void getData() {
        HttpClient.getInstance().gets("/LogisticsCo/list", null, new TradeHttpCallback<JsonBean<List<WuLiuBean>>>() {
            @Override
            public void onSuccess(JsonBean<List<WuLiuBean>> bean) {
                // A null body or null data leaves the list unchanged. Otherwise the returned
                // entries are appended to it, not swapped in.
                if (bean != null && bean.getData() != null) {
                 listBeans.addAll(bean.getData());
                 wuLiuAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Response<JsonBean<List<WuLiuBean>>> response) {
                // Error handling is left to the base callback, and the list is not touched.
                super.onError(response);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }


    public interface OnListener {
        void setListener(WuLiuBean wuLiuBean);
    }


    /**
     * 显示popupWindow
     */
    public void showPopupWindow() {
        // No-op while already showing, so dimming is applied once per opening. This method does
        // not close the sheet.
        if (!this.isShowing()) {
            // 从底部显示popupWindow
            this.showAtLocation(conentView, Gravity.BOTTOM,
                    0, 0);
            // Dims after showing; the dismiss listener sets alpha back to 1.
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());

        }
    }
}
