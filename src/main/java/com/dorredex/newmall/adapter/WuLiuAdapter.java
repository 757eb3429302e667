/*
 * Supplies ListView rows from a list of WuLiuBean items, each row showing the item's name beside a
 * CheckBox. A row's box is checked when the item's id equals the wuliuid given to the constructor,
 * and otherwise mirrors the item's isSelect flag. Taps on the row layout or on the box change no
 * state here; both call the listener from setOnNoticeListener with code 0 and the row position.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.WuLiuBean;

import java.util.List;

public class WuLiuAdapter extends BaseAdapter {
    private List<WuLiuBean> list;
    private Context context;
    /**
     * Compared with each item's getId through wuliuid.equals, so the match is exact and
     * case-sensitive; this class never reassigns it after construction.
     */
    String wuliuid;
    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public WuLiuAdapter(Context context, List<WuLiuBean> list,String wuliuid) {
        this.list = list;
        this.context = context;
        this.wuliuid=wuliuid;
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Inflation and findViewById run only for a fresh row; a recycled row reuses the holder
        // stored as its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.wuliu_item, viewGroup, false);
            viewHolder.gouxuan = convertView.findViewById(R.id.gouxuan);
            viewHolder.register_agree = convertView.findViewById(R.id.register_agree);
            viewHolder.itemLinearLayout=convertView.findViewById(R.id.itemLinearLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        WuLiuBean wuLiuBean=list.get(position);
        // Both branches set the checked state, because a recycled row would otherwise keep the
        // previous row's state.
        if (wuliuid.equals(wuLiuBean.getId())){
            viewHolder.register_agree.setChecked(true);
        }else {
            viewHolder.register_agree.setChecked(wuLiuBean.isSelect());
        }

        viewHolder.gouxuan.setText(wuLiuBean.getName());
        // Listeners are set again on every bind so the captured position matches the row now
        // shown.
        viewHolder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(0,position,"");
            }
        });
        viewHolder.register_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same call as a row tap, so the listener cannot tell which view was
                // tapped.
                onNoticeListener.setNoticeListener(0,position,"");
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private TextView gouxuan;
        private CheckBox register_agree;
        private LinearLayout itemLinearLayout;
    }

}
