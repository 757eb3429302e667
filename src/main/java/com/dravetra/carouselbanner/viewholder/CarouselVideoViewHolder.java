package com.dravetra.carouselbanner.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaManager;

import com.dravetra.carouselbanner.Banner;
import com.dravetra.carouselbanner.JzvdStdVolumeAfterFullscreen;
import com.dravetra.carouselbanner.R;
import com.dravetra.carouselbanner.base.BannerBean;

/**
 * Binds one video slide. The player is set up again only when the holder gets another bean; its tag
 * holds the bean it was set up for.
 */
public class CarouselVideoViewHolder extends RecyclerView.ViewHolder{
    protected JzvdStdVolumeAfterFullscreen videoplayer;
    ImageView jingyin;
    public CarouselVideoViewHolder(View itemView) {
        super(itemView);
        videoplayer = itemView.findViewById(R.id.videoplayer);
        jingyin = itemView.findViewById(R.id.jingyin);
    }

    public void bindData(BannerBean bean) {

        jingyin.setVisibility(bean.isJingYin()?View.VISIBLE:View.GONE);
        // Binding the same bean again skips setup and only refreshes the jingyin icon.
        if (videoplayer.getTag() != bean){
            videoplayer.setTag(bean);
            Banner.factory().onLoadFactory(bean.getVoidimg(),videoplayer.thumbImageView);
            videoplayer.setUp(bean.getUrl(), 0, "");
            jingyin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jingyin.setVisibility(View.GONE);
                    bean.setJingYin(false);
                    // Sets the shared player to full volume on both channels.
                    JZMediaManager.instance().jzMediaInterface.setVolume(1f,1f);
                }
            });
        }
    }
}
