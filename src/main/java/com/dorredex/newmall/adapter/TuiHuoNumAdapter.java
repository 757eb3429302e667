/*
 * Shows a list of strings, one per row of the tuihuonum_item layout, with each string as the row's
 * only text. The adapter keeps the caller's list by reference, so edits to it appear after
 * notifyDataSetChanged.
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

import java.util.List;

public class TuiHuoNumAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private OnNoticeListener onNoticeListener;
    public void setOnNoticeListener(OnNoticeListener listener) {
        this.onNoticeListener = listener;
    }
    public TuiHuoNumAdapter(Context context, List<String> list) {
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

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.
                    tuihuonum_item, parent, false);
            viewHolder.num = convertView.findViewById(R.id.num);

            // Tagging the holder lets a recycled row skip the findViewById lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The element is shown unchanged, so the caller controls its formatting; getItem returns
        // the same String.
        viewHolder.num.setText(list.get(position));

        return convertView;
    }

    private class ViewHolder {
        private TextView num;

    }
}
