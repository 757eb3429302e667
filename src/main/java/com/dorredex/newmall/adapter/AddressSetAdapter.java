/*
 * Shows the shipping addresses as single-choice rows. Each row is a CheckedTextView with name and
 * phone on the first line and the full address on the second. The check mark mirrors each bean's
 * select flag, and a tap only reports (0, position, "") to the OnNoticeListener. The adapter never
 * changes select itself, so the mark moves only after the receiver updates the beans and the list
 * redraws.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.newmall.bean.ExpressAddressBean;

import java.util.List;

/**
 * 可选的收货地址：点击行回调 (0, 行号, "")
 */
public class AddressSetAdapter extends BaseAdapter {
    private Context context;
    private List<ExpressAddressBean.DataBean> list;
    private OnNoticeListener onNoticeListener;

    public AddressSetAdapter(Context context, List<ExpressAddressBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform single-choice layout's root is a CheckedTextView, which the cast below
            // relies on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        ExpressAddressBean.DataBean item = list.get(position);
        CheckedTextView text = (CheckedTextView) convertView;
        // String concatenation prints any null bean field as the text "null".
        text.setText(item.getName() + " " + item.getTel() + "\n" + item.getProvince_name() + " " + item.getCity_name() + " "
                + item.getDistrict_name() + " " + item.getAddress());
        text.setChecked(item.isSelect());
        // The listener is set again on every bind so a recycled row reports its new position;
        // onNoticeListener has to be set before the first tap.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoticeListener.setNoticeListener(0, position, "");
            }
        });
        return convertView;
    }
}
