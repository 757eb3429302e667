/*
 * Home screen with six tabs: the first five are fragments in a ViewPager, the sixth swaps the
 * pager for a ListView built from MINE. Tab taps go through select, which toggles the two views,
 * while swiping the pager updates the tab, keeping both in step. The extra index picks the opening
 * tab, defaulting to 0. After setup initData fetches a notice and shows it in a KeFuDialog on
 * success.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorredex.common.ActivityRouter;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.FragmentAdapter;
import com.dorredex.newmall.bean.GongGaoBean;
import com.dorredex.newmall.dialong.KeFuDialog;
import com.dorredex.newmall.fragment.GuangGaoFragment;
import com.dorredex.newmall.fragment.ShouYeFragment;
import com.dorredex.newmall.fragment.SpecialJingPingFragment;
import com.dorredex.newmall.fragment.XuanShangFragment;
import com.dorredex.newmall.fragment.YouXiFragment;
import com.dorredex.newmall.utils.MallHttpUtil;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页：五个频道页 + “我的”列表，extra "index" 选中标签
 */
public class Main extends BaseActivity {
    /**
     * Six tab titles; only the first five label pager pages, and index 5 is the list.
     */
    private static final String[] TITLES = {"首页", "游戏", "广告", "悬赏", "测评", "我的"};
    /** “我的”列表：名称、页面类名 */
    private static final String[][] MINE = {{"设置", "Setting"}, {"交易中心", "JiaoYi"}, {"收益积分", "ShouRuList"},
            {"通用积分", "TongYongList"}, {"转入积分", "ZhuanRuList"}, {"邀请好友", "TuiGuang"}, {"我的团队", "TuiGuangList"},
            {"我的二维码", "QRcode"}, {"联系客服", "KeFu"}, {"公告", "GongGao"}, {"消息中心", "XinXi"}, {"搜索", "Search"},
            {"扫一扫", "Scan"}, {"关于我们", "About"}, {"修改昵称", "NickName"}, {"账户安全", "Security"}, {"广告", "GuangGao"},
            {"任务", "RenWu"}, {"排行榜", "PaiHang"}, {"合伙人", "HeHuo"}, {"话费充值", "HuaFei"},
            {"收货地址", "Address"}};
    ViewPager viewPager;
    ListView mine;
    SegmentTabLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isNeedLogin() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        viewPager = findViewById(R.id.viewPager);
        mine = findViewById(R.id.mine);
        tabs = findViewById(R.id.tabs);
        List<Fragment> list = Arrays.asList(new ShouYeFragment(), new YouXiFragment(), new GuangGaoFragment(),
                new XuanShangFragment(), new SpecialJingPingFragment());
        // A limit of size minus one, here 4, keeps all five fragments alive, so switching tabs
        // never recreates one.
        viewPager.setOffscreenPageLimit(list.size() - 1);
        // copyOf takes the first five titles so pages and titles match one to one.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), list, Arrays.copyOf(TITLES, 5)));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs.setCurrentTab(position);
            }
        });
        List<String> names = new ArrayList<>();
        // Names are built in MINE order, so a list position indexes the same MINE row on click.
        for (String[] row : MINE) names.add(row[0]);
        mine.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        mine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The second column is a simple class name joined to the activity package, e.g.
                // Setting becomes com.dorredex.newmall.activity.Setting, resolved by
                // ActivityRouter.
                Intent intent = ActivityRouter.getIntent(Main.this, "com.dorredex.newmall.activity." + MINE[position][1]);
                // A few targets need fixed extras; all other rows start with none.
                switch (MINE[position][1]) {
                    case "JiaoYi":
                        intent.putExtra("position", 0);
                        break;
                    case "XinXi":
                        intent.putExtra("index", 0);
                        break;
                    case "Scan":
                        intent.putExtra("isLocal", true);
                        break;
                    case "HuaFei":
                        intent.putExtra("img", R.mipmap.huafei).putExtra("pd", true);
                        break;
                }
                startActivity(intent);
            }
        });
        tabs.setTabData(TITLES);
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                select(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Applied last so tabs, list and pager are all set up first; e.g. index 5 opens on the
        // list.
        select(extras.getInt("index", 0));
    }

    @Override
    protected void initData() {
        // Posts with no parameters; only the success path shows anything.
        HttpClient.getInstance().posts(MallHttpUtil.GETNOTICE, null, new TradeHttpCallback<JsonBean<GongGaoBean.NoticesBean>>() {
            @Override
            public void onSuccess(JsonBean<GongGaoBean.NoticesBean> bean) {
                new KeFuDialog(Main.this, bean.getData()).show();
            }
        });
    }

    private void select(int index) {
        tabs.setCurrentTab(index);
        // Index 5 shows the list and hides the pager; any lower index does the reverse and jumps
        // straight to that page without animation.
        mine.setVisibility(index == 5 ? View.VISIBLE : View.GONE);
        viewPager.setVisibility(index == 5 ? View.GONE : View.VISIBLE);
        if (index < 5) viewPager.setCurrentItem(index, false);
    }
}
