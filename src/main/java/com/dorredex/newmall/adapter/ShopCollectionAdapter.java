/*
 * Supplies list rows inflated from shopcollection_item, one row for each string in the list. Row
 * views are recycled: a new view is inflated only when none is offered for reuse, and a ViewHolder
 * is stored in its tag.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.common.widget.NoScrollGridView;
import com.dorredex.newmall.R;
import com.dorredex.newmall.view.Stars;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopCollectionAdapter extends BaseAdapter {
    private Context context;

    /**
     * The row count comes from this list, and getItem returns its strings.
     */
    private List<String> list;
    public ShopCollectionAdapter(Context context, List<String> list) {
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
        RoundedImageView img;
        private TextView name;
        Stars stars;
        private TextView desc;
        private TextView desc1;
        private TextView desc2;
        Stars stars1,stars2;
        NoScrollGridView gridview;
        private TextView time,context;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // A fresh row gets a new ViewHolder as its tag, and a recycled row hands back the same
        // holder.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shopcollection_item, parent, false);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }
}
