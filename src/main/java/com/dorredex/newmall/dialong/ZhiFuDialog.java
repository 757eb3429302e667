/*
 * Shows a centered confirmation dialog for one ShouYeBean.ListsBean entry. The dialog states the
 * points cost (salemoney, shown in orange) and the level number (num). The kefu button posts the
 * entry id to /api/index/partakeProfit. On success it shows the server message in a toast,
 * notifies the registered OnNoticeListener with (0, 0, "") and closes. On error it just closes,
 * without telling the listener.
 */
package com.dorredex.newmall.dialong;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.ShouYeBean;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiFuDialog extends Dialog {
    private Context mContext;
    private OnNoticeListener mItemSelectListener;

    /**
     * Must be set before the user taps kefu, because the success callback calls the listener
     * without a null check.
     */
    public void setItemListener(OnNoticeListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }


    public ZhiFuDialog(Context mContext, ShouYeBean.ListsBean mEntity) {
        super(mContext);
        this.mContext = mContext;
        this.mEntity = mEntity;
    }

    ShouYeBean.ListsBean mEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zhifu);
        setCancelable(false);
        // Because setCanceledOnTouchOutside(true) re-enables cancelable in the platform Dialog,
        // both an outside tap and the back key close the dialog.
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);

        findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView zhifudesc = findViewById(R.id.zhifudesc);
        // Example: with salemoney "100" and num 3 the text reads 支付100 积分领取分润宝3级, with only 100 in
        // orange. mEntity must be non-null.
        zhifudesc.setText(Html.fromHtml("支付<font color=\"" +
                "#FF8A00" + "\">" + mEntity.getSalemoney() + "</font>" + " 积分领取分润宝"+mEntity.getNum()+"级"));
        findViewById(R.id.kefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap sends a new request for the same entry id.
                getData();
            }
        });

    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pid", mEntity.getId());
        HttpClient.getInstance().posts("/api/index/partakeProfit", map, new TradeHttpCallback<JsonBean<List<String>>>() {
            @Override
            public void onSuccess(JsonBean<List<String>> data) {
                ToastUtil.show(data.getMsg());
                // The caller learns of success only through this call; the arguments carry no
                // data.
                mItemSelectListener.setNoticeListener(0, 0, "");
                dismiss();
            }

            @Override
            public void onError(Response<JsonBean<List<String>>> response) {
                super.onError(response);
                // The base class handles the error first, then the dialog closes without notifying
                // the listener.
                dismiss();
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }


}
