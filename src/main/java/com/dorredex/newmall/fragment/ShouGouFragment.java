/*
 * A contract form that first pre-fills the contact phone and a sale note from
 * "/api/trade/tradePage", then submits a quantity, phone and message to "/api/trade/start" when
 * shouquan is tapped. initData starts the load, and onClick validates and posts the form. Both
 * callbacks run after the request returns, by which time the views may have been unbound.
 */
package com.dorredex.newmall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseFragment;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.activity.JiaoYi;
import com.dorredex.newmall.bean.ShouGouBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 授权收购
 */
public class ShouGouFragment extends BaseFragment {

    /**
     * These four views are assigned by ShouGouFragment_ViewBinding and set back to null by its
     * unbind, so code that runs after a request returns must not assume they still exist.
     */
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.mobile_phone)
    EditText mobile_phone;
    @BindView(R.id.mome)
    EditText mome;
    @BindView(R.id.salemome)
    TextView salemome;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        super.initData();
        // The prefill happens once per initData; nothing here reloads it after a successful
        // submission.
        getData();
    }
    @OnClick({R.id.shouquan})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.shouquan:
                // Fields are checked in form order, and the first empty one shows its prompt and
                // aborts. TextUtils.isEmpty only tests for null or length zero, so input of only
                // spaces passes, e.g. "  " has length 2.
                if (TextUtils.isEmpty(num.getText().toString())){
                    ToastUtil.show("请输入积分收购数量");
                    return;
                }

                if (TextUtils.isEmpty(mobile_phone.getText().toString())){
                    ToastUtil.show("请输入联系方式");
                    return;
                }

                if (TextUtils.isEmpty(mome.getText().toString())){
                    ToastUtil.show("请输入收购留言");
                    return;
                }

                // Values are sent as typed, without trimming, under the same keys as the view
                // names.
                Map<String, String> map = new HashMap<>();
                map.put("num",num.getText().toString());
                map.put("mobile_phone",mobile_phone.getText().toString());
                map.put("mome",mome.getText().toString());
                HttpClient.getInstance().posts("/api/trade/start", map,new TradeHttpCallback<JsonBean<List<String>>>() {
                    @Override
                    public void onSuccess(JsonBean<List<String>> bean) {
                        // Shows the server's message, then switches the host to index 0 unless the
                        // screen was left. The cast requires the host activity to be JiaoYi.
                        ToastUtil.show(bean.getMsg());
                        if (getActivity() != null) {
                            ((JiaoYi)getActivity()).setIndex(0);
                        }
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                });

                break;
        }
    }

    private void getData() {
        // No parameters are sent, and without an onError override a failed prefill just leaves the
        // fields as they were.
        HttpClient.getInstance().posts("/api/trade/tradePage", null,new TradeHttpCallback<JsonBean<ShouGouBean>>() {
            @Override
            public void onSuccess(JsonBean<ShouGouBean> bean) {
                // No data, or the views were unbound because the screen was left.
                if (bean.getData() == null || mobile_phone == null) {
                    return;
                }
                // Checking mobile_phone alone covers salemome too, because unbind clears both in
                // the same call.
                mobile_phone.setText(bean.getData().getMobile_phone());
                salemome.setText(bean.getData().getSalemome());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shougou;
    }

}
