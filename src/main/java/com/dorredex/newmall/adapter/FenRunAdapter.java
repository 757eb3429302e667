/*
 * Fills item_mingxi rows from FenRunBean.ListBean entries. Each row gets a level label built from
 * num, send_time formatted through AllUtils.settimeNYRSFNM, and the amount getmoney behind a paid
 * or pending prefix.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.FenRunBean;

import java.util.List;

/**
 * 分润明细:等级、参与时间、可得积分(已分润/待分润)
 */
public class FenRunAdapter extends BaseAdapter {
    private Context context;
    private List<FenRunBean.ListBean> list;
    private OnListener onListener;

    public FenRunAdapter(Context context, List<FenRunBean.ListBean> list, OnListener onListener) {
        this.context = context;
        this.list = list;
        this.onListener = onListener;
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
            // Row views are looked up by id on every bind, since no holder is cached in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mingxi, parent, false);
        }
        // For example, num "3" shows 分润宝3级. State "1" picks the 已分润 + prefix, and any other state,
        // null included, picks 待分润 +.
        FenRunBean.ListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.productName)).setText("分润宝" + item.getNum() + "级");
        ((TextView) convertView.findViewById(R.id.time)).setText(AllUtils.settimeNYRSFNM(item.getSend_time()));
        ((TextView) convertView.findViewById(R.id.money)).setText(("1".equals(item.getState()) ? "已分润 +" : "待分润 +") + item.getGetmoney());
        return convertView;
    }

    /**
     * A callback taking a position, a string and a boolean, supplied through the constructor.
     */
    public interface OnListener {
        void setOnCheckListener(int position, String s, boolean flag);
    }
}
