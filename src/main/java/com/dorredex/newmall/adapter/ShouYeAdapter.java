/*
 * Lists the rows of a ShouYeBean in one of three layouts chosen by each row's state. State "0"
 * uses shouye_item, which shows a settlement countdown and the formatted send time. State "1" uses
 * shouye_item1, which has no settlement line. State "3" uses shouye_item2, which shows the start
 * and end times and makes the row clickable: a click opens ZhiFuDialog for that row and passes the
 * dialog's result on to the OnNoticeListener. getItemViewType is called once per bind, and its
 * result chooses the holder that is created or reused and then filled.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.ShouYeBean;
import com.dorredex.newmall.dialong.ZhiFuDialog;

import java.util.List;

public class ShouYeAdapter extends BaseAdapter {
    /**
     * Set through setOnNoticeListener; only the state "3" row's dialog callback uses it.
     */
    private OnNoticeListener onNoticeListener;
    /**
     * These three values are the view type ids; ListView needs each one in the range 0 to
     * getViewTypeCount() - 1.
     */
    private final static int TYPE_one = 0;
    private final static int TYPE_two = 1;
    private final static int TYPE_three = 2;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    private Context context;

    private List<ShouYeBean.ListsBean> list;

    /**
     * The list is kept by reference; getItemViewType and getView both read the state from it on
     * every call.
     */
    public ShouYeAdapter(Context context, List<ShouYeBean.ListsBean> list) {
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

    /**
     * Holder for state "0" rows from shouye_item, including the settlement text.
     */
    private class ViewHolder {
        private TextView num;
        private TextView salemoney;
        private TextView getmoney;
        private TextView topname;
        private TextView settlement_time;
        private TextView time;
    }

    /**
     * Holder for state "1" rows; shouye_item1 has no settlement_time view, so this holder has no
     * field for it.
     */
    private class ViewHolder1 {
        private TextView num;
        private TextView salemoney;
        private TextView getmoney;
        private TextView topname;
        private TextView time;
    }

    /**
     * Holder for state "3" rows; itemview is the clickable area that opens the dialog.
     */
    private class ViewHolder2 {
        private TextView num;
        private TextView salemoney;
        private TextView getmoney;
        private TextView topname;
        private TextView settlement_time;
        private TextView time;
        private LinearLayout itemview;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of layouts. ListView keeps a separate recycle pool per type, so a
        // convertView passed in always came from a row of the same type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The state is matched as a string: "0" gives 0, "1" gives 1 and "3" gives 2.
        if ("0".equals(list.get(position).getState())) {
            return TYPE_one;
        } else if ("1".equals(list.get(position).getState())) {
            return TYPE_two;
        } else if ("3".equals(list.get(position).getState())) {
            return TYPE_three;
        }
        // BaseAdapter returns 0 here, so any other state, for example "2", is shown with the state
        // "0" layout.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only the holder for itemViewType becomes non-null; the bind switch below reads only that
        // one.
        ViewHolder mHolder = null;
        ViewHolder1 mHolder1 = null;
        ViewHolder2 mHolder2 = null;
        final int itemViewType = getItemViewType(position);
        // Casting the tag to one holder class relies on the per-type recycle pools; a view of
        // another type would fail the cast.
        if (convertView != null) {
            switch (itemViewType) {
                case TYPE_one:
                    mHolder = (ViewHolder) convertView.getTag();
                    break;
                case TYPE_two:
                    mHolder1 = (ViewHolder1) convertView.getTag();
                    break;
                case TYPE_three:
                    mHolder2 = (ViewHolder2) convertView.getTag();
                    break;
                default:
            }
        } else {
            switch (itemViewType) {
                case TYPE_one:
                    mHolder = new ViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.shouye_item, parent, false);
                    mHolder.num = convertView.findViewById(R.id.num);
                    mHolder.salemoney = convertView.findViewById(R.id.salemoney);
                    mHolder.getmoney = convertView.findViewById(R.id.getmoney);
                    mHolder.topname = convertView.findViewById(R.id.topname);
                    mHolder.settlement_time = convertView.findViewById(R.id.settlement_time);
                    mHolder.time = convertView.findViewById(R.id.time);
                    convertView.setTag(mHolder);
                    break;
                case TYPE_two:
                    mHolder1 = new ViewHolder1();
                    convertView = LayoutInflater.from(context).inflate(R.layout.shouye_item1, parent, false);
                    mHolder1.num = convertView.findViewById(R.id.num);
                    mHolder1.salemoney = convertView.findViewById(R.id.salemoney);
                    mHolder1.getmoney = convertView.findViewById(R.id.getmoney);
                    mHolder1.topname = convertView.findViewById(R.id.topname);
                    mHolder1.time = convertView.findViewById(R.id.time);
                    convertView.setTag(mHolder1);
                    break;
                case TYPE_three:
                    mHolder2 = new ViewHolder2();
                    convertView = LayoutInflater.from(context).inflate(R.layout.shouye_item2, parent, false);
                    mHolder2.num = convertView.findViewById(R.id.num);
                    mHolder2.salemoney = convertView.findViewById(R.id.salemoney);
                    mHolder2.getmoney = convertView.findViewById(R.id.getmoney);
                    mHolder2.topname = convertView.findViewById(R.id.topname);
                    mHolder2.settlement_time = convertView.findViewById(R.id.settlement_time);
                    mHolder2.time = convertView.findViewById(R.id.time);
                    mHolder2.itemview = convertView.findViewById(R.id.itemview);
                    convertView.setTag(mHolder2);
                    break;
                default:
            }
        }
        // Declared final so the click listener for state "3" rows can use this row's entity.
        final ShouYeBean.ListsBean mEntity = list.get(position);
        switch (itemViewType) {
            case TYPE_one:
                // A num of 2 displays as "2级".
                mHolder.num.setText(mEntity.getNum() + "级");
                mHolder.salemoney.setText(mEntity.getSalemoney());
                mHolder.getmoney.setText(mEntity.getGetmoney());

                // Visibility is set in both branches because a recycled row may have hidden or
                // shown topname for an earlier item.
                if (TextUtils.isEmpty(mEntity.getTopname())) {
                    mHolder.topname.setVisibility(View.GONE);
                } else {
                    mHolder.topname.setVisibility(View.VISIBLE);
                    mHolder.topname.setText(mEntity.getTopname());
                }

                // A settlement_time of 30 displays as "30分钟后可分润积分", with the number placed before
                // the suffix as is.
                mHolder.settlement_time.setText(mEntity.getSettlement_time() + "分钟后可分润积分");
                // The send time goes through AllUtils.settimeNYRSFN, a different formatter from
                // the settimeNYRSFNM used by other adapters.
                mHolder.time.setText(AllUtils.settimeNYRSFN(mEntity.getSend_time()));
                break;
            case TYPE_two:
                mHolder1.num.setText(mEntity.getNum() + "级");
                mHolder1.salemoney.setText(mEntity.getSalemoney());
                mHolder1.getmoney.setText(mEntity.getGetmoney());

                if (TextUtils.isEmpty(mEntity.getTopname())) {
                    mHolder1.topname.setVisibility(View.GONE);
                } else {
                    mHolder1.topname.setVisibility(View.VISIBLE);
                    mHolder1.topname.setText(mEntity.getTopname());
                }

                // The state "1" layout shows only the send time; settlement_time is not shown for
                // these rows.
                mHolder1.time.setText(AllUtils.settimeNYRSFN(mEntity.getSend_time()));
                break;
            case TYPE_three:
                mHolder2.num.setText(mEntity.getNum() + "级");
                mHolder2.salemoney.setText(mEntity.getSalemoney());
                mHolder2.getmoney.setText(mEntity.getGetmoney());

                if (TextUtils.isEmpty(mEntity.getTopname())) {
                    mHolder2.topname.setVisibility(View.GONE);
                } else {
                    mHolder2.topname.setVisibility(View.VISIBLE);
                    mHolder2.topname.setText(mEntity.getTopname());
                }

                mHolder2.settlement_time.setText(mEntity.getSettlement_time() + "分钟后可分润积分");
                // The start and end times are joined with "-" as raw strings, without going
                // through AllUtils.
                mHolder2.time.setText(mEntity.getStart_time() + "-" + mEntity.getEnd_time());
                // A new listener is set on every bind and replaces the one on a reused view, so
                // the click always uses the current row's mEntity.
                mHolder2.itemview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new ZhiFuDialog is built for each click and given the row entity for
                        // the dialog's own use.
                        ZhiFuDialog dialog = new ZhiFuDialog(context, mEntity);
                        dialog.setItemListener(new OnNoticeListener() {
                            @Override
                            public void setNoticeListener(int status, int which, String msg) {
                                // The listener is called without a null check, so it must be set
                                // through setOnNoticeListener before any click. It forwards status
                                // 0 and the dialog's which, not the row position.
                                onNoticeListener.setNoticeListener(0, which, "");
                            }
                        });
                        dialog.show();
                    }
                });
                break;
            default:
        }
        return convertView;
    }
}
