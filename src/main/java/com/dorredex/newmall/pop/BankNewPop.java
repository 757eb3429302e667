/*
 * Shows a bottom popup with a list that BankNewPopAdapter builds from two empty strings, plus a
 * cancel control that closes it. While it is open, the host Activity's window is dimmed to 0.5
 * alpha, and the dismiss listener restores it to 1.0.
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
import com.dorredex.newmall.adapter.BankNewPopAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankNewPop extends PopupWindow {
    private View conentView;
    private Context context;
    private ListView listView;


    /**
     * The context must be an Activity, since it is cast to one to dim and restore the window.
     */
    public BankNewPop(final Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_banknew, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Color 0 is fully transparent, so only the inflated layout shows.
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
        // The adapter gets exactly two rows, both empty strings.
        List<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        listView.setAdapter(new BankNewPopAdapter(context,data));
        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Shows only when not already showing, so repeated calls neither show twice nor dim again.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());
        }
    }


}
