/*
 * Binds shipping address rows with name, phone, joined address, a default-address marker, and a
 * highlight for the row whose id matches setId. Clicks are forwarded to one OnNoticeListener as a
 * type code and position, with an empty string as the third argument.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.ExpressAddressBean;

import java.util.List;

/**
 * 收货地址列表：点击整行回调 (0, position)，点击编辑回调 (1, position)；setId 标出当前地址
 */
public class AddressAdapter extends BaseAdapter {
    private Context context;
    private List<ExpressAddressBean.DataBean> list;
    private OnNoticeListener onNoticeListener;
    private String id;

    public AddressAdapter(Context context, List<ExpressAddressBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the id; the highlight changes on the next bind, so callers refresh the adapter
     * after setting it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOnNoticeListener(OnNoticeListener listener) {
        this.onNoticeListener = listener;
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
        ViewHolder viewHolder;
        // Inflates and caches child views in a ViewHolder tag once; recycled rows reuse them, so
        // every bind below resets each property it sets.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.address_item, parent, false);
            viewHolder.name = convertView.findViewById(R.id.name);
            viewHolder.tel = convertView.findViewById(R.id.tel);
            viewHolder.address = convertView.findViewById(R.id.address);
            viewHolder.moren = convertView.findViewById(R.id.moren);
            viewHolder.bianji = convertView.findViewById(R.id.bianji);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ExpressAddressBean.DataBean item = list.get(position);
        viewHolder.name.setText(item.getName());
        viewHolder.tel.setText(item.getTel());
        // Province, city, district and detail are concatenated with no separator.
        viewHolder.address.setText(item.getProvince_name() + item.getCity_name() + item.getDistrict_name() + item.getAddress());
        // The marker shows only when status_default is exactly 1; INVISIBLE keeps its space so
        // rows stay aligned.
        viewHolder.moren.setVisibility("1".equals(item.getStatus_default()) ? View.VISIBLE : View.INVISIBLE);
        // The selected row gets a light tint and others white; the reset to white matters for
        // recycled rows.
        convertView.setBackgroundColor(item.getId().equals(id) ? Color.parseColor("#FFF0EE") : Color.WHITE);
        // Listeners are set on every bind so a recycled row reports its current position: 0 for
        // the row, 1 for the edit button.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoticeListener.setNoticeListener(0, position, "");
            }
        });
        viewHolder.bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoticeListener.setNoticeListener(1, position, "");
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private TextView name, tel, address, moren, bianji;
    }
}
