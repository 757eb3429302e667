/*
 * Shows system messages in a list with two row layouts, picked per item by its type1 field, and
 * marks a message read on the server when its row is tapped. getItemViewType picks the layout and
 * getViewTypeCount gives the list two recycling pools. getView then inflates or reuses the
 * matching holder before binding. For type-one rows a successful read request opens the message's
 * title and desc in the Web screen. For type-two rows the read request is sent and nothing else
 * follows.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.activity.Web;
import com.dorredex.newmall.bean.SystemBean;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemAdapter extends BaseAdapter {
    private Context context;
    private List<SystemBean.DataBean> list;
    private OnNoticeListener onNoticeListener;
    /**
     * These values double as view type ids, so they must stay between 0 and getViewTypeCount()
     * minus 1. getView's switch uses the literals 0 and 1 for the same cases.
     */
    private int TypeOne=0;
    private int TypeTwo=1;
    public void setOnNoticeListener(OnNoticeListener listener) {
        this.onNoticeListener = listener;
    }
    public SystemAdapter(Context context, List<SystemBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "1" picks the first layout; null, empty or any other value gives
        // the second, e.g. type1 "2" returns TypeTwo.
        if ("1".equals(list.get(position).getType1())){
            return TypeOne;
        }else {
            return TypeTwo;
        }
    }

    @Override
    public int getViewTypeCount() {

        // Must equal the number of distinct values getItemViewType can return, otherwise a row of
        // the wrong layout could come back as convertView.
        return 2;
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
        int type = getItemViewType(position);
        TypeOneViewHolder viewHolder = null;
        TypeTwoViewHolder viewHolder1 = null;

        if (convertView == null) {
            switch (type){
                case 0:

                    viewHolder = new TypeOneViewHolder();
                    convertView =  LayoutInflater.from(context).inflate(R.layout.
                            system_item, parent, false);
                    viewHolder.time = convertView.findViewById(R.id.time);
                    viewHolder.img = convertView.findViewById(R.id.img);
                    viewHolder.title = convertView.findViewById(R.id.title);
                    viewHolder.desc = convertView.findViewById(R.id.desc);

                    viewHolder.itemLinearLayout=convertView.findViewById(R.id.itemLinearLayout);
                    convertView.setTag(viewHolder);
                    break;
                case  1:
                    viewHolder1 = new TypeTwoViewHolder();
                    convertView =  LayoutInflater.from(context).inflate(R.layout.
                            system1_item, parent, false);
                    viewHolder1.time = convertView.findViewById(R.id.time);
                    viewHolder1.img = convertView.findViewById(R.id.img);
                    viewHolder1.title = convertView.findViewById(R.id.title);
                    viewHolder1.desc = convertView.findViewById(R.id.desc);
                    viewHolder1.imgview=convertView.findViewById(R.id.imgview);
                    viewHolder1.itemLinearLayout=convertView.findViewById(R.id.itemLinearLayout);
                    convertView.setTag(viewHolder1);
                    break;
            }

        } else {
            // The list only recycles a view into a position of the same view type, so the tag here
            // is the holder class created for that type.
            switch (type){

                case 0:
                    viewHolder = (TypeOneViewHolder) convertView.getTag();
                    break;
                case 1:
                    viewHolder1 = (TypeTwoViewHolder) convertView.getTag();
                    break;

            }

        }
        final SystemBean.DataBean item = list.get(position);
        if (type==0){


            viewHolder.time.setText(item.getCrt_time());
            viewHolder.title.setText(item.getTitle());

        // The listener is set on every bind, not at inflation, so a recycled row captures the item
        // now at this position instead of the one it first showed.
        viewHolder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> map = new HashMap<>(  );
                map.put( "message_sys_id",item.getId() );
                // Sends the message id as message_sys_id. The page opens only in the success
                // callback, so a failed request leaves the user on the list.
                HttpClient.getInstance().gets("/MessageSysRead/insert",map,new TradeHttpCallback<JsonBean<String>>(){
                    @Override
                    public void onSuccess(JsonBean<String> stringJsonBean) {
                        // Opens the Web screen with the message's title and desc, passing an empty
                        // string as the last argument.
                        Web.startWebActivity(context, item.getTitle(), item.getDesc(), "");

                    }

                    @Override
                    public void onError(Response<JsonBean<String>> response) {
                        super.onError( response );
                    }
                });
            }
        });
        }else if (type==1){
            viewHolder1.time.setText(item.getCrt_time());
            viewHolder1.title.setText(item.getTitle());
            viewHolder1.desc.setText(item.getSubtitle());
            // Type-two rows also show a subtitle and a cover image, which GlideUtil loads into the
            // rounded imgview.
            GlideUtil.showImg(context, item.getImage(), viewHolder1.imgview);

            viewHolder1.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String,String> map = new HashMap<>(  );
                    map.put( "message_sys_id",item.getId() );
                    // Sends the same read request as a type-one row, but its success handler is
                    // empty, so a tap only marks the message read.
                    HttpClient.getInstance().gets("/MessageSysRead/insert",map,new TradeHttpCallback<JsonBean<String>>(){
                        @Override
                        public void onSuccess(JsonBean<String> stringJsonBean) {

                        }

                        @Override
                        public void onError(Response<JsonBean<String>> response) {
                            super.onError( response );
                        }
                    });
                }
            });
        }
        return convertView;
    }

    private class TypeOneViewHolder {
        private TextView time;
        ImageView img;
        private TextView title;
        private TextView desc;
        LinearLayout itemLinearLayout;


    }

    private class TypeTwoViewHolder {
        private TextView time;
        private ImageView img;
        private TextView title;
        private TextView desc;
        RoundedImageView imgview;

        LinearLayout itemLinearLayout;

    }
}
