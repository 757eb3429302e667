/*
 * Grid adapter for one menu page: bind swaps in the page's items and refreshes, and each cell's
 * click reports its position within this adapter plus the item cast to AdvertEntity.
 */
package com.dorredex.common.widget.bannervew;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.common.bean.AdvertEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单页的格子：点击回调 (页内位置, 菜单项)
 */
public class MallMenuAdapter extends BaseAdapter {
    private final Context mContext;
    private List mList = new ArrayList();
    private MenuPageView.OnMenuItemClickListener mListener;

    public MallMenuAdapter(Context context) {
        mContext = context;
    }

    public void bind(List list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MenuPageView.OnMenuItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view or creates a bare TextView; no text or image is set here.
        View view = convertView != null ? convertView : new TextView(mContext);
        // The listener is replaced on every bind so a recycled cell reports its new position, and
        // mListener is read at click time, so it can be set after binding.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, (AdvertEntity) mList.get(position));
                }
            }
        });
        return view;
    }
}
