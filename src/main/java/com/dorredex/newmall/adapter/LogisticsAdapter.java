/*
 * Fills system_item rows with logistics messages. crt_time is shown exactly as received with no
 * formatting, and title and subtitle go into the title and desc views.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.LogisticsBean;

import java.util.List;

/**
 * 物流消息:时间、标题、内容
 */
public class LogisticsAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is not copied, and a null list throws at getCount.
     */
    private List<LogisticsBean.DataBean> list;

    public LogisticsAdapter(Context context, List<LogisticsBean.DataBean> list) {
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
            // A row is inflated only when no recycled one is supplied; its three views are looked
            // up by id on every bind, since no holder is kept.
            convertView = LayoutInflater.from(context).inflate(R.layout.system_item, parent, false);
        }
        // TextView.setText treats a null field as empty text.
        LogisticsBean.DataBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.time)).setText(item.getCrt_time());
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.desc)).setText(item.getSubtitle());
        return convertView;
    }
}
