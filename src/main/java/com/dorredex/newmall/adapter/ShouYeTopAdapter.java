/*
 * Binds a list of ShouYeMenuBean items to rows of the shouyetop_item layout, showing each item's
 * name and num. The constructor keeps the caller's list by reference, so changes to it appear
 * after notifyDataSetChanged. getView uses the view-holder pattern, so a recycled row skips
 * inflation and view lookups.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.ShouYeMenuBean;

import java.util.List;

public class ShouYeTopAdapter extends BaseAdapter {
    private Context context;
    private List<ShouYeMenuBean> list;
    private OnNoticeListener onNoticeListener;
    public void setOnNoticeListener(OnNoticeListener listener) {
        this.onNoticeListener = listener;
    }
    public ShouYeTopAdapter(Context context, List<ShouYeMenuBean> list) {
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

    @Override
    public long getItemId(int position) {

        // Row ids are just positions, so an id is not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.
                    shouyetop_item, parent, false);
            viewHolder.num = convertView.findViewById(R.id.num);
            viewHolder.name = convertView.findViewById(R.id.name);
            // The holder is stored as the tag so that a recycled convertView reuses its found
            // views in the else branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ShouYeMenuBean item = list.get(position);
        viewHolder.name.setText(item.getName());
        viewHolder.num.setText(item.getNum());
        return convertView;
    }

    private class ViewHolder {
        private TextView num;
        private TextView name;
    }

}
