/*
 * Lists trades with order number, bought or sold amount, sum, time and state, and gives each
 * unpaid row a CountDownTimer showing the time left to pay. Timers sit in a SparseArray keyed by
 * the row view's hashCode, so a recycled row cancels its old timer before it is bound again.
 * Timers run until cancelled, so cancelAllTimers has to be called once the list is gone.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.JiaoYiBean;

import java.util.List;

/**
 * 我的交易列表：待付款的订单显示付款倒计时
 */
public class JiaoYiAdapter extends BaseAdapter {
    private Context context;
    private List<JiaoYiBean.TradeBuyBean> list;
    /**
     * Only the value "buy" labels amounts as bought (买入); anything else, null included, labels
     * them as sold (卖出).
     */
    private String buy_or_sell;
    private SparseArray<CountDownTimer> timers = new SparseArray<>();

    public JiaoYiAdapter(Context context, List<JiaoYiBean.TradeBuyBean> list, String buy_or_sell) {
        this.context = context;
        this.list = list;
        this.buy_or_sell = buy_or_sell;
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

    private class ViewHolder {
        TextView tid;
        TextView num;
        TextView remitmoney;
        TextView time;
        TextView state;
        TextView count_down;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jiaoyi, parent, false);
            holder.tid = convertView.findViewById(R.id.tid);
            holder.num = convertView.findViewById(R.id.num);
            holder.remitmoney = convertView.findViewById(R.id.remitmoney);
            holder.time = convertView.findViewById(R.id.time);
            holder.state = convertView.findViewById(R.id.state);
            holder.count_down = convertView.findViewById(R.id.count_down);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JiaoYiBean.TradeBuyBean item = list.get(position);
        holder.tid.setText("订单号：" + item.getTid());
        holder.num.setText(("buy".equals(buy_or_sell) ? "买入：" : "卖出：") + item.getNum() + "积分");
        holder.remitmoney.setText("金额：" + item.getRemitmoney());
        holder.time.setText(AllUtils.settimeNYRSFNM(item.getBuytime()));
        // 0 待付款，1 已付款待放行，2 已完成
        if ("0".equals(item.getState())) {
            // Any state other than "0", "1" or "2" sets no text, so a recycled row keeps the
            // previous row's state label.
            holder.state.setText("待付款");
        } else if ("1".equals(item.getState())) {
            holder.state.setText("待放行");
        } else if ("2".equals(item.getState())) {
            holder.state.setText("已完成");
        }
        // 复用的行先停掉它原来的倒计时
        CountDownTimer old = timers.get(convertView.hashCode());
        if (old != null) {
            old.cancel();
            timers.remove(convertView.hashCode());
        }
        // The countdown text is cleared first so a row that gets no timer does not keep text left
        // by an earlier timer.
        holder.count_down.setText("");
        // An empty or null count_down_time means no time left. Any other value has to parse as
        // whole seconds, or Long.parseLong throws NumberFormatException.
        long left = TextUtils.isEmpty(item.getCount_down_time()) ? 0 : Long.parseLong(item.getCount_down_time());
        if ("0".equals(item.getState()) && left > 0) {
            final TextView countDown = holder.count_down;
            // Seconds become milliseconds with one-second ticks. For 125 seconds, a tick at 125
            // 000 ms left shows 剩余02:05, and onFinish replaces the text with 已超时.
            CountDownTimer timer = new CountDownTimer(left * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long s = millisUntilFinished / 1000;
                    countDown.setText(String.format("剩余%02d:%02d", s / 60, s % 60));
                }

                @Override
                public void onFinish() {
                    countDown.setText("已超时");
                }
            }.start();
            // The timer is keyed by the view, not the position, so the next bind of this same view
            // finds and cancels it.
            timers.put(convertView.hashCode(), timer);
        }
        return convertView;
    }

    public void cancelAllTimers() {
        for (int i = 0; i < timers.size(); i++) {
            timers.valueAt(i).cancel();
        }
        timers.clear();
    }
}
