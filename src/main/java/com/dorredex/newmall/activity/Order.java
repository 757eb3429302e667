/*
 * Shows one trade order fetched from the server and switches its buttons and panels by the
 * caller's role and the order's state. initData reads the order id and the buy_or_sell role from
 * the Intent, then getData posts the id, stores the reply in alldata and rebuilds the screen. The
 * radio-group listener set in initView reads alldata to show the other party's payment details.
 * Actions post to the server or open another screen, and a successful post or a RESULT_OK from
 * Feedback calls getData again, so the screen is redrawn from fresh data. image_input is filled by
 * the image picker and read only by the buyer's submit action.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.Constants;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.bean.MessageEvent;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnUpdateImgListener;
import com.dorredex.common.utils.Arith;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.utils.UpdateImageUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.OrderBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Order extends BaseActivity {

    /**
     * Tapping this image opens the picker; the uploaded url becomes image_input and is shown here.
     */
    @BindView(R.id.img)
    RoundedImageView img;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * The three radio buttons pick what the payment area shows: btn1 the image from
     * getWechat_code, btn2 the image from getAlipay_code, and btn3 the bank details. At submit
     * time they map to paytype "2", "1" and "3".
     */
    @BindView(R.id.btn1)
    RadioButton btn1;

    @BindView(R.id.btn2)
    RadioButton btn2;

    @BindView(R.id.btn3)
    RadioButton btn3;

    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.oneprice)
    TextView oneprice;

    /**
     * Holds the seller's phone for a buyer and the buyer's phone for a seller;
     * sell_mobile_phone_desc labels which one it is.
     */
    @BindView(R.id.sell_mobile_phone)
    TextView sell_mobile_phone;

    @BindView(R.id.sell_mobile_phone_desc)
    TextView sell_mobile_phone_desc;


    @BindView(R.id.trademome)
    TextView trademome;

    /**
     * Main action button. getData hides it and then relabels it and replaces its click listener
     * for each role and state, so its behaviour is defined only there.
     */
    @BindView(R.id.shouquan)
    Button shouquan;

    /**
     * Second action button, shown only to a seller when the state is "1".
     */
    @BindView(R.id.bt1)
    Button bt1;


    /**
     * Panel with the uploaded payment image, shown in state "1" for both roles.
     */
    @BindView(R.id.zhifuokview)
    LinearLayout zhifuokview;

    /**
     * Panel for choosing the method and uploading the image, shown only to a buyer in state "0".
     */
    @BindView(R.id.payview)
    LinearLayout payview;

    /**
     * Shows the image from getBuydata; tapping it opens Photo.
     */
    @BindView(R.id.pingzhengimg)
    RoundedImageView pingzhengimg;

    @BindView(R.id.t_mome)
    EditText t_mome;

    @BindView(R.id.code)
    RoundedImageView code;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.bank_number)
    TextView bank_number;
    @BindView(R.id.truename)
    TextView truename;


    /**
     * Order id from the Intent extra "id"; it is sent as "id" with every request and passed on to
     * Feedback.
     */
    private String myid;

    /**
     * Only the exact value "buy" selects the buyer view; any other value, including null, gives
     * the seller view.
     */
    private String buy_or_sell;

    /**
     * Empty until the picker callback stores an uploaded url, and while it is empty the buyer's
     * submit is refused.
     */
    private String image_input;



    /**
     * Installs only the payment-method listener; the content itself is drawn later by getData.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // alldata stays null until the first response arrives, so a check change before
                // then is ignored. getData sets alldata before it checks btn1, so that
                // programmatic check does draw the code image.
                if (alldata == null) {
                    return;
                }
                // Example: a buyer who taps btn1 sees the sale user's getWechat_code image, and a
                // seller sees the buy user's.
                if (checkedId == btn1.getId()) {
                    code.setVisibility(View.VISIBLE);
                    bank_name.setVisibility(View.GONE);
                    bank_number.setVisibility(View.GONE);
                    truename.setVisibility(View.GONE);
                    if ("buy".equals(buy_or_sell)) {
                        GlideUtil.showImg(Order.this, alldata.getSaleuser().getWechat_code(), code);
                    } else {
                        GlideUtil.showImg(Order.this, alldata.getBuyuser().getWechat_code(), code);
                    }
                } else if (checkedId == btn2.getId()) {
                    code.setVisibility(View.VISIBLE);
                    bank_name.setVisibility(View.GONE);
                    bank_number.setVisibility(View.GONE);
                    truename.setVisibility(View.GONE);
                    if ("buy".equals(buy_or_sell)) {
                        GlideUtil.showImg(Order.this, alldata.getSaleuser().getAlipay_code(), code);
                    } else {
                        GlideUtil.showImg(Order.this, alldata.getBuyuser().getAlipay_code(), code);
                    }
                } else if (checkedId == btn3.getId()) {
                    // This branch tests the sale user's three bank fields for both roles and then
                    // fills the texts from whichever user matches the role. If any of the three is
                    // empty, only truename appears, holding placeholder text.
                    code.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(alldata.getSaleuser().getTruename()) || TextUtils.isEmpty(alldata.getSaleuser().getBank_name()) || TextUtils.isEmpty(alldata.getSaleuser().getBank_number())) {
                        truename.setVisibility(View.VISIBLE);
                        truename.setText("暂无信息");
                    } else {
                        bank_name.setVisibility(View.VISIBLE);
                        bank_number.setVisibility(View.VISIBLE);
                        truename.setVisibility(View.VISIBLE);
                        if ("buy".equals(buy_or_sell)) {
                          truename.setText("姓名：" + alldata.getSaleuser().getTruename());
                          bank_name.setText("银行：" + alldata.getSaleuser().getBank_name());
                          bank_number.setText("账号：" + alldata.getSaleuser().getBank_number());
                        } else {
                            truename.setText("姓名：" + alldata.getBuyuser().getTruename());
                            bank_name.setText("银行：" + alldata.getBuyuser().getBank_name());
                            bank_number.setText("账号：" + alldata.getBuyuser().getBank_number());
                        }
                    }

                }
            }
        });

    }

    /**
     * Reads both extras and sets the contact label before loading, so the label does not depend on
     * the response.
     */
    @Override
    protected void initData() {
        myid = getIntent().getStringExtra("id");
        buy_or_sell = getIntent().getStringExtra("buy_or_sell");
        if ("buy".equals(buy_or_sell)) {
            sell_mobile_phone_desc.setText("卖家联系方式");
        } else {
            sell_mobile_phone_desc.setText("买家联系方式");
        }
        getData();
    }

    /**
     * Latest order from the server; it is replaced on every getData reply and read by the radio
     * listener.
     */
    OrderBean alldata;
    /**
     * Posts the order id to /api/trade/viewbuytrade. On success it first hides all four action
     * views and then shows again only those the current role and state need, so a reload after an
     * action leaves no stale buttons from an earlier state.
     */
    private void getData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", myid);
        HttpClient.getInstance().posts("/api/trade/viewbuytrade", maps, new TradeHttpCallback<JsonBean<OrderBean>>() {
            @Override
            public void onSuccess(JsonBean<OrderBean> data) {
                alldata = data.getData();
                shouquan.setVisibility(View.GONE);
                bt1.setVisibility(View.GONE);
                zhifuokview.setVisibility(View.GONE);
                payview.setVisibility(View.GONE);
                num.setText(data.getData().getNum());
                // Shows the value Arith.mul returns for the unit price and the quantity, rather
                // than getOneprice alone.
                oneprice.setText(Arith.mul(data.getData().getOneprice(), data.getData().getNum()));
                trademome.setText(data.getData().getTrademome());
                t_mome.setText(data.getData().getT_mome());
                // btn3 is hidden when the sale user lacks a name, bank or account number. Nothing
                // here makes it visible again, so once hidden it stays hidden on this screen.
                if (TextUtils.isEmpty(alldata.getSaleuser().getTruename()) || TextUtils.isEmpty(alldata.getSaleuser().getBank_name()) || TextUtils.isEmpty(alldata.getSaleuser().getBank_number())) {
                    btn3.setVisibility(View.GONE);
                }
                // For states other than "0" and "1", neither role gets any action view, since all
                // of them were hidden above.
                if ("buy".equals(buy_or_sell)) {
                    sell_mobile_phone.setText(data.getData().getSell_mobile_phone());
                    // Buyer in state "0": shows the payment panel, preselects btn1 (which fires
                    // the radio listener) and turns shouquan into the submit button.
                    if ("0".equals(data.getData().getState())) {
                        //买家主动点击
                        payview.setVisibility(View.VISIBLE);
                        btn1.setChecked(true);

                        shouquan.setText("确认提交");
                        shouquan.setVisibility(View.VISIBLE);
                        shouquan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Submission needs an uploaded image, and image_input is set only
                                // by the img picker callback.
                                if(TextUtils.isEmpty(image_input)){
                                    ToastUtil.show("请上传支付凭证");
                                    return;
                                }
                                Map<String, String> maps = new HashMap<>();
                                maps.put("id", myid);
                                maps.put("image_input", image_input);
                                // paytype follows the checked button: btn1 sends "2", btn2 "1" and
                                // btn3 "3".
                                if(btn1.isChecked()){
                                    maps.put("paytype","2" );
                                }else if(btn2.isChecked()){
                                    maps.put("paytype", "1");
                                }else if(btn3.isChecked()){
                                    maps.put("paytype", "3");
                                }

                                HttpClient.getInstance().posts("/api/trade/remitbuytrade", maps, new TradeHttpCallback<JsonBean<List<String>>>() {
                                    @Override
                                    public boolean showLoadingDialog() {
                                        return true;
                                    }

                                    @Override
                                    public void onSuccess(JsonBean<List<String>> bean) {
                                        ToastUtil.show(bean.getMsg());
                                        // Notifies EventBus subscribers with a Constants.JIAOYI
                                        // event carrying 0, then reloads so the screen follows the
                                        // order's new state.
                                        EventBus.getDefault().post(new MessageEvent<>(Constants.JIAOYI, 0));
                                        getData();
                                    }
                                });
                            }
                        });
                    } else if ("1".equals(data.getData().getState())) {
                        // Buyer in state "1": shows the uploaded payment image and offers
                        // arbitration through Feedback with isbuy set to true.
                        zhifuokview.setVisibility(View.VISIBLE);
                        GlideUtil.showImg(Order.this, data.getData().getBuydata(), pingzhengimg);
                        // Opens Photo with a one-item list at position 0.
                        pingzhengimg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<String> strs = new ArrayList();
                                strs.add(data.getData().getBuydata());
                                Intent intent = new Intent(Order.this, Photo.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", 0);
                                bundle.putSerializable("list", strs);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        shouquan.setText("卖家超时未确认，申请仲裁");
                        shouquan.setVisibility(View.VISIBLE);
                        shouquan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Order.this, Feedback.class);
                                intent.putExtra("isbuy", true);
                                intent.putExtra("id", myid);
                                // Request code 1 is the value onActivityResult checks before it
                                // reloads.
                                startActivityForResult(intent, 1);
                            }
                        });
                    }
                } else {

                    // Seller path: shows the buyer's phone instead of the seller's.
                    sell_mobile_phone.setText(data.getData().getBuy_mobile_phone());
                    // Seller in state "0": only an arbitration button, which sends isbuy as false.
                    if ("0".equals(data.getData().getState())) {
                        //卖家
                        shouquan.setText("买家超时未支付，申请仲裁");
                        shouquan.setVisibility(View.VISIBLE);
                        shouquan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Order.this, Feedback.class);
                                intent.putExtra("isbuy", false);
                                intent.putExtra("id", myid);
                                startActivityForResult(intent, 1);
                            }
                        });
                    } else if ("1".equals(data.getData().getState())) {
                        // Seller in state "1": the payment image, a release button that posts to
                        // /api/trade/okbuytrade, and bt1 for arbitration.
                        zhifuokview.setVisibility(View.VISIBLE);
                        GlideUtil.showImg(Order.this, data.getData().getBuydata(), pingzhengimg);
                        pingzhengimg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<String> strs = new ArrayList();
                                strs.add(data.getData().getBuydata());
                                Intent intent = new Intent(Order.this, Photo.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", 0);
                                bundle.putSerializable("list", strs);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        shouquan.setText("放行积分");


                        shouquan.setVisibility(View.VISIBLE);
                        shouquan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Map<String, String> maps = new HashMap<>();
                                maps.put("id", myid);
                                // Only the order id is sent; on success it posts Constants.JIAOYI
                                // with 1 and reloads.
                                HttpClient.getInstance().posts("/api/trade/okbuytrade", maps, new TradeHttpCallback<JsonBean<List<String>>>() {
                                    @Override
                                    public boolean showLoadingDialog() {
                                        return true;
                                    }

                                    @Override
                                    public void onSuccess(JsonBean<List<String>> bean) {
                                        ToastUtil.show(bean.getMsg());
                                        EventBus.getDefault().post(new MessageEvent<>(Constants.JIAOYI, 1));
                                        getData();
                                    }
                                });
                            }
                        });
                        bt1.setText("申请仲裁");
                        bt1.setVisibility(View.VISIBLE);
                        bt1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Order.this, Feedback.class);
                                intent.putExtra("isbuy", false);
                                intent.putExtra("id", myid);
                                startActivityForResult(intent, 1);
                            }
                        });
                    }
                }

            }
        });
    }


    /**
     * Reloads only when Feedback (request code 1) returns RESULT_OK, so a cancelled Feedback
     * leaves the screen as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                getData();
            }
        }
    }

    /**
     * Bound to img by Order_ViewBinding. The picker is started with "other" and crops the image;
     * its success callback stores the url in image_input and shows the image in img.
     */
    @OnClick({R.id.img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                UpdateImageUtil.getInstance().startSelectorWithCrop(this, "other", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File f) {
                        image_input = url;
                        GlideUtil.showImg(Order.this, url, img);
                    }
                });
                break;


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }
}
