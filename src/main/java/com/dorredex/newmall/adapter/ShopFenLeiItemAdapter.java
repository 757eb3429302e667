/*
 * Lists the names of a category's subcategories. Each ShopFenLeiBean.SubordinateBean fills one
 * recycled shopfenleiitem_item row, and only its name is shown.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.ShopFenLeiBean;

import java.util.List;

public class ShopFenLeiItemAdapter extends BaseAdapter {
    private Context context;

    /**
     * The caller's list is kept as is, and getCount and getItem read it on every call.
     */
    private List<ShopFenLeiBean.SubordinateBean> list;
    public ShopFenLeiItemAdapter(Context context, List<ShopFenLeiBean.SubordinateBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    private class ViewHolder {
        private TextView name;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // A view is inflated only when none is offered for reuse, and its name TextView is cached
        // in a ViewHolder stored as the tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shopfenleiitem_item, parent, false);
            mHolder.name = convertView.findViewById(R.id.name);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        ShopFenLeiBean.SubordinateBean mEntity = list.get(position);
        // The name is written on every bind, overwriting any text left by a recycled row.
        mHolder.name.setText(mEntity.getName());
        return convertView;
    }
}
