/*
 * Form for creating or editing one shipping address. A "data" extra puts it in edit mode: the form
 * is filled from the extra, the address is fetched again from /ExpressAddress/read and the form is
 * refilled, and the title's right text becomes a delete action. The region is chosen in
 * AddressPop, which stores codes for the server and shows names. Save checks the fields, then
 * posts to edit after a confirmation or to insert directly. Delete posts to dele after its own
 * confirmation. Every success sets RESULT_OK and finishes, so Address reloads. A contact picker
 * can fill in the name and phone.
 */
package com.dorredex.newmall.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.interfaces.PermissionListener;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.ExpressAddressBean;
import com.dorredex.newmall.pop.AddressPop;
import com.dorredex.newmall.view.AllDialog;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 新增收货地址
 * ================================================
 */
public class AddressNew extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.shengshiqu)
    TextView shengshiqu;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.status_default)
    Switch status_default;
    /**
     * These hold the region codes sent to the server, while shengshiqu only shows names. In edit
     * mode they are seeded from alldata's province, city and district, and AddressPop later
     * overwrites them with its code arguments. Save checks only that myprovince is non-empty.
     */
    private String mycity,myprovince,mydistrict;
    /**
     * A null value means new-address mode. A non-null value means edit mode, and its id is what
     * read, edit and dele send.
     */
    ExpressAddressBean.DataBean alldata;

    @Override
    protected void initData() {
        alldata = (ExpressAddressBean.DataBean) getIntent().getSerializableExtra("data");
        if (alldata != null) {//编辑收货地址
            mTitleBar.getCenterTextView().setText("编辑收货地址");
            mTitleBar.getRightTextView().setText("删除");
            setUI();
            getData(alldata.getId());
        } else {//新增收货地址
            mTitleBar.getCenterTextView().setText("新增收货地址");
            mTitleBar.getRightTextView().setText("");
        }

    }

    private void setUI() {
        name.setText(alldata.getName());
        tel.setText(alldata.getTel());
        myprovince = alldata.getProvince();
        mycity = alldata.getCity();
        mydistrict = alldata.getDistrict();
        // For example, province_name A, city_name B and an empty district_name show as "A B".
        // Otherwise all three are joined with spaces, while AddressPop's picks join with hyphens.
        if (TextUtils.isEmpty(alldata.getDistrict_name())) {
            shengshiqu.setText(alldata.getProvince_name() + " " + alldata.getCity_name());
        } else {
            shengshiqu.setText(alldata.getProvince_name() + " " + alldata.getCity_name() + " " + alldata.getDistrict_name());
        }
        address.setText(alldata.getAddress());
        // Any status_default other than "0", null included, turns the switch on; this mirrors the
        // "1"/"0" that save sends.
        status_default.setChecked(!"0".equals(alldata.getStatus_default()));
    }

    private void getData(String id) {
        //加载数据
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpClient.getInstance().gets("/ExpressAddress/read", map, new TradeHttpCallback<JsonBean<ExpressAddressBean.DataBean>>() {
            @Override
            public void onSuccess(JsonBean<ExpressAddressBean.DataBean> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                // The server's copy replaces the one from the extra and refills the whole form,
                // overwriting anything typed before the response arrived.
                alldata = data.getData();
                setUI();
            }

            @Override
            public void onError(Response<JsonBean<ExpressAddressBean.DataBean>> response) {
                super.onError(response);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });

    }

    @Override
    protected void onTitleListener(View view, int viewType, String msg) {
        super.onTitleListener(view, viewType, msg);
        // viewType 2 closes without a result, and viewType 4 asks for confirmation before
        // deleting.
        if (viewType == 2) {
            finish();
        } else if (viewType == 4) {
            AllDialog allDialog = new AllDialog(this, "确定要删除改地址吗？");
            allDialog.setItemListener(new OnNoticeListener() {
                @Override
                public void setNoticeListener(int id, int type, String content) {
                    // In this dialog id 1 does nothing and any other id sends the delete; the save
                    // dialog below works the other way and proceeds only on id 0.
                    if (1 == id) {

                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", alldata.getId());
                        HttpClient.getInstance().posts("/ExpressAddress/dele", map, new TradeHttpCallback<JsonBean<String>>() {
                            @Override
                            public void onSuccess(JsonBean<String> bean) {
                                ToastUtil.show(bean.getMsg());
                                // RESULT_OK makes Address reload its list under request code 1.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(Response<JsonBean<String>> response) {
                                super.onError(response);
                            }

                            @Override
                            public boolean showLoadingDialog() {
                                return true;
                            }
                        });
                    }
                }
            });
            allDialog.show();
        }
    }

    @OnClick({R.id.baocun, R.id.shengshiqu, R.id.iv_contact})
    public void onClick(View view) {
        // Fields are checked in order: name, phone, region, detail address. Text fields are
        // trimmed, and the first empty one shows its toast and stops the save.
        if (view.getId() == R.id.baocun) {
            if (TextUtils.isEmpty(name.getText().toString().trim())) {
                ToastUtil.show("请输入姓名");
            } else if (TextUtils.isEmpty(tel.getText().toString().trim())) {
                ToastUtil.show("请输入手机号码");
            } else if (TextUtils.isEmpty(myprovince)) {
                ToastUtil.show("请选择地区");
            } else if (TextUtils.isEmpty(address.getText().toString().trim())) {
                ToastUtil.show("请输入详细地址");
            } else {
                // Editing asks for confirmation before posting, while a new address is posted at
                // once.
                if (alldata != null) {
                    AllDialog allDialog = new AllDialog(this, "是否保存本次编辑的信息？");
                    allDialog.setItemListener(new OnNoticeListener() {
                        @Override
                        public void setNoticeListener(int id, int type, String content) {
                            if (id == 0) setData();
                        }
                    });
                    allDialog.show();
                } else {
                    addData();
                }
            }
        } else if (view.getId() == R.id.shengshiqu) {
            AddressPop addressPop = new AddressPop(this);
            addressPop.setItemListener(new AddressPop.OnAddressListener() {
                @Override
                public void setAddressListener(String province, String provinceCode, String city, String cityCode, String area, String areaCode) {
                    // When the picker gives no area, the label shows "province-city", and
                    // mydistrict still takes the areaCode it was given.
                    if (TextUtils.isEmpty(area)) {
                        shengshiqu.setText(province + "-" + city);
                    } else {
                        shengshiqu.setText(province + "-" + city + "-" + area);
                    }
                    myprovince = provinceCode;
                    mycity = cityCode;
                    mydistrict = areaCode;
                }
            });
            addressPop.showPopupWindow();
        } else if (view.getId() == R.id.iv_contact) {
            loadContact();
        }
    }

    private void setData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", alldata.getId());
        map.put("name", name.getText().toString().trim());
        map.put("tel", tel.getText().toString().trim());
        map.put("province", myprovince);
        map.put("city", mycity);
        map.put("district", mydistrict);
        map.put("address", address.getText().toString().trim());
        // The switch maps to "1" when on and "0" when off, the values setUI reads back.
        map.put("status_default", status_default.isChecked() ? "1" : "0");
        HttpClient.getInstance().posts("/ExpressAddress/edit", map, new TradeHttpCallback<JsonBean<String>>() {
            @Override
            public void onSuccess(JsonBean<String> bean) {
                ToastUtil.show(bean.getMsg());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Response<JsonBean<String>> response) {
                super.onError(response);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }


    /**
     * Sends the same fields as setData except id, which a new address does not have yet.
     */
    private void addData() {
        Map<String, String> map = new HashMap<>();
        map.put("name", name.getText().toString().trim());
        map.put("tel", tel.getText().toString().trim());
        map.put("province", myprovince);
        map.put("city", mycity);
        map.put("district", mydistrict);
        map.put("address", address.getText().toString().trim());
        map.put("status_default", status_default.isChecked() ? "1" : "0");
        HttpClient.getInstance().posts("/ExpressAddress/insert", map, new TradeHttpCallback<JsonBean<String>>() {
            @Override
            public void onSuccess(JsonBean<String> bean) {
                ToastUtil.show(bean.getMsg());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Response<JsonBean<String>> response) {
                super.onError(response);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    private void loadContact() {
        // The picker only opens after READ_CONTACTS is granted, and a denial does nothing.
        // queryIntentActivities is checked first, so a device with no contact picker gets a toast
        // instead of a failed launch.
        requestRuntimePermisssions(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionListener() {
            @Override
            public void onGranted() {
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    PackageManager packageManager = getPackageManager();
                    List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolveInfos.size() != 0) {
                        startActivityForResult(intent, 1);
                    } else {
                        ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                    }
                } catch (Exception e) {
                    ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                }

            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A null result Intent is ignored. Spaces are stripped from the number, so "12 34 56"
            // becomes "123456".
            if (data != null) {
                Uri uri = data.getData();
                String[] contacts = getPhoneContacts(uri);
                name.setText(contacts[0]);
                tel.setText(contacts[1].replace(" ", ""));
            }
        }
    }

    //得到手机通讯录联系人信息
    private String[] getPhoneContacts(Uri uri) {
        // Starts with two empty strings, so the caller can always read [0] and [1], even when the
        // query returns null.
        String[] contact = new String[]{"", ""};
        //联系人姓名和联系人电话
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            // moveToFirst's result is not checked; a failed read of the name or number falls back
            // to an empty string.
            cursor.moveToFirst();
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            try {
                contact[0] = cursor.getString(nameFieldColumnIndex);
            } catch (Exception e) {
                contact[0] = "";
            }
            //联系人id
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone rows are matched by the picked contact's CONTACT_ID, and only the first row's
            // number is used.
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            if (phones != null) {
                phones.moveToFirst();
                int Index = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                try {
                    contact[1] = phones.getString(Index);
                } catch (Exception e) {
                    contact[1] = "";
                }
            }
            phones.close();
            cursor.close();
        } else {
            return contact;
        }
        return contact;
    }

    @Override
    protected boolean isNeedLogin() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addressnew;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
    }
}
