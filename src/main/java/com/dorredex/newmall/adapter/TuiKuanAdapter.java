/*
 * Shows the lines of an order as read-only rows of the tuikuan_item layout: product image, name,
 * spec text, price and quantity. Unlike TuiHuoAdapter it has no selection or click handling.
 * getView only reuses a tagged ViewHolder and binds the fields of the OrdersDescBean at the
 * position.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.OrderDetailBean;
import com.dorredex.newmall.view.DecimalTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TuiKuanAdapter extends BaseAdapter {
    private Context context;
    private List<OrderDetailBean.OrdersDescBean> list;
    private OnNoticeListener onNoticeListener;
    public void setOnNoticeListener(OnNoticeListener listener) {
        this.onNoticeListener = listener;
    }
    public TuiKuanAdapter(Context context, List<OrderDetailBean.OrdersDescBean> list) {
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
                    tuikuan_item, parent, false);
            // All lookups happen once, at inflation; the holder is then tagged and read back for
            // recycled rows.
            viewHolder.imageView = convertView.findViewById(R.id.imageView);
            viewHolder.productName = convertView.findViewById(R.id.productName);
            viewHolder.skutext = convertView.findViewById(R.id.skutext);
            viewHolder.price = convertView.findViewById(R.id.price);
            viewHolder.number = convertView.findViewById(R.id.number);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OrderDetailBean.OrdersDescBean item = list.get(position);
        // Each bind requests the current item's goods_image through GlideUtil for the rounded
        // imageView, so a recycled row is pointed at the new item's image.
        GlideUtil.showImg(context, item.getGoods_image(), viewHolder.imageView);
        viewHolder.productName.setText(item.getGoods_name());
        viewHolder.skutext.setText(item.getGoods_specs());
        // The price goes through DecimalTextView.setDecimalValue rather than setText, so that view
        // decides how it is formatted.
        viewHolder.price.setDecimalValue(item.getPrice());
        // Uses num rather than mynum; with num "3" the text reads x3.
        viewHolder.number.setText("x"+item.getNum());

        return convertView;
    }

    private class ViewHolder {
        RoundedImageView imageView;
        DecimalTextView price;
        private TextView productName;
        private TextView skutext;
        private TextView number;

    }
}
