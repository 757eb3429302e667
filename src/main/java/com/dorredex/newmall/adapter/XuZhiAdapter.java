/*
 * Shows a list of strings, one per row, by writing each string into the xuzhitext view of an
 * inflated xuzhi_item layout. Rows are recycled through a ViewHolder kept as the view's tag;
 * xuzhidesc and xuzhiicon are looked up and cached, but getView only sets the text.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.newmall.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class XuZhiAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;

    public XuZhiAdapter(Context context, List<String> list) {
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
        // The position is the id, so an id names a slot rather than a string; inserting at the
        // front shifts every id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Changes to the looked-up view ids belong in this branch, since recycled rows only read
        // the cached holder.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.xuzhi_item, viewGroup, false);
            viewHolder.xuzhitext = view.findViewById(R.id.xuzhitext);
            viewHolder.xuzhidesc = view.findViewById(R.id.xuzhidesc);
            viewHolder.xuzhiicon = view.findViewById(R.id.xuzhiicon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.xuzhitext.setText(list.get(position));

        return view;
    }

    private class ViewHolder {
        private TextView xuzhitext, xuzhidesc;
        RoundedImageView xuzhiicon;
    }
}
