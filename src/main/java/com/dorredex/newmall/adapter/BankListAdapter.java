/*
 * Lists ExpressAddressBean.DataBean rows in the platform one-line layout, each row showing only
 * the name and phone separated by a space.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.newmall.bean.ExpressAddressBean;

import java.util.List;

/**
 * 我的银行卡列表(行取自 /ExpressAddress/list)
 */
public class BankListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is kept by reference, not copied, so the caller's changes show once the adapter is
     * told the data changed.
     */
    private List<ExpressAddressBean.DataBean> list;

    public BankListAdapter(Context context, List<ExpressAddressBean.DataBean> list) {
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
            // A view is inflated only when no recycled one is given; the platform layout's root is
            // a TextView, which the cast below depends on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ExpressAddressBean.DataBean item = list.get(position);
        ((TextView) convertView).setText(item.getName() + " " + item.getTel());
        return convertView;
    }
}
