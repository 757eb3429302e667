/*
 * Shows a list of images in a shop's details. Each string in the list goes to GlideUtil as the
 * image for one recycled shopdetailimg_item row, and the number of rows equals the size of the
 * list.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorredex.common.utils.GlideUtil;
import com.dorredex.newmall.R;

import java.util.List;

public class ShopDetailImgAdapter extends BaseAdapter {
    private Context context;

    /**
     * Each entry is the image value for one row, and the caller keeps ownership of the list.
     */
    private List<String> list;
    public ShopDetailImgAdapter(Context context, List<String> list) {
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
        private ImageView img;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // The layout is inflated and its ImageView looked up only once per view; reused views take
        // the holder back from their tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shopdetailimg_item, parent, false);
            mHolder.img = convertView.findViewById(R.id.img);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // The image is loaded on every bind, so a recycled view shows the current row's picture.
        GlideUtil.showImg(context,list.get(position),mHolder.img);
        return convertView;
    }
}
