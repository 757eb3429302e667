/*
 * Builds the rows of a share menu from a list of label strings. Each row shows its label text and
 * an icon picked by matching the exact label string. Row views are recycled through a ViewHolder
 * stored in the view tag.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredex.common.utils.GlideUtil;
import com.dorredex.newmall.R;

import java.util.List;

public class SharePopAdapter extends BaseAdapter {
    private Context context;

    /**
     * Each string is both the row's visible text and the key that picks its icon.
     */
    private List<String> list;
    public SharePopAdapter(Context context, List<String> list) {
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
        private ImageView imgXCRoundImageView;
        private TextView titleTextView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // A row view is inflated and its views looked up only when there is no recycled view to
        // reuse.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.share_item, parent, false);
            mHolder.imgXCRoundImageView = convertView.findViewById(R.id.imgXCRoundImageView);
            mHolder.titleTextView = convertView.findViewById(R.id.titleTextView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // The label string itself is the row data; getItem returns this same string, so a click
        // handler can tell the options apart by text.
        String item = list.get(position);
        mHolder.titleTextView.setText(item);
        // The label must equal one of five fixed strings exactly; only a matching label sets an
        // icon, each with its own mipmap resource.
        if (item.equals("微信好友")){
            GlideUtil.showImg(context, R.mipmap.img49,mHolder.imgXCRoundImageView);
        }else if (item.equals("朋友圈")){
            GlideUtil.showImg(context, R.mipmap.img50,mHolder.imgXCRoundImageView);
        }else if (item.equals("复制链接")){
            GlideUtil.showImg(context, R.mipmap.img51,mHolder.imgXCRoundImageView);
        }else if (item.equals("生成海报")){
            GlideUtil.showImg(context, R.mipmap.img52,mHolder.imgXCRoundImageView);
        }else if (item.equals("保存图片")){
            GlideUtil.showImg(context, R.mipmap.img83,mHolder.imgXCRoundImageView);
        }
        return convertView;
    }
}
