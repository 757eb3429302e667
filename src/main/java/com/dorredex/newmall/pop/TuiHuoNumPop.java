/*
 * Offers a pick list of quantities from 1 up to a given count in a wrap-content popup, then closes
 * and hands the chosen quantity, as text, to a listener. The constructor parses the count string,
 * builds the labels and wires them to the list adapter. It then measures the content once, so that
 * showUp and showUp2 can place the popup above an anchor. showPopupWindow instead toggles the
 * popup as a drop-down below the anchor.
 */
package com.dorredex.newmall.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.TuiHuoNumAdapter;

import java.util.ArrayList;
import java.util.List;

public class TuiHuoNumPop extends PopupWindow {
    private View conentView;
    private Context context;
    private int popupWidth;
    private int popupHeight;
    private OnItemSelectListener mItemSelectListener;

    public TuiHuoNumPop(final Context context,String num) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.tuihuonum_pop, null);


        // 设置PopupWindow的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        setBackgroundDrawable(new ColorDrawable(0x0000));
        this.setAnimationStyle(R.style.AnimationPreview);

        // 获取自身的长宽高
        conentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        // Measured once with no size limit. The two showUp variants use these values to centre the
        // popup and lift it above the anchor.
        popupHeight = conentView.getMeasuredHeight();
        popupWidth = conentView.getMeasuredWidth();

        ListView listView = conentView.findViewById(R.id.listview);
        final List<String> listBeans = new ArrayList<>();
        // num is parsed again on each loop check. A count of "3" yields the labels "1", "2", "3",
        // while "0" or a negative count yields an empty list.
        for (int i=0;i<Integer.valueOf(num);i++){
            listBeans.add(String.valueOf(i+1));
        }
        // The adapter gets this same list, so a row position from the click below indexes
        // listBeans directly.
        listView.setAdapter(new TuiHuoNumAdapter(context, listBeans));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                dismiss();
                // The listener receives the label string, such as "2" for the second row, not the
                // index. It must be set before the first tap because it is called without a check.
                mItemSelectListener.choose(listBeans.get(position));
            }
        });

    }
    public void setItemListener(OnItemSelectListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }
    public interface OnItemSelectListener {
        void choose(String num);
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Toggle behaviour: a second call while the popup is open closes it.
        if (!this.isShowing()) {
            // 以下拉方式显示popupWindow
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 显示popupWindow
     */
    public void showUp(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // The popup's bottom rests on the anchor's top, centred on the anchor's left edge. An
        // anchor at (40, 600) with a 100×80 popup gives (−10, 520).
        this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - popupWidth / 2,
                location[1] - popupHeight);
    }

    /**
     * 显示popupWindow
     */
    public void showUp2(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Centres the popup over the anchor's midpoint. An anchor at x=40 and width 60 with a
        // popup width of 100 gives 40 + 30 − 50 = 20.
        this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight);
    }



}
