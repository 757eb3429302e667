/*
 * Renders announcements in the item_mingxi row: the title goes in productName and the time,
 * formatted by AllUtils.settimeNYRSFN, goes in the time view.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.GongGaoBean;

import java.util.List;

/**
 * 公告:标题、时间
 */
public class GongGaoAdapter extends BaseAdapter {
    private Context context;
    private List<GongGaoBean.NoticesBean> list;

    public GongGaoAdapter(Context context, List<GongGaoBean.NoticesBean> list) {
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
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // FenRunAdapter shares this layout, but this adapter never sets the money view, so it
            // keeps whatever the layout defines.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mingxi, parent, false);
        }
        // Views are found by id on each bind because no holder is kept.
        GongGaoBean.NoticesBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.productName)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.time)).setText(AllUtils.settimeNYRSFN(item.getTime()));
        return convertView;
    }
}
