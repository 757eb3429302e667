/*
 * Shows search keywords as white TextView chips built in code, with no layout inflated. A tap is
 * reported to the OnNoticeListener passed in as (0, position, keyword).
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.AllUtils;
import android.graphics.Color;

import java.util.List;

/**
 * 搜索关键词标签,点击回调 (0, 位置, 关键词)
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> {
    private Context context;
    private List<String> list;
    private OnNoticeListener onNoticeListener;

    public SearchAdapter(Context context, List<String> list, OnNoticeListener onNoticeListener) {
        this.context = context;
        this.list = list;
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        // p is AllUtils.dip2px(context, 8); left and right padding are 2p and top and bottom
        // padding is p, a 2:1 ratio.
        int p = AllUtils.dip2px(context, 8);
        tv.setPadding(p * 2, p, p * 2, p);
        tv.setBackgroundColor(Color.WHITE);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.tv.setText(list.get(position));
        // The listener is replaced on each bind so a reused holder reports the position it now
        // shows; the keyword is read from the list at click time.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoticeListener.setNoticeListener(0, position, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tv;

        Holder(TextView tv) {
            super(tv);
            this.tv = tv;
        }
    }
}
