/*
 * Shows income and expense records as list rows. Each FinancesBean fills a recycled item_mingxi
 * view with its type, its time formatted by AllUtils.settimeNYRSFNM, and its amount text. The
 * amount's colour is chosen by whether the text contains a minus sign.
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
import com.dorredex.newmall.bean.ShouRuListBean;

import java.util.List;

public class ShouRuListAdapter extends BaseAdapter {
    private Context context;
    private OnListener onNoticeListener;

    private List<ShouRuListBean.FinancesBean> list;
    /**
     * The list is kept by reference, and the OnListener is only stored.
     */
    public ShouRuListAdapter(Context context, List<ShouRuListBean.FinancesBean> list, OnListener onNoticeListener) {
        this.list = list;
        this.context = context;
        this.onNoticeListener = onNoticeListener;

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
        private TextView productName;
        private TextView time;
        private TextView money;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // Inflation and the view lookups happen once per row view; reused views bring their holder
        // back through the tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mingxi, parent, false);
            mHolder.productName = convertView.findViewById(R.id.productName);
            mHolder.time = convertView.findViewById(R.id.time);
            mHolder.money= convertView.findViewById(R.id.money);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        ShouRuListBean.FinancesBean item = list.get(position);
        // The record's type string is shown in the view named productName.
        mHolder.productName.setText(item.getType());
        mHolder.time.setText(AllUtils.settimeNYRSFNM(item.getTime()));
        // Any "-" in the amount text selects color_FF8A00, otherwise color_00CD22: "12.50" is
        // green-coded and "-3.00" orange-coded. The colour is set in both branches so a reused
        // view never keeps the wrong one.
        if (item.getMoney().indexOf("-")==-1){
            mHolder.money.setTextColor(context.getResources().getColor(R.color.color_00CD22));
        }else {
            mHolder.money.setTextColor(context.getResources().getColor(R.color.color_FF8A00));
        }
        // The amount is shown exactly as the server sent it, without formatting.
        mHolder.money.setText(item.getMoney());
        return convertView;
    }

    public  interface OnListener {
        public void setOnCheckListener(int position, String s, boolean flag);
    }
}
