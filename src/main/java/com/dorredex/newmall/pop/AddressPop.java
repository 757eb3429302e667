/*
 * Lets the user pick a province, then a city, then optionally a district, in one bottom popup
 * whose single ListView gets a new adapter for each level. The active level is read from the three
 * header TextViews: an empty province text means the province step, an empty city text means the
 * city step, and so on, while each chosen code is kept in that view's tag. The province list is
 * fetched from the server when the popup is built, and the city and district lists come from the
 * chosen parent bean. Each level is copied, given initial letters, sorted and fed to the side
 * index bar, and the final pick goes to the OnAddressListener.
 */
package com.dorredex.newmall.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.common.widget.SideBar;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.AddressPopAdapter;
import com.dorredex.newmall.adapter.AddressPopAdapter1;
import com.dorredex.newmall.adapter.AddressPopAdapter2;
import com.dorredex.newmall.bean.AddressBean;
import com.dorredex.newmall.utils.PinyinComparator;
import com.dorredex.newmall.utils.PinyinComparator1;
import com.dorredex.newmall.utils.PinyinComparator2;
import com.dorredex.newmall.utils.PinyinUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPop extends PopupWindow {
    private View conentView;
    private Context context;
    private OnAddressListener mItemSelectListener;
    /**
     * The backing lists for the three levels; each is the same list object handed to its adapter,
     * so a click position indexes straight into it.
     */
    private List<AddressBean> provincedata = new ArrayList<>();
    private List<AddressBean.CityBean> citydata = new ArrayList<>();
    private List<AddressBean.AreaBean> areadata = new ArrayList<>();
    private TextView dialog;
    private SideBar sideBar;
    private TextView provincetext, citytext, areatext;
    /**
     * Each adapter is created only once its level's data exists, so it stays null until then.
     */
    AddressPopAdapter provinceAdapter;
    AddressPopAdapter1 cityAdapter;
    AddressPopAdapter2 areaAdapter;
    ListView listView;

    /**
     * The context is cast to Activity on show and on dismiss to dim the window behind, so it must
     * be an Activity.
     */
    public AddressPop(final Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_address, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Color 0 is fully transparent, so only the inflated layout is drawn.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.dialogAnim);
        // Undoes the 0.5 dimming applied in showPopupWindow, however the popup is closed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                AllUtils.backgroundAlpha(1.0f, ((Activity) context).getWindow());
            }
        });

        dialog = conentView.findViewById(R.id.dialog);
        sideBar = conentView.findViewById(R.id.sidrbar);
        provincetext = conentView.findViewById(R.id.provincetext);
        citytext = conentView.findViewById(R.id.citytext);
        areatext = conentView.findViewById(R.id.areatext);
        listView = conentView.findViewById(R.id.list_view);

        // The side bar shows the letter being touched in this overlay view.
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = 0;
                // The same empty-text test as the click handler picks the adapter for the level
                // now on screen; if all three texts are filled, position stays 0 and the list
                // jumps to the top.
                if (TextUtils.isEmpty(provincetext.getText().toString())) {
                    position = provinceAdapter.getPositionForSection(s.charAt(0));
                } else {
                    if (TextUtils.isEmpty(citytext.getText().toString())) {
                        position = cityAdapter.getPositionForSection(s.charAt(0));
                    } else {
                        if (TextUtils.isEmpty(areatext.getText().toString())) {
                            position = areaAdapter.getPositionForSection(s.charAt(0));
                        }
                    }
                }
                // A result of -1 is treated as no row for that letter, and the list is not moved.
                if (position != -1) {
                    listView.setSelection(position);
                }

            }
        });
        // Each tap fills the first empty header from the tapped row and loads the next level;
        // position is the row in the current adapter, which shows that level's sorted list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (TextUtils.isEmpty(provincetext.getText().toString())) {
                    // The tag holds the province code, which is later passed on through
                    // String.valueOf.
                    provincetext.setText(provincedata.get(position).getProvince());
                    provincetext.setTag(provincedata.get(position).getNumber());
                    // Cities come from the chosen province bean; filledData1 copies them with
                    // initial letters and resets the side bar index to the cities' letters.
                    citydata.addAll(filledData1(provincedata.get(position).getCity()));
                    // 根据a-z进行排序源数据
                    Collections.sort(citydata, new PinyinComparator1());
                    cityAdapter = new AddressPopAdapter1(context, citydata);
                    listView.setAdapter(cityAdapter);
                } else {
                    if (TextUtils.isEmpty(citytext.getText().toString())) {
                        citytext.setText(citydata.get(position).getCity());
                        citytext.setTag(citydata.get(position).getNumber());
                        // A city with a null or empty district list ends the choice here: the
                        // listener gets the province and city, "" for both district name and code,
                        // and the popup closes.
                        if (citydata.get(position).getDistrict() == null || citydata.get(position).getDistrict().size() == 0) {
                            // The listener is called without a null check, so setItemListener must
                            // be called before the user reaches a final pick.
                            mItemSelectListener.setAddressListener(provincetext.getText().toString(), String.valueOf(provincetext.getTag()), citytext.getText().toString(), String.valueOf(citytext.getTag()), "", "");
                            // The city list stays shown, so the city step stays open for a later
                            // show.
                            citytext.setText("");
                            dismiss();
                            return;
                        }
                        areadata.addAll(filledData2(citydata.get(position).getDistrict()));
                        // 根据a-z进行排序源数据
                        Collections.sort(areadata, new PinyinComparator2());
                        areaAdapter = new AddressPopAdapter2(context, areadata);
                        listView.setAdapter(areaAdapter);
                    } else {
                        if (TextUtils.isEmpty(areatext.getText().toString())) {
                            // Last step: the district name and code come from the tapped row of
                            // the sorted list, while province and city are read back from the
                            // header texts and tags.
                            mItemSelectListener.setAddressListener(provincetext.getText().toString(), String.valueOf(provincetext.getTag()), citytext.getText().toString(), String.valueOf(citytext.getTag()), areadata.get(position).getDistrict(), areadata.get(position).getNumber());
                            dismiss();
                        }
                    }
                }
            }
        });

        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs last so that listView and sideBar, which the success callback and filledData use,
        // are already found.
        getData();
    }

    private void getData() {
        HttpClient.getInstance().posts("/Cfg/site", null, new TradeHttpCallback<JsonBean<List<AddressBean>>>() {
            @Override
            public void onSuccess(JsonBean<List<AddressBean>> result) {
                // The response list is copied into provincedata, sorted with PinyinComparator,
                // then shown; on a failed request only the base onError runs and the list stays
                // empty.
                provincedata.addAll(filledData(result.getData()));
                // 根据a-z进行排序源数据
                Collections.sort(provincedata, new PinyinComparator());
                provinceAdapter = new AddressPopAdapter(context, provincedata);
                listView.setAdapter(provinceAdapter);
            }

            @Override
            public void onError(Response<JsonBean<List<AddressBean>>> response) {
                super.onError(response);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    /**
     * 设置监听
     *
     * @param mItemSelectListener
     */
    public void setItemListener(OnAddressListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }

    /**
     * The isShowing guard stops a second call from showing the popup again or dimming twice; the
     * dismiss listener undoes the 0.5 dim.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());
        }
    }


    /**
     * All six values arrive as strings; the codes are the bean numbers read back from the header
     * tags, and the district name and code are "" when the city has no districts.
     */
    public interface OnAddressListener {
        void setAddressListener(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode);
    }


    /**
     * 为ListView填充数据
     */
    private List<AddressBean> filledData(List<AddressBean> list) {
        // Copies each province into a new bean carrying its city list, number and name, and adds
        // its initial letter.
        List<AddressBean> mSortList = new ArrayList<AddressBean>();
        List<String> letters = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            AddressBean sortModel = new AddressBean();
            sortModel.setCity(list.get(i).getCity());
            sortModel.setNumber(list.get(i).getNumber());
            sortModel.setProvince(list.get(i).getProvince());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(list.get(i).getProvince());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setFirst(sortString.toUpperCase());
                // The contains check keeps each letter once; two names starting with S give one S.
                if (!letters.contains(sortString))
                    letters.add(sortString);
            }
            mSortList.add(sortModel);
        }
        // The sorted letters replace the side bar index, so the bar shows the letters of the level
        // just loaded.
        Collections.sort(letters);
        sideBar.setIndexText(letters);
        return mSortList;

    }

    /**
     * 为ListView填充数据
     */
    private List<AddressBean.CityBean> filledData1(List<AddressBean.CityBean> list) {
        // Works like filledData but for cities; the district list is carried into the copy so the
        // next level can be built from it.
        List<AddressBean.CityBean> mSortList = new ArrayList<AddressBean.CityBean>();
        List<String> letters = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            AddressBean.CityBean sortModel = new AddressBean.CityBean();
            sortModel.setDistrict(list.get(i).getDistrict());
            sortModel.setNumber(list.get(i).getNumber());
            sortModel.setCity(list.get(i).getCity());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(list.get(i).getCity());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setFirst(sortString.toUpperCase());
                if (!letters.contains(sortString))
                    letters.add(sortString);
            }
            mSortList.add(sortModel);
        }
        Collections.sort(letters);
        sideBar.setIndexText(letters);
        return mSortList;

    }

    /**
     * 为ListView填充数据
     */
    private List<AddressBean.AreaBean> filledData2(List<AddressBean.AreaBean> list) {
        List<AddressBean.AreaBean> mSortList = new ArrayList<AddressBean.AreaBean>();
        List<String> letters = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            // Districts carry only a name and a number, and their pinyin is taken from the
            // district name.
            AddressBean.AreaBean sortModel = new AddressBean.AreaBean();
            sortModel.setDistrict(list.get(i).getDistrict());
            sortModel.setNumber(list.get(i).getNumber());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(list.get(i).getDistrict());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setFirst(sortString.toUpperCase());
                if (!letters.contains(sortString))
                    letters.add(sortString);
            }
            mSortList.add(sortModel);
        }
        Collections.sort(letters);
        sideBar.setIndexText(letters);
        return mSortList;

    }


}
