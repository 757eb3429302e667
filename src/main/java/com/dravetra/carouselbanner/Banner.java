/*
 * Carousel built on a horizontally paging RecyclerView. The constructor sets a horizontal
 * LinearLayoutManager and a PagerSnapHelper so that each swipe settles on one page, and setPages
 * installs an adapter over the given BannerBean list. The image loader is static state shared
 * across the process and set through init. Image pages call that loader on bind, so init must run
 * before any image page is bound. Video pages are handed their BannerBean directly.
 */
package com.dravetra.carouselbanner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetra.carouselbanner.base.BannerBean;
import com.dravetra.carouselbanner.interfaces.CarouselImageFactory;
import com.dravetra.carouselbanner.viewholder.CarouselVideoViewHolder;
import com.dravetra.carouselbanner.viewholder.CarouselViewHolder;

import java.util.List;

/**
 * 轮播：横向逐页滑动的图片页与视频页(voidimg 不为空)；图片由应用注册的 CarouselImageFactory 加载
 */
public class Banner extends RecyclerView {
    private static CarouselImageFactory sFactory;

    public static void init(CarouselImageFactory factory) {
        sFactory = factory;
    }

    public static CarouselImageFactory factory() {
        return sFactory;
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /**
     * The adapter reads the passed list directly, so changing the list afterwards needs another
     * setPages call or a notify on the adapter.
     */
    public void setPages(final List<BannerBean> pages) {
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // A non-empty voidimg marks a video page and gives type 1; for example, a bean
                // with a cover URL in voidimg gets the video holder.
                return TextUtils.isEmpty(pages.get(position).getVoidimg()) ? 0 : 1;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 1) {
                    return new CarouselVideoViewHolder(inflater.inflate(R.layout.banner_video, parent, false));
                }
                return new CarouselViewHolder(inflater.inflate(R.layout.banner_image, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (holder instanceof CarouselVideoViewHolder) {
                    ((CarouselVideoViewHolder) holder).bindData(pages.get(position));
                } else {
                    // Image pages load only their url; voidimg is never read for them.
                    factory().onLoadFactory(pages.get(position).getUrl(), ((CarouselViewHolder) holder).imageView);
                }
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
    }
}
