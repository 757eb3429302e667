/*
 * Full-screen image viewer: pages come from the extra list of image addresses, each loaded by
 * GlideUtil into a new ImageView, and the pager opens at extra position, default 0.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.common.widget.zoom.ViewPagerFixed;
import com.dorredex.newmall.R;

import java.util.List;

import butterknife.BindView;

/**
 * 查看大图：list 为图片地址，从 position 开始
 */
public class Photo extends BaseActivity {
    @BindView(R.id.gallery)
    ViewPagerFixed pager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        final List<String> list = (List<String>) extras.getSerializable("list");
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh ImageView per page; pages are created and removed, never reused.
                ImageView img = new ImageView(Photo.this);
                GlideUtil.showImg(Photo.this, list.get(position), img);
                container.addView(img);
                return img;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the page view here pairs with the addView above; the object is the
                // ImageView returned there.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the page count is known.
        pager.setCurrentItem(extras.getInt("position", 0));
    }

    @Override
    protected void initData() {
    }
}
