/*
 * Presents a full-width bottom sheet listing six fixed return reasons, and optionally pre-marks
 * the one whose id matches selectId. The reason the user picks goes to an OnListener before the
 * sheet closes. Showing the sheet dims the host activity's window to half opacity. The dismiss
 * listener set in the constructor restores full opacity however the sheet closes: item pick,
 * cancel, outside touch or back key. The context must be an Activity, because both the dimming and
 * its reversal cast it to one to reach its window.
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

public class TuiHuoPop extends PopupWindow {
    private View conentView;
    private Context context;
    /**
     * Receives the picked reason. It must be set before an item is chosen, because the adapter
     * callback calls it without a check.
     */
    private OnListener mItemSelectListener;


    public void setItemListener(OnListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }

    private ListView listView;

    public TuiHuoPop(final Context context, final String selectId) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_tuihuo, null);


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
        // Set once here rather than in each close handler, so that every dismissal path undoes the
        // dimming applied by showPopupWindow.
        TuiHuoPop.this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                AllUtils.backgroundAlpha(1f, ((Activity) context).getWindow());
            }
        });


        listView = conentView.findViewById(R.id.listview);

        // Ids run from "0" to "5" in list order, and selectId is compared against these strings.
        final List<FeedbackBean> listBeans = new ArrayList<>();
        listBeans.add(new FeedbackBean(false, "0", "不喜欢/不想要"));
        listBeans.add(new FeedbackBean(false, "1", "空包裹"));
        listBeans.add(new FeedbackBean(false, "2", "未按约定时间发货"));
        listBeans.add(new FeedbackBean(false, "3", "快递/物流一直未送到"));
        listBeans.add(new FeedbackBean(false, "4", "快递/物流无跟踪记录"));
        listBeans.add(new FeedbackBean(false, "5", "货物破损已拒签"));
        // A null or empty selectId leaves every entry unselected. Otherwise only the first entry
        // with an equal id is marked: "2" marks the third entry, and an unknown id marks none.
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
                // The adapter reports a position into this same list, so the bean passed on is the
                // one shown in the tapped row. The listener runs before the sheet closes.
                mItemSelectListener.setListener(listBeans.get(postion));
                TuiHuoPop.this.dismiss();
            }
        });
        listView.setAdapter(tuiKuanPopAdapter);

        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the sheet. The listener is not called, and the dismiss
                // listener restores the background.
                TuiHuoPop.this.dismiss();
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
        // Shows and dims only when the sheet is not already open, so repeated calls do not stack
        // dimming. Unlike the toggle in other popups, this never closes the sheet.
        if (!this.isShowing()) {
            // 从底部显示popupWindow
            this.showAtLocation(conentView, Gravity.BOTTOM,
                    0, 0);
            // Dimming happens after the sheet is shown. The dismiss listener sets alpha back to 1.
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());

        }
    }
}
