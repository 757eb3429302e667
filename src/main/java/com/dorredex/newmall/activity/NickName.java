/*
 * Lets a logged-in user change their nickname from a single text field. Title action type 2 closes
 * the screen, and type 4 posts the entered text to the nickname endpoint. Only zero-length text is
 * rejected before sending, so text made of spaces is sent as it is. On success the screen shows
 * the server's message and closes; on error it stays open and the base callback handles the
 * failure.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class NickName extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @Override
    protected void onTitleListener(View v, int type, String title) {
        if (type == 2) {
            finish();
        } else if (type == 4) {
            if (TextUtils.isEmpty(name.getText().toString())) {
                ToastUtil.show("请设置昵称");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("nickname", name.getText().toString());
            HttpClient.getInstance().posts("/Member/setNickname", map, new TradeHttpCallback<JsonBean<String>>() {
                @Override
                public void onError(Response<JsonBean<String>> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(JsonBean<String> bean) {
                    ToastUtil.show(bean.getMsg());
                    finish();
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedLogin() {
        return true;
    }
}
