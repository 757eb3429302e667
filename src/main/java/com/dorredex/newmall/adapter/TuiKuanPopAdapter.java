/*
 * Presents FeedbackBean options as a single-choice list in the tuikuanpop_item layout, each row
 * showing a name beside a checkbox. The beans' select flags hold the state. A tap on the row or
 * the checkbox clears every flag, sets the tapped one, refreshes the list and reports the position
 * through the OnNoticeListener. setOnNoticeListener must be called before any tap, because the
 * listener is invoked without a null check.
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
import com.dorredex.newmall.bean.FeedbackBean;

import java.util.List;

public class TuiKuanPopAdapter extends BaseAdapter {
    private Context context;
    private List<FeedbackBean> list;
    private OnNoticeListener onNoticeListener;
    public void setOnNoticeListener(OnNoticeListener listener) {
        this.onNoticeListener = listener;
    }
    public TuiKuanPopAdapter(Context context, List<FeedbackBean> list) {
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

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.
                    tuikuanpop_item, parent, false);
            viewHolder.gouxuan = convertView.findViewById(R.id.gouxuan);
            viewHolder.register_agree = convertView.findViewById(R.id.register_agree);

            viewHolder.itemLinearLayout = convertView.findViewById(R.id.itemLinearLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final FeedbackBean item = list.get(position);
        viewHolder.gouxuan.setText(item.getName());
        // The checkbox mirrors the bean's flag on every bind, which also undoes the CheckBox's own
        // toggle once the refresh rebinds it.
        viewHolder.register_agree.setChecked(item.isSelect());
        viewHolder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags first keeps at most one option selected; e.g. with three
                // options and the first one selected, tapping index 2 leaves false, false, true.
                int p = list.size();
                for (int i = 0; i < p; i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                notifyDataSetChanged();
                // Reports the choice as setNoticeListener(0, position, ""). The receiver gets the
                // index, not the bean, and can look the bean up in the list it passed in.
                onNoticeListener.setNoticeListener(0,position,"");
            }
        });

        // Tapping the checkbox itself runs the same steps as a row tap, so both targets give the
        // same result.
        viewHolder.register_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = list.size();
                for (int i = 0; i < p; i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                notifyDataSetChanged();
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
