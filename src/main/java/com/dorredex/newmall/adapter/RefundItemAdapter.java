/*
 * Lists the goods lines of a refund. Each RefundBean.GoodsListBean row fills one recycled
 * refunditem_item view. getView shows the goods image through GlideUtil, the name, the specs, the
 * price in a DecimalTextView, and the quantity prefixed with "x". The rows come straight from the
 * list passed to the constructor.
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
import com.dorredex.newmall.bean.RefundBean;
import com.dorredex.newmall.view.DecimalTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RefundItemAdapter extends BaseAdapter {
    private Context context;
    private OnNoticeListener onNoticeListener;
    /**
     * Only stores the listener; nothing in this adapter calls it.
     */
    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    private List<RefundBean.GoodsListBean> list;
    /**
     * The list is kept by reference, so edits the caller makes show up on the next refresh.
     */
    public RefundItemAdapter(Context context, List<RefundBean.GoodsListBean> list) {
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
        RoundedImageView imageView;
        private TextView productName;
        private TextView skutext;
        DecimalTextView price;
        private TextView number;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // A new view is inflated only when none is offered for reuse; its ViewHolder is stored as
        // the tag so later binds skip the findViewById calls.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.refunditem_item, parent, false);
            mHolder.imageView = convertView.findViewById(R.id.imageView);
            mHolder.productName = convertView.findViewById(R.id.productName);
            mHolder.skutext = convertView.findViewById(R.id.skutext);
            mHolder.price = convertView.findViewById(R.id.price);
            mHolder.number = convertView.findViewById(R.id.number);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        RefundBean.GoodsListBean mEntity=list.get(position);
        // The goods image value goes to GlideUtil together with the RoundedImageView, so a
        // recycled view always gets the current row's image.
        GlideUtil.showImg(context,mEntity.getGoods_image(),mHolder.imageView);
        mHolder.productName.setText(mEntity.getGoods_name());
        mHolder.skutext.setText(mEntity.getGoods_specs());
        // The price goes to DecimalTextView.setDecimalValue rather than setText, so that view
        // decides how the value is displayed.
        mHolder.price.setDecimalValue(mEntity.getPrice());
        // A quantity of 3 displays as "x3".
        mHolder.number.setText("x"+mEntity.getNum());
        return convertView;
    }
}
