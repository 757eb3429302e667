/*
 * Offers three fixed reasons in a bottom popup, hands the one the user taps to an OnListener, then
 * closes. A previously chosen id passed to the constructor marks the matching reason as selected
 * before the adapter is built. The adapter reports taps through OnNoticeListener with a position,
 * and that position indexes the same reason list. While the popup is open, the host Activity's
 * window is dimmed to 0.5 alpha, and dismissing it restores full opacity.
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

public class HuanHuoPop extends PopupWindow {
    private View conentView;
    private Context context;
    private ListView listView;
    private OnListener mItemSelectListener;

    /**
     * 设置监听
     *
     * @param mItemSelectListener
     */
    public void setItemListener(OnListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }

    /**
     * selectId is the id of the previously chosen reason. If it is empty, null or matches no id,
     * nothing is preselected.
     */
    public HuanHuoPop(final Context context,String selectId) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_huanhuo, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Color 0 gives a fully transparent background behind the layout.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.dialogAnim);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                AllUtils.backgroundAlpha(1.0f, ((Activity) context).getWindow());
            }
        });

        listView = conentView.findViewById(R.id.listview);
        List<FeedbackBean> listBeans=new ArrayList<>();
        // These ids are what selectId is matched against and what getId returns to the listener, so
        // they must stay unique.
        listBeans.add(new FeedbackBean(false, "0", "规格选错了"));
        listBeans.add(new FeedbackBean(false, "1", "发货与实物不符"));
        listBeans.add(new FeedbackBean(false, "2", "收到货物有破损"));
        // Only the first matching id is marked, then the loop stops; for example, selectId "1"
        // marks the second reason and leaves the other two false.
        if (!TextUtils.isEmpty(selectId)) {
            for (int i=0,j=listBeans.size();i<j;i++){
                if (selectId.equals(listBeans.get(i).getId())){
                    listBeans.get(i).setSelect(true);
                    break;
                }
            }
        }
        TuiKuanPopAdapter adapter=new TuiKuanPopAdapter(context,listBeans);
        // type and data are ignored, and position picks the bean from listBeans; the listener is
        // called before dismiss.
        adapter.setOnNoticeListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int type, int position, String data) {
                mItemSelectListener.setListener(listBeans.get(position));
                dismiss();
            }
        });
        listView.setAdapter(adapter);
        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Shows the popup once per opening and dims the window, and the dismiss listener undoes the
     * dim.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());
        }
    }

    /**
     * Receives the whole FeedbackBean of the tapped reason; its id is the value the constructor
     * matches against selectId.
     */
    public interface OnListener {
        void setListener(FeedbackBean data);
    }


}
