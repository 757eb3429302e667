/*
 * Lists district names in one-line rows and maps an initial letter to the first district carrying
 * it.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.newmall.bean.AddressBean;

import java.util.List;

/**
 * 地址选择：区列表（已按拼音排序）
 */
public class AddressPopAdapter2 extends BaseAdapter {
    private Context context;
    private List<AddressBean.AreaBean> list;

    public AddressPopAdapter2(Context context, List<AddressBean.AreaBean> list) {
        this.context = context;
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The one-line built-in row has a TextView root, which the cast below needs.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getDistrict());
        return convertView;
    }

    /**
     * 首字母第一次出现的位置，没有时为 -1
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            // section is a char code, e.g. 90 becomes Z, checked against each district's
            // first-letter field; the first hit from the top wins, which marks a group start only
            // if rows with one letter sit together.
            if (String.valueOf((char) section).equals(list.get(i).getFirst())) {
                return i;
            }
        }
        return -1;
    }
}
