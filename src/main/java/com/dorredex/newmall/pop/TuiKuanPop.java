/*
 * Opens a full-width bottom sheet with a fixed list of six refund reasons, marks the entry whose
 * id equals selectId if one is given, and forwards the tapped reason to an OnListener before
 * closing. While the sheet is open, the host activity's window is dimmed to half opacity. The
 * dismiss listener registered in the constructor brings opacity back to 1 on any kind of close.
 * Because both of these steps cast the context to Activity to get its window, the context must be
 * an Activity.
 */
package com.dorredex.newmall.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.TuiKuanPopAdapter;
import com.dorredex.newmall.bean.FeedbackBean;

import java.util.ArrayList;
import java.util.List;

public class TuiKuanPop extends PopupWindow {
    private View conentView;
    private Context context;
    /**
     * Gets the chosen reason. It is called without a null check, so setItemListener has to run
     * before the user taps a row.
     */
    private OnListener  mItemSelectListener;


    public void setItemListener(OnListener  mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }

    private ListView listView;

    public TuiKuanPop(final Context context, final String selectId) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_tuikuan, null);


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
        // Registered in the constructor so that closing by cancel, by row tap, by outside touch or
        // by back all restore the window brightness lowered in showPopupWindow.
        TuiKuanPop.this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                AllUtils.backgroundAlpha(1f, ((Activity) context).getWindow());
            }
        });


        listView = conentView.findViewById(R.id.listview);

        // Entries carry the ids "0" through "5" in the order shown, and these are the values
        // selectId is matched against.
        final List<FeedbackBean> listBeans = new ArrayList<>();
        listBeans.add(new FeedbackBean(false, "0", "不喜欢/不想要"));
        listBeans.add(new FeedbackBean(false, "1", "空包裹"));
        listBeans.add(new FeedbackBean(false, "2", "未按约定时间发货"));
        listBeans.add(new FeedbackBean(false, "3", "快递/物流一直未送到"));
        listBeans.add(new FeedbackBean(false, "4", "快递/物流无跟踪记录"));
        listBeans.add(new FeedbackBean(false, "5", "货物破损已拒签"));
        // With selectId null or empty, nothing is pre-marked. Otherwise the loop stops at the
        // first equal id, so "4" marks the fifth entry and an id outside "0"–"5" marks nothing.
        if (!TextUtils.isEmpty(selectId)) {
            for (int i = 0, size = listBeans.size(); i < size; i++) {
                if (selectId.equals(listBeans.get(i).getId())) {
                    listBeans.get(i).setSelect(true);
                    break;
                }
            }
        }
        TuiKuanPopAdapter tuiKuanPopAdapter = new TuiKuanPopAdapter(context, listBeans);
        tuiKuanPopAdapter.setOnNoticeListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int type, int postion, String msg) {
                // The position comes from the adapter built over listBeans, so it picks the bean
                // shown in that row. The listener is notified before the dismiss.
                mItemSelectListener.setListener(listBeans.get(postion));
                TuiKuanPop.this.dismiss();
            }
        });
        listView.setAdapter(tuiKuanPopAdapter);

        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without notifying the listener; brightness comes back through the dismiss
                // listener.
                TuiKuanPop.this.dismiss();
            }
        });
    }

    public interface OnListener {
        void setListener(FeedbackBean feedbackBean);
    }


    /**
     * 显示popupWindow
     */
    public void showPopupWindow() {
        // Does nothing when already open, which keeps the dim from being applied twice. This
        // method never closes the sheet.
        if (!this.isShowing()) {
            // 从底部显示popupWindow
            this.showAtLocation(conentView, Gravity.BOTTOM,
                    0, 0);
            // Half-opacity background while open; the dismiss listener reverses it.
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());

        }
    }
}
