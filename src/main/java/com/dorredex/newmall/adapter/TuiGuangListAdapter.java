/*
 * Lists users from a TuiGuangBean as rows of the item_tuiguang layout, each field shown after a
 * Chinese label prefix. The constructor takes the list and a selection callback. getView reuses a
 * tagged ViewHolder and rebinds all text and the real-name badge for the row's position.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.TuiGuangBean;

import java.util.List;

public class TuiGuangListAdapter extends BaseAdapter {
    private Context context;
    private List<TuiGuangBean.UsersBean> list;
    private OnListener onNoticeListener;
    public interface OnListener {// 设置选中回调
        void setOnCheckListener(int position, String id, boolean isCheck);
    }

    public TuiGuangListAdapter(Context context, List<TuiGuangBean.UsersBean> list, OnListener onNoticeListener) {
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
                    item_tuiguang, parent, false);
            viewHolder.truename = convertView.findViewById(R.id.truename);
            viewHolder.username = convertView.findViewById(R.id.username);
            viewHolder.introduce = convertView.findViewById(R.id.introduce);

            viewHolder.memberrank = convertView.findViewById(R.id.memberrank);
            viewHolder.mobile_phone = convertView.findViewById(R.id.mobile_phone);
            viewHolder.pay_date = convertView.findViewById(R.id.pay_date);

            viewHolder.is_realname = convertView.findViewById(R.id.is_realname);

            viewHolder.itemLinearLayout = convertView.findViewById(R.id.itemLinearLayout);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TuiGuangBean.UsersBean item = list.get(position);
        // The prefixes label the member ID, superior ID, name, current level, phone number and
        // time. Each value is appended as returned, so a null getter result shows as the text
        // null.
        viewHolder.username.setText("会员ID："+item.getUsername());
        viewHolder.introduce.setText("上级ID："+item.getIntroduce());
        viewHolder.truename.setText("姓名："+item.getTruename());

        viewHolder.memberrank.setText("当前等级："+item.getMemberrank());
        viewHolder.mobile_phone.setText("手机号："+item.getMobile_phone());
        // pay_date goes through AllUtils.settimeNYRSFNM before display, so its shown format is
        // whatever that helper returns.
        viewHolder.pay_date.setText("时间："+ AllUtils.settimeNYRSFNM(item.getPay_date()));

        // The is_realname view is shown only when the flag equals the string "0"; "1", null or any
        // other value hides it with GONE, so it takes no space. Both branches are needed because a
        // recycled row keeps the visibility left by its previous item.
        if ("0".equals(item.getIs_realname())){
            viewHolder.is_realname.setVisibility(View.VISIBLE);
        }else {
            viewHolder.is_realname.setVisibility(View.GONE);
        }



        return convertView;
    }
    private class ViewHolder {
        private TextView username;
        private TextView truename;
        private TextView mobile_phone;
        private TextView memberrank;
        private TextView pay_date;
        private TextView introduce;
        private TextView is_realname;

        LinearLayout itemLinearLayout;

    }
}
