/*
 * A paged menu strip with the same flow as MenuPageView, except that each page's grid is backed by
 * MallMenuAdapterTop. Items are cut into pages of rowNum × columnNum, each page is an inflated
 * mall_menu grid in a WrapContentHeightViewPager, and dot indicators in mGroup track the current
 * page. setRowColumnNum must come before setImageResources, which rebuilds the pages, the dot
 * array and the pager adapter together. GuidePageChangeListener reads that dot array on each page
 * change, and clicks from every page are forwarded to the one listener stored by
 * setOnItemClickListener.
 */
package com.dorredex.common.widget.bannervew;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorredex.common.R;
import com.dorredex.common.bean.AdvertEntity;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.common.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class MenuPageViewTop extends LinearLayout{
    /**
     * Rows and columns per page; with these defaults a page holds 2 × 5 = 10 items.
     */
    private int rowNum = 2;// 几行
    private int columnNum = 5;// 几列
    private WrapContentHeightViewPager mMenuPager = null;//翻页
    /**
     * Page views, one per page, rebuilt by each setImageResources call.
     */
    private List<View> mViewsList = new ArrayList<>();//组放页菜单
    private LinearLayout mGroup;
    /**
     * One indicator dot per page, created only when there are at least two pages.
     */
    private ImageView mImageViews[] = null;
    private final int MAX_ROW = 100;// 最大行
    private final int MAX_COLUMN = 6;// 最大列
    private Context mContext;
    OnMenuItemClickListener onItemClickListener;


    public MenuPageViewTop(Context context) {
        this(context, null);
    }

    /**
     * Inflates the shared view_menu_viewpager layout and attaches an adapter over the empty page
     * list before any data arrives.
     */
    public MenuPageViewTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_menu_viewpager, this);
        mMenuPager = findViewById(R.id.pager_banner);
        mMenuPager.addOnPageChangeListener(new GuidePageChangeListener());
        mGroup = findViewById(R.id.viewGroup);
        mMenuPager.setAdapter(new MenuPagerAdapter(mViewsList));
    }


    /**
     * 设置页间
     *
     * @param rowNum    几行
     * @param columnNum 几列
     */
    public void setRowColumnNum(int rowNum, int columnNum) {
        // Values above 100 rows or 6 columns are capped; a non-positive product is replaced by 8
        // items per page in bindData.
        this.rowNum = rowNum > MAX_ROW ? MAX_ROW : rowNum;
        this.columnNum = columnNum > MAX_COLUMN ? MAX_COLUMN : columnNum;
    }

    /**
     * 设置图片
     *
     * @param images 图片
     */
    public void setImageResources(List images) {
        // Clearing first makes each call replace the pages instead of adding to them.
        mViewsList.clear();
        bindData(images);
        mMenuPager.getAdapter().notifyDataSetChanged();
        // Sized to the page count; for one page or none the indicator row is hidden, otherwise
        // each dot is rebuilt with dot 0 checked.
        mImageViews = new ImageView[mViewsList.size()];
        //引导图片资源
        if (mViewsList.size() < 2) {
            mGroup.setVisibility(GONE);
        } else {
            mGroup.removeAllViews();
            mGroup.setVisibility(VISIBLE);
            for (int i = 0; i < mViewsList.size(); i++) {
                ImageView imageView = new ImageView(mContext);

                // Each dot is 6dp square with a 10-pixel left margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AllUtils.dip2px(mContext, 6), AllUtils.dip2px(mContext, 6));
                params.setMargins(10, 0, 0, 0);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setLayoutParams(params);
                if (i == 0) {
                    imageView.setImageResource(R.mipmap.banner_check);
                } else {
                    imageView.setImageResource(R.mipmap.banner_notcheck);
                }
                mImageViews[i] = imageView;
                mGroup.addView(mImageViews[i]);
            }
        }
        // Swaps in a new adapter built over the refreshed page list.
        mMenuPager.setAdapter(new MenuPagerAdapter(mViewsList));
    }

    /**
     * 绑定数据
     *
     * @param mallList 图片数据
     */
    private void bindData(List mallList) {
        // Items per page; when rows × columns is zero or negative, 8 is used.
        int num = rowNum * columnNum;
        int size = mallList.size();
        num = num <= 0 ? 8 : num;
        // Ceiling division: 7 items at 2 × 3 = 6 per page give one full page plus a remainder of
        // 1, so 2 pages.
        int totalPage = size / num;
        if (size % num > 0) {
            totalPage += 1;
        }
        for (int i = 0; i < totalPage; i++) {
            // Requires an Activity context because the page is inflated with the Activity's
            // inflater.
            View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.mall_menu, null);
            NoScrollGridView gridView = view.findViewById(R.id.menu_list);
            gridView.setNumColumns(columnNum);
            if (rowNum > 0 && columnNum > 0) {
                gridView.setNumColumns(columnNum);
            }
            List mallDataList = new ArrayList<>();
            // Index of this page's first item; the loop copies items from here up to pageStart +
            // num, so page 2 of 23 items at 10 per page holds items 20 to 22.
            int pageStart = i * num;
            for (int j = pageStart; j < mallList.size(); j++) {
                if (j < pageStart + num) {
                    mallDataList.add(mallList.get(j));
                }
            }
            // A separate adapter per page, bound to that page's slice.
            MallMenuAdapterTop mallMenuAdapter = new MallMenuAdapterTop(mContext);
            mallMenuAdapter.bind(mallDataList);
            // Looks up onItemClickListener when a click happens, so the listener can be set before
            // or after the pages are built; a null listener drops the click.
            mallMenuAdapter.setOnItemClickListener(new OnMenuItemClickListener() {
                @Override
                public void onItemClick(int index, AdvertEntity advertEntity) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(index, advertEntity);
                    }
                }
            });
            gridView.setAdapter(mallMenuAdapter);
            mViewsList.add(view);
        }
    }

    public void setOnItemClickListener(OnMenuItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the index and AdvertEntity of a tapped item as passed up by the page adapter.
     */
    public interface OnMenuItemClickListener {
        void onItemClick(int index, AdvertEntity advertEntity);
    }

    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Marks the selected page's dot checked and all others unchecked; mImageViews must hold
         * one dot per page.
         */
        @Override
        public void onPageSelected(int position) {
            //选中图片替换
            mImageViews[position].setImageResource(R.mipmap.banner_check);
            for (int i = 0; i < mImageViews.length; i++) {
                if (position != i) {
                    mImageViews[i].setImageResource(R.mipmap.banner_notcheck);
                }
            }
        }
    }
}
