/*
 * A paged menu strip: a list of items is cut into pages of rowNum × columnNum entries, each page a
 * grid inflated from mall_menu and backed by a MallMenuAdapter, and the pages are shown in a
 * WrapContentHeightViewPager with dot indicators in mGroup. Call setRowColumnNum before
 * setImageResources, because the grid size is read only while pages are built. setImageResources
 * rebuilds mViewsList, the dot array and the pager adapter in one pass, and
 * GuidePageChangeListener reads that same dot array to move the checked dot. Item clicks from
 * every page reach the single listener stored by setOnItemClickListener.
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

public class MenuPageView extends LinearLayout{
    /**
     * Rows and columns per page; their product is the page size, 10 with these defaults.
     */
    private int rowNum = 2;// 几行
    private int columnNum = 5;// 几列
    private WrapContentHeightViewPager mMenuPager = null;//翻页
    /**
     * One inflated grid view per page, cleared and refilled by setImageResources.
     */
    private List<View> mViewsList = new ArrayList<>();//组放页菜单
    private LinearLayout mGroup;
    /**
     * Indicator dots, one slot per page, indexed by page position in GuidePageChangeListener.
     */
    private ImageView mImageViews[] = null;
    private final int MAX_ROW = 100;// 最大行
    private final int MAX_COLUMN = 6;// 最大列
    private Context mContext;
    OnMenuItemClickListener onItemClickListener;


    public MenuPageView(Context context) {
        this(context, null);
    }

    /**
     * Inflates view_menu_viewpager into this layout and installs an adapter over the still-empty
     * page list, so the pager has an adapter before any data is set.
     */
    public MenuPageView(Context context, AttributeSet attrs) {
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
        // Only upper bounds are enforced (100 rows, 6 columns); if the product of the two is zero
        // or negative, bindData falls back to 8 items per page.
        this.rowNum = rowNum > MAX_ROW ? MAX_ROW : rowNum;
        this.columnNum = columnNum > MAX_COLUMN ? MAX_COLUMN : columnNum;
    }

    /**
     * 设置图片
     *
     * @param images 图片
     */
    public void setImageResources(List images) {
        // Pages are rebuilt from scratch on each call; clearing first keeps earlier pages from
        // being kept alongside the new ones.
        mViewsList.clear();
        bindData(images);
        mMenuPager.getAdapter().notifyDataSetChanged();
        // One slot per page. With fewer than two pages the indicator is hidden; otherwise it is
        // rebuilt with the first dot checked to match page 0.
        mImageViews = new ImageView[mViewsList.size()];
        //引导图片资源
        if (mViewsList.size() < 2) {
            mGroup.setVisibility(GONE);
        } else {
            mGroup.removeAllViews();
            mGroup.setVisibility(VISIBLE);
            for (int i = 0; i < mViewsList.size(); i++) {
                ImageView imageView = new ImageView(mContext);

                // Dots are 6dp squares; the left margin of 10 is in raw pixels, not dp.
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
        // Installs a new adapter over the rebuilt page list.
        mMenuPager.setAdapter(new MenuPagerAdapter(mViewsList));
    }

    /**
     * 绑定数据
     *
     * @param mallList 图片数据
     */
    private void bindData(List mallList) {
        // Page size is rows × columns, or 8 when that product is not positive.
        int num = rowNum * columnNum;
        int size = mallList.size();
        num = num <= 0 ? 8 : num;
        // Pages round up: 23 items at 2×5 give 23 / 10 = 2 full pages plus a remainder of 3, so 3
        // pages; an empty list gives 0 pages and no views.
        int totalPage = size / num;
        if (size % num > 0) {
            totalPage += 1;
        }
        for (int i = 0; i < totalPage; i++) {
            // The context must be an Activity, since the page layout is inflated through its
            // inflater.
            View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.mall_menu, null);
            NoScrollGridView gridView = view.findViewById(R.id.menu_list);
            gridView.setNumColumns(columnNum);
            if (rowNum > 0 && columnNum > 0) {
                gridView.setNumColumns(columnNum);
            }
            List mallDataList = new ArrayList<>();
            // Index of this page's first item. Only items below pageStart + num are taken.
            int pageStart = i * num;
            for (int j = pageStart; j < mallList.size(); j++) {
                if (j < pageStart + num) {
                    mallDataList.add(mallList.get(j));
                }
            }
            // Each page gets its own adapter holding only its slice of the items.
            MallMenuAdapter mallMenuAdapter = new MallMenuAdapter(mContext);
            mallMenuAdapter.bind(mallDataList);
            // Reads onItemClickListener at click time, so a listener set after setImageResources
            // still receives clicks; with none set, clicks are dropped.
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
     * Callback for a tapped menu item, given the index and AdvertEntity reported by the page
     * adapter.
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
         * Checks the dot for the selected page and unchecks every other one, relying on
         * mImageViews having one entry per page.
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
