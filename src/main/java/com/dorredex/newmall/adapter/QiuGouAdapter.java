/*
 * Shows purchase requests in a list and lets the user act on the ones still open. getView reuses
 * each row view through a ViewHolder kept in its tag, then fills in the member ID, the formatted
 * time, the state, the number and the memo. For a state "0" row, the button does one of two
 * things. If the row's username equals the current user's username, it opens a confirmation dialog
 * and posts the row id to /api/trade/canceltrade, then reports the position to OnListener.
 * Otherwise it starts ChuShou with the row id.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.utils.UserUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.activity.ChuShou;
import com.dorredex.newmall.bean.QiuGouBean;
import com.dorredex.newmall.view.AllDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QiuGouAdapter extends BaseAdapter {
    private Context context;
    private OnListener onNoticeListener;

    /**
     * The constructor stores the caller's list reference without copying it, and getCount, getItem
     * and getView all read it directly, so the caller changes rows by editing that list.
     */
    private List<QiuGouBean.DataBean> list;
    public QiuGouAdapter(Context context, List<QiuGouBean.DataBean> list,OnListener onNoticeListener) {
        this.list = list;
        this.context = context;
        this.onNoticeListener=onNoticeListener;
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
        LinearLayout itemLinearLayout;
        private TextView chushou;
        private TextView username;
        private TextView time;
        private TextView state;
        private TextView num;
        private TextView mome;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id names a different item once rows are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // A row view is inflated only when the ListView has none to recycle; its ViewHolder rides
        // in the tag so the findViewById lookups run once per view, not once per bind.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_qiugou, parent, false);
            mHolder.chushou = convertView.findViewById(R.id.chushou);
            mHolder.username = convertView.findViewById(R.id.username);
            mHolder.time = convertView.findViewById(R.id.time);
            mHolder.state = convertView.findViewById(R.id.state);
            mHolder.num = convertView.findViewById(R.id.num);
            mHolder.mome = convertView.findViewById(R.id.mome);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final QiuGouBean.DataBean item = list.get(position);
        mHolder.username.setText("会员ID："+item.getUsername());
        mHolder.time.setText(AllUtils.settimeNYRSFNM(item.getTime()));
        // A recycled view may still hold the click listener of an earlier state "0" row, so it is
        // cleared before rebinding; rows in other states then get no click action at all.
        mHolder.chushou.setOnClickListener(null);
        // The label follows ownership for every state: the current user's own request reads "撤销"
        // (cancel) and anyone else's reads "出售" (sell), but only state "0" wires a click.
        if (item.getUsername().equals(UserUtil.getUserBean().getUsername())){
            mHolder.chushou.setText("撤销");
        }else{
            mHolder.chushou.setText("出售");
        }
        if ("0".equals(item.getState())){
            mHolder.state.setText("求购中");
            mHolder.chushou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ownership is checked again at click time, against the current user and the
                    // final item captured for this bind.
                    if (item.getUsername().equals(UserUtil.getUserBean().getUsername())){
                        AllDialog dialog=new AllDialog(context,"确定撤销？");
                        dialog.setItemListener(new OnNoticeListener() {
                            @Override
                            public void setNoticeListener(int status, int which, String msg) {
                                // Only status 0 from the dialog sends the cancel request; any
                                // other status closes the flow without a call.
                                if (status==0){
                                    Map<String, String> map = new HashMap<>();
                                    map.put("id", item.getId());
                                    // The request body holds just the row's "id", and the callback
                                    // overrides showLoadingDialog to return true.
                                    HttpClient.getInstance().posts("/api/trade/canceltrade", map, new TradeHttpCallback<JsonBean<List<String>>>() {

                                        @Override
                                        public boolean showLoadingDialog() {
                                            return true;
                                        }

                                        @Override
                                        public void onSuccess(JsonBean<List<String>> bean) {
                                            // On success the adapter only shows the server message
                                            // and passes the position on; it never edits list
                                            // itself, so the listener must update the data and
                                            // refresh.
                                            ToastUtil.show(bean.getMsg());
                                            // The row position from getView.
                                            onNoticeListener.setOnCheckListener(position);
                                        }
                                    });
                                }
                            }
                        });
                        dialog.show();
                    }else {
                        // A request owned by someone else opens ChuShou, which receives the row id
                        // under the "id" extra.
                        Intent intent = new Intent(context, ChuShou.class);
                        intent.putExtra("id", item.getId());
                        context.startActivity(intent);
                    }
                }
            });
        }else if ("1".equals(item.getState())){
            mHolder.state.setText("完成");
        }else if ("2".equals(item.getState())){
            mHolder.state.setText("取消");
        }
        mHolder.num.setText(item.getNonum());
        mHolder.mome.setText(item.getMome());
        return convertView;
    }
    /**
     * Called with the row position once a cancel request succeeds.
     */
    public  interface OnListener {
        public void setOnCheckListener(int position);
    }
}
