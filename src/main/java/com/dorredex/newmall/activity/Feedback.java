/*
 * Collects feedback text and up to three chosen images, then posts them to /api/notice/savesend
 * along with the id from the intent. initView keeps a remaining-character counter and an image
 * grid: its trailing slot adds a picture and its other slots open Photo. checkedItems is the one
 * list used by the grid, the picker callback, the Photo extras and the submit step. On success, an
 * EventBus JIAOYI event carries 0 or 1 depending on the isbuy extra, then the screen returns
 * RESULT_OK.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.Constants;
import com.dorredex.common.adapter.PublishGridAdapter;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.bean.MessageEvent;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnUpdateImgListener;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.utils.UpdateImageUtil;
import com.dorredex.common.widget.NoScrollGridView;
import com.dorredex.newmall.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 意见反馈
 */
public class Feedback extends BaseActivity {
    /**
     * Used only for the counter text: 30 typed characters show 70/100.
     */
    private final int Max = 100;
    @BindView(R.id.yijian)
    EditText yijian;
    @BindView(R.id.gridviewimg)
    NoScrollGridView noScrollgridview;
    @BindView(R.id.num)
    TextView num;
    private PublishGridAdapter adapterimg = null;
    /**
     * Paths of the chosen images, in the order they were picked. The list is given to the adapter,
     * and every addition is followed by notifyDataSetChanged.
     */
    private List<String> checkedItems = new ArrayList<>();

    @Override
    protected boolean isNeedLogin() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        yijian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                num.setText((Max - s.length()) + "/" + Max);
            }
        });
        //初始化意见图片
        adapterimg = new PublishGridAdapter(this, checkedItems);
        // The adapter limit and the click handler's check both use 3, so they must change
        // together.
        adapterimg.setMaxNum(3);
        noScrollgridview.setAdapter(adapterimg);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equal to the list size is the slot after the last image. With two
                // images, position 2 opens the picker, while positions 0 and 1 open Photo at that
                // index.
                if (position == checkedItems.size()) {
                    if (checkedItems.size() >= 3) {
                        ToastUtil.show("最多上传3张图片");
                        return;
                    }
                    // Picking is asynchronous, and a path is added only when the picker reports
                    // success.
                    UpdateImageUtil.getInstance().startSelectorWithCrop(Feedback.this, "face", new OnUpdateImgListener() {

                        @Override
                        public void onSuccess(String path, File file) {
                            checkedItems.add(path);
                            adapterimg.notifyDataSetChanged();
                        }
                    });
                } else {
                    Intent intent = new Intent(Feedback.this, Photo.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // checkedItems is created as an ArrayList, so the cast to Serializable holds.
                    bundle.putSerializable("list", (Serializable) checkedItems);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    private boolean isBuy;
    private String myid;

    @Override
    protected void initData() {
        // isbuy defaults to true when absent, which makes the success event carry 0.
        isBuy = getIntent().getBooleanExtra("isbuy", true);
        myid = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.shouquan})
    public void onClick(View v) {
        switch (v.getId()) {
            //授权
            case R.id.shouquan:
                // Only empty text is rejected here.
                if (TextUtils.isEmpty(yijian.getText().toString())) {
                    ToastUtil.show("请输入15字以上描述...");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", myid);
                // Joins the paths with commas and strips the trailing comma, so [a, b] becomes
                // "a,b". With no images, the img key is left out entirely.
                String img = "";
                int size = checkedItems.size();
                for (int i = 0; i < size; i++) {
                    img = img + checkedItems.get(i) + ",";
                }
                if (img.length() > 0) {
                    map.put("img", img.substring(0, img.length() - 1));
                }
                map.put("content", yijian.getText().toString());
                HttpClient.getInstance().posts("/api/notice/savesend", map, new TradeHttpCallback<JsonBean<String>>() {
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(JsonBean<String> bean) {
                        if (isBuy) {
                            EventBus.getDefault().post(new MessageEvent<>(Constants.JIAOYI, 0));
                        } else {
                            EventBus.getDefault().post(new MessageEvent<>(Constants.JIAOYI, 1));
                        }
                        ToastUtil.show(bean.getMsg());
                        // Reports RESULT_OK to a caller that started this screen for a result.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
        }
    }
}
