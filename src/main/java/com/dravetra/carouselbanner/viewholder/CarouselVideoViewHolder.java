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
 * Binds one video slide. The player is set up only on the first bind of this holder; its tag marks
 * that setup is done.
 */
public class CarouselVideoViewHolder extends RecyclerView.ViewHolder{
    protected JzvdStdVolumeAfterFullscreen videoplayer;
    ImageView jingyin;
    public CarouselVideoViewHolder(View itemView) {
        super(itemView);
        videoplayer = itemView.findViewById(R.id.videoplayer);
        jingyin = itemView.findViewById(R.id.jingyin);
    }

    public void bindData(BannerBean url) {

        jingyin.setVisibility(url.isJingYin()?View.VISIBLE:View.GONE);
        // Later binds of a recycled holder skip setup and only refresh the jingyin icon, so the
        // listener keeps the bean from the first bind.
        if (videoplayer.getTag() == null){
            videoplayer.setTag("item");
            Banner.factory().onLoadFactory(url.getVoidimg(),videoplayer.thumbImageView);
            videoplayer.setUp(url.getUrl(), 0, "");
            jingyin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jingyin.setVisibility(View.GONE);
                    url.setJingYin(false);
                    // Sets the shared player to full volume on both channels.
                    JZMediaManager.instance().jzMediaInterface.setVolume(1f,1f);
                }
            });
        }
    }
}
