/*
 * Shows the service entries passed in by the caller in a bottom popup through FuWuPopAdapter, with
 * two separate controls that both close it. The host Activity's window is dimmed to 0.5 alpha on
 * show, and the dismiss listener restores it to 1.0.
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

import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.FuWuPopAdapter;
import com.dorredex.newmall.bean.GoodDetailBean;

import java.util.List;

public class FuWuPop extends PopupWindow {
    private View conentView;
    private Context context;
    private ListView listView;


    /**
     * lists goes straight to the adapter, unsorted and unfiltered; the context must be an Activity
     * for the casts that dim the window.
     */
    public FuWuPop(final Context context, List<GoodDetailBean.GoodServiceBean> lists) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_fuwu, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.dialogAnim);
        // Restores full opacity on every dismissal, including through either close control.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                AllUtils.backgroundAlpha(1.0f, ((Activity) context).getWindow());
            }
        });

        listView = conentView.findViewById(R.id.listview);
        listView.setAdapter(new FuWuPopAdapter(context,lists));
        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A second close control that does the same as tv_cancel.
        conentView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Guarded by isShowing, so a repeat call does not show the popup or dim the window a second
     * time.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());
        }
    }


}
