/*
 * Lets the user pick which lines of an order to return, and how many of each, using rows of the
 * tuihuo_item layout. The state lives in the OrdersDescBean objects of the shared list: the select
 * flag drives the checkbox and mynum the shown quantity. A tap on the row or the checkbox flips
 * select. A tap on the quantity area opens a TuiHuoNumPop, and its choice is written to mynum.
 * Each change calls notifyDataSetChanged, so visible rows are rebound from that state, and the
 * changed beans are the ones the caller passed in.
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
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.OrderDetailBean;
import com.dorredex.newmall.pop.TuiHuoNumPop;
import com.dorredex.newmall.view.DecimalTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TuiHuoAdapter extends BaseAdapter {
    private Context context;
    private List<OrderDetailBean.OrdersDescBean> list;
    private OnNoticeListener onNoticeListener;
    public void setOnNoticeListener(OnNoticeListener listener) {
        this.onNoticeListener = listener;
    }
    public TuiHuoAdapter(Context context, List<OrderDetailBean.OrdersDescBean > list) {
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
                    tuihuo_item, parent, false);
            viewHolder.imageView = convertView.findViewById(R.id.imageView);
            viewHolder.productName = convertView.findViewById(R.id.productName);
            viewHolder.skutext = convertView.findViewById(R.id.skutext);
            viewHolder.price = convertView.findViewById(R.id.price);
            viewHolder.number = convertView.findViewById(R.id.number);
            viewHolder.xuanze=convertView.findViewById(R.id.xuanze);
            viewHolder.itemLinearLayout=convertView.findViewById(R.id.itemLinearLayout);
            viewHolder.numberview=convertView.findViewById(R.id.numberview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OrderDetailBean.OrdersDescBean item = list.get(position);
        GlideUtil.showImg(context, item.getGoods_image(), viewHolder.imageView);
        viewHolder.productName.setText(item.getGoods_name());
        viewHolder.skutext.setText(item.getGoods_specs());
        viewHolder.price.setDecimalValue(item.getPrice());
        viewHolder.number.setText(item.getMynum());
        // The checkbox is set from the model on every bind, so a recycled row never keeps the
        // previous item's tick.
        viewHolder.xuanze.setChecked(item.isSelect());
        viewHolder.numberview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pop is built with the item's num, while the row shows mynum, which is the
                // value the pop hands back.
                final TuiHuoNumPop pop=new TuiHuoNumPop(context,item.getNum());
                pop.setItemListener(new TuiHuoNumPop.OnItemSelectListener() {
                    @Override
                    public void choose(String num) {
                        // Writes into the same bean the row was bound from, then rebinds so the
                        // number text shows the chosen value.
                        list.get(position).setMynum(num);

                        notifyDataSetChanged();
                    }
                });
                pop.showPopupWindow(v);
            }
        });


        viewHolder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Row taps and checkbox taps both invert the model flag. The CheckBox's own toggle
                // is then overwritten by setChecked during the rebind, so the flag stays the one
                // source; e.g. select false, tap, select true, box ticked.
                list.get(position).setSelect(!item.isSelect());
                notifyDataSetChanged();


            }
        });
        viewHolder.xuanze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                list.get(position).setSelect(!item.isSelect());
                notifyDataSetChanged();


            }
        });


        return convertView;
    }

    private class ViewHolder {
        RoundedImageView imageView;
        DecimalTextView price;
        private TextView productName;
        private TextView skutext;
        private TextView number;
        CheckBox xuanze;
        private LinearLayout itemLinearLayout,numberview;


    }
}
