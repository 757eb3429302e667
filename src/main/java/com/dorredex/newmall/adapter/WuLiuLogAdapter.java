/*
 * Renders WuLiuLogBean.RoutesBean entries as list rows, each showing the entry's accept time split
 * into a month-day label and an hour-minute label, plus its remark text. Row position decides the
 * decorations: the first row shows img and hides img1, every other row does the reverse, and only
 * the last row hides xian. Rows are recycled through a ViewHolder kept as the view's tag, so every
 * visibility is set on each bind.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.WuLiuLogBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WuLiuLogAdapter extends BaseAdapter {
    private List<WuLiuLogBean.RoutesBean> list;
    private Context context;
    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public WuLiuLogAdapter(Context context, List<WuLiuLogBean.RoutesBean> list) {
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.wuliulog_item, viewGroup, false);
            viewHolder.xian = convertView.findViewById(R.id.xian);
            viewHolder.img1 = convertView.findViewById(R.id.img1);
            viewHolder.time = convertView.findViewById(R.id.time);
            viewHolder.time1 = convertView.findViewById(R.id.time1);
            viewHolder.desc = convertView.findViewById(R.id.desc);
            viewHolder.img = convertView.findViewById(R.id.img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // With three entries only position 2 hides xian; with one entry position 0 is both first
        // and last, so it shows img and hides xian.
        if (position == getCount() - 1) {
            viewHolder.xian.setVisibility(View.GONE);
        } else {
            viewHolder.xian.setVisibility(View.VISIBLE);
        }
        // Both branches set both images, since a recycled row may come from a different position.
        if (position==0){
            viewHolder.img.setVisibility(View.VISIBLE);
            viewHolder.img1.setVisibility(View.GONE);
        }else {
            viewHolder.img.setVisibility(View.GONE);
            viewHolder.img1.setVisibility(View.VISIBLE);
        }

        WuLiuLogBean.RoutesBean wuLiuLogBean=list.get(position);
        // The accept time must match yyyy-MM-dd HH:mm:ss; the parsed Date is then formatted twice,
        // once as MM-dd and once as HH:mm.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(wuLiuLogBean.getAcceptTime());
            SimpleDateFormat format1 = new SimpleDateFormat("MM-dd");
            viewHolder.time.setText(format1.format(date));

            SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
            viewHolder.time1.setText(format2.format(date));

        } catch (ParseException e) {
            // On a parse failure the two time labels are not set for this row, so they keep
            // whatever text the view already held; the remark below is still set.
            e.printStackTrace();
        }
        viewHolder.desc.setText(wuLiuLogBean.getRemark());
        return convertView;
    }

    /**
     * Caches the six looked-up views so a recycled row skips findViewById.
     */
    private class ViewHolder {
        private TextView time,time1,desc;
        View xian;
        ImageView img,img1;
    }

}
