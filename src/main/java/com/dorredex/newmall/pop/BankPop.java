/*
 * Builds a bottom popup with a list of two empty-string rows drawn by BankPopAdapter and a cancel
 * control. It dims the host Activity's window to 0.5 alpha while open and sets it back to 1.0 on
 * dismiss.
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
import com.dorredex.newmall.adapter.BankPopAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankPop extends PopupWindow {
    private View conentView;
    private Context context;
    private ListView listView;


    /**
     * Requires an Activity as context, because dimming and restoring cast it to one.
     */
    public BankPop(final Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_bank, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.dialogAnim);
        // Runs on every dismissal, so the window is restored whether cancel or an outside touch
        // closed the popup.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                AllUtils.backgroundAlpha(1.0f, ((Activity) context).getWindow());
            }
        });

        listView = conentView.findViewById(R.id.listview);
        // Two rows, each an empty string, are all the adapter receives.
        List<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        listView.setAdapter(new BankPopAdapter(context,data));
        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * The isShowing check skips the call when the popup is already open, so the dim is applied
     * once.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());
        }
    }


}
