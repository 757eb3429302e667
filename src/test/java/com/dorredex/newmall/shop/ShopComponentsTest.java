/*
 * Runs shop popups, the goods poster, the menu grid and the carousel inside a bare
 * FragmentActivity. Each test reads the picked or tapped value through an AtomicReference filled
 * by the component's listener. Reason and courier popups load their lists, let a row be tapped,
 * hand the item back and close. The poster saves an image, or shows no toast when its folder is
 * blocked. The menu grid splits 12 entries into two pages. The carousel loads image slides, and a
 * video holder keeps the URL from its latest bind.
 */
package com.dorredex.newmall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorredex.common.bean.AdvertEntity;
import com.dorredex.common.widget.bannervew.MenuPageView;
import com.dorredex.common.widget.bannervew.MenuPageViewTop;
import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.bean.FeedbackBean;
import com.dorredex.newmall.bean.GoodDetailBean;
import com.dorredex.newmall.bean.WuLiuBean;
import com.dorredex.newmall.dialong.HuaBaoDialog;
import com.dorredex.newmall.pop.HuanHuoPop;
import com.dorredex.newmall.pop.TuiHuoPop;
import com.dorredex.newmall.pop.TuiKuanPop;
import com.dorredex.newmall.pop.WuLiuPop;
import com.dorredex.newmall.utils.ImageFactory;
import com.dravetra.carouselbanner.Banner;
import com.dravetra.carouselbanner.base.BannerBean;
import com.dravetra.carouselbanner.viewholder.CarouselVideoViewHolder;
import com.google.gson.Gson;

import cn.jzvd.JZVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Shop components, each opened in a plain activity as its (missing) host screen would. */
public class ShopComponentsTest extends JobTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own freshly set-up
     * host activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** Taps row i of the list laid out in a shown popup. */
    private static void tapRow(PopupWindow pop, int i) {
        // The rows load asynchronously. tapRow waits until row i exists, then taps that row's
        // itemLinearLayout, not the row view itself.
        ListView list = pop.getContentView().findViewById(R.id.listview);
        TestSupport.waitFor(() -> list.getChildCount() > i, 10);
        list.getChildAt(i).findViewById(R.id.itemLinearLayout).performClick();
    }

    @Test
    public void refundReturnAndExchangeReasonsArePickedAndHandedBack() {
        AtomicReference<FeedbackBean> picked = new AtomicReference<>();
        // The second constructor argument differs between the popups: "" here, "1" for TuiHuoPop,
        // and null for HuanHuoPop.
        TuiKuanPop tuiKuan = new TuiKuanPop(activity, "");
        tuiKuan.setItemListener(picked::set);
        tuiKuan.showPopupWindow();
        tapRow(tuiKuan, 1);
        assertEquals("空包裹", picked.get().getName());
        // Picking a reason hands it to the listener and dismisses the popup.
        assertFalse(tuiKuan.isShowing());

        TuiHuoPop tuiHuo = new TuiHuoPop(activity, "1");
        tuiHuo.setItemListener(picked::set);
        tuiHuo.showPopupWindow();
        tapRow(tuiHuo, 5);
        // In TuiHuoPop, row 5's reason has id "5".
        assertEquals("5", picked.get().getId());
        assertEquals("货物破损已拒签", picked.get().getName());

        HuanHuoPop huanHuo = new HuanHuoPop(activity, null);
        huanHuo.setItemListener(picked::set);
        huanHuo.showPopupWindow();
        tapRow(huanHuo, 0);
        assertEquals("规格选错了", picked.get().getName());
        assertFalse(huanHuo.isShowing());
    }

    @Test
    public void courierIsPickedFromTheServersList() {
        AtomicReference<WuLiuBean> picked = new AtomicReference<>();
        WuLiuPop pop = new WuLiuPop(activity, "");
        pop.setOnListener(picked::set);
        pop.showPopupWindow();
        ListView list = pop.getContentView().findViewById(R.id.listview);
        // The courier list comes from the server and has three entries; each courier's name is
        // shown in its gouxuan TextView.
        TestSupport.waitFor(() -> list.getChildCount() == 3, 10);
        assertEquals("顺丰速运", ((TextView) list.getChildAt(0).findViewById(R.id.gouxuan)).getText().toString());
        list.getChildAt(1).findViewById(R.id.itemLinearLayout).performClick();
        assertEquals("2", picked.get().getId());
        assertEquals("中通快递", picked.get().getName());
        assertFalse(pop.isShowing());
    }

    @Test
    public void goodsPosterShowsTheGoodsAndSavesItsImage() throws Exception {
        // The goods are built from JSON with an empty shopImage, so only the title and price are
        // checked.
        GoodDetailBean goods = new Gson().fromJson("{\"shopImage\":\"\",\"name\":\"积分兑换礼盒\",\"price_min\":\"19.90\"}", GoodDetailBean.class);
        HuaBaoDialog poster = new HuaBaoDialog(activity, goods);
        poster.showPopupWindow();
        View content = poster.getContentView();
        GridView grid = content.findViewById(R.id.gridview);
        TestSupport.waitFor(() -> grid.getChildCount() == 3, 10);
        assertEquals("积分兑换礼盒", ((TextView) content.findViewById(R.id.title)).getText().toString());
        assertEquals("19.90", ((TextView) content.findViewById(R.id.price_min)).getText().toString());

        // Taps grid entry 2 (position 2, id 2), which saves the poster image.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        waitToast("图片已保存至相册");
        // The folder path is Pictures with "test" appended and no separator, so it ends in
        // "Picturestest", not "Pictures/test".
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        assertEquals(1, dir.listFiles().length);
        assertTrue(dir.listFiles()[0].length() > 0);

        // Deletes the saved image and folder, then creates a plain file under the same name so the
        // next save cannot write there.
        dir.listFiles()[0].delete();
        dir.delete();
        assertTrue(dir.createNewFile());
        // Toasts are cleared so the null check only sees what the second tap produces.
        ShadowToast.reset();
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // Runs the main looper's queued work before checking that no toast was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuGridPagesItsEntriesAndReportsATap() {
        MenuPageView menu = new MenuPageView(activity, null);
        activity.setContentView(menu);
        List<AdvertEntity> entries = new ArrayList<>();
        // 12 entries make two pages: the second grid has 2 children, so entry 11 is the second
        // item on page 2.
        for (int i = 0; i < 12; i++) entries.add(new AdvertEntity());
        menu.setImageResources(entries);
        AtomicReference<AdvertEntity> tapped = new AtomicReference<>();
        menu.setOnItemClickListener((index, entity) -> tapped.set(entity));

        ViewPager pager = menu.findViewById(com.dorredex.common.R.id.pager_banner);
        assertEquals(2, pager.getAdapter().getCount());
        // The viewGroup holds one indicator per page, so it has two children.
        assertEquals(2, ((android.view.ViewGroup) menu.findViewById(com.dorredex.common.R.id.viewGroup)).getChildCount());
        pager.setCurrentItem(1);
        TestSupport.waitFor(() -> pager.getChildCount() == 2, 10);
        // The pager's child order need not follow page order, so the second page is taken to be
        // the grid whose adapter holds 2 items.
        GridView second = (GridView) pager.getChildAt(((GridView) pager.getChildAt(0)).getCount() == 2 ? 0 : 1);
        TestSupport.waitFor(() -> second.getChildCount() == 2, 10);
        second.getChildAt(1).performClick();
        // assertSame checks that the listener received the same entry object, not just an equal
        // one.
        assertSame(entries.get(11), tapped.get());

        MenuPageViewTop top = new MenuPageViewTop(activity);
        top.setImageResources(entries);
        // MenuPageViewTop also makes two pages from the same 12 entries.
        assertEquals(2, ((ViewPager) top.findViewById(com.dorredex.common.R.id.pager_banner)).getAdapter().getCount());
    }

    @Test
    public void carouselShowsImageSlidesThroughTheAppsImageFactory() throws Exception {
        assertTrue(Banner.factory() instanceof ImageFactory);
        // A real 4x4 PNG is written to a temp file, so the image factory has a readable file: URI
        // to load.
        File png = File.createTempFile("slide", ".png");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Banner banner = new Banner(activity, null);
        activity.setContentView(banner);
        banner.setPages(Arrays.asList(new BannerBean(png.toURI().toString(), null), new BannerBean(png.toURI().toString(), null)));
        // Waits until the first slide's ImageView has a drawable; there are two pages in all.
        TestSupport.waitFor(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null, 10);
        assertEquals(2, banner.getAdapter().getItemCount());
        assertNotNull(((ImageView) banner.getChildAt(0)).getDrawable());

        CarouselVideoViewHolder video = new CarouselVideoViewHolder(activity.getLayoutInflater().inflate(com.dravetra.carouselbanner.R.layout.banner_video, banner, false));
        video.bindData(new BannerBean("file:///first.mp4", png.toURI().toString()));
        // Binds the same holder twice; the player reports the second URL, so a rebind replaces the
        // first.
        video.bindData(new BannerBean("file:///second.mp4", png.toURI().toString()));
        JZVideoPlayer player = video.itemView.findViewById(com.dravetra.carouselbanner.R.id.videoplayer);
        assertEquals("file:///second.mp4", player.getCurrentUrl());
    }
}
