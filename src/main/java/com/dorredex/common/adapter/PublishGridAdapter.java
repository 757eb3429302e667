/*
 * Grid adapter over the caller's own list of image paths or URLs; the list is read directly and
 * not copied. Up to maxNum cells show images loaded through GlideUtil. One more cell with an add
 * icon is appended while the list is below maxNum.
 */
package com.dorredex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorredex.common.utils.AllUtils;
import com.dorredex.common.utils.GlideUtil;

import java.util.List;

/**
 * 已选图片网格：未满 maxNum 时末尾多一个“添加”格
 */
public class PublishGridAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mList;
    private int maxNum = 9;

    public PublishGridAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    @Override
    public int getCount() {
        // With maxNum 9, three images give 4 cells, the last being the add cell; nine images give
        // 9 cells and no add cell.
        return mList.size() < maxNum ? mList.size() + 1 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no backing item, so it returns null.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new 80dp square view is built on each call, and convertView is not used.
        ImageView img = new ImageView(mContext);
        int size = AllUtils.dip2px(mContext, 80);
        img.setLayoutParams(new AbsListView.LayoutParams(size, size));
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (position < mList.size()) {
            GlideUtil.showImg(mContext, mList.get(position), img);
        } else {
            img.setImageResource(android.R.drawable.ic_input_add);
        }
        return img;
    }
}
