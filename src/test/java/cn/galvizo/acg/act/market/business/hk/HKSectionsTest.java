package cn.galvizo.acg.act.market.business.hk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.act.market.MarketHomePage;
import cn.galvizo.acg.act.market.business.hk.hgt.HgtAdapter;
import cn.galvizo.acg.act.market.business.hk.hgt.HgtPage;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HGTFundFlowViewPager;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HGTFundHomeAct;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.sky.libs.widget.PageSwitcher;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import testing.AppRun;

/** The market tab's 港股 page: its ranking sections. */
@RunWith(RobolectricTestRunner.class)
public class HKSectionsTest {

    @Before
    public void up() throws Exception {
        AppRun.startServer();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());   // as BootAct does (the 全球 tab's flags)
    }

    @After
    public void down() {
        AppRun.stopServer();
    }

    private static boolean settleTimed(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && (!(v instanceof RecyclerView) || ((RecyclerView) v).getAdapter() instanceof HKAdapter
                || ((RecyclerView) v).getAdapter() instanceof HgtAdapter)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The fund-flow header on screen (the other direction's page holds one too). */
    private static HGTFundFlowViewPager shownFlow(View v) {
        if (v instanceof HGTFundFlowViewPager && v.isShown()) {
            return (HGTFundFlowViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                HGTFundFlowViewPager t = shownFlow(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * The sections open expanded (the page's intent): the main board's ranking (2600, class type 5/1) lists
     * the Hong Kong stocks, strongest first. A section the user folds stays folded through the next refreshes.
     */
    @Test
    public void sectionsOpenExpandedAndKeepTheUsersFold() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", MarketHomePage.class.getName());
        View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
        find(root, PageSwitcher.class).setCurrentItem(4);
        RecyclerView list = find(root, RecyclerView.class);
        HKAdapter adapter = (HKAdapter) list.getAdapter();
        assertTrue(settleTimed(() -> adapter.getData().size() > 4));
        list.scrollToPosition(3);
        boolean ok = settleTimed(() -> AppRun.shows(root, "主板涨幅榜") && AppRun.shows(root, "腾讯控股"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
        assertTrue(AppRun.texts(root).indexOf("腾讯控股") < AppRun.texts(root).indexOf("友邦保险"));

        adapter.toggleExpand(0, true);
        for (int i = 0; i < 60; i++) {   // about 9 s: the page refreshes every 3 s meanwhile
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(!((GoodsExpandableItem) adapter.getData().get(0)).isExpanded());
        assertEquals(0, ((GoodsExpandableItem) adapter.getData().get(1)).getItemType());
    }

    /**
     * The 沪股通 page (HKPage's entry) lists its three sections from the Stock Connect classes, strongest
     * first: the Shanghai members (exchange 0 class 262144), the Hong Kong goods of 港股通(沪) (exchange 5 class
     * 8, not 美团-W: 港股通(深) only), the H shares of the A/H pairs (class 4).
     */
    @Test
    public void hgtPageListsTheConnectSections() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", HgtPage.class.getName());
        View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
        RecyclerView list = find(root, RecyclerView.class);
        HgtAdapter adapter = (HgtAdapter) list.getAdapter();
        assertTrue(settleTimed(() -> adapter.getData().size() > 3));
        Map<String, List<String>> sections = new LinkedHashMap<>();
        for (GoodsExpandableItem item : adapter.getData()) {
            if (item.getItemType() == 0) {
                List<String> names = new ArrayList<>();
                for (GoodsExpandableItem sub : item.getSubItems()) names.add(sub.getGoods().getValue(0));
                sections.put(item.getTitle(), names);
            }
        }
        assertEquals("{沪股通=[中国平安, 招商银行, 浦发银行, 工商银行, 贵州茅台], "
                + "港股通(沪)=[腾讯控股, 友邦保险, 中国平安, 香港交易所, 招商银行, 工商银行, 阿里巴巴-W, 汇丰控股], "
                + "AH股=[万科企业, 中国平安, 招商银行, 工商银行]}", sections.toString());
        list.scrollToPosition(3);
        boolean ok = settleTimed(() -> AppRun.shows(root, "601318") && AppRun.shows(root, "60.70"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
    }

    /** The 沪股通 and 深股通 pages' header: a finger on 北上资金 or 南下资金 opens that direction's fund page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void connectPagesOpenTheFundPages() throws Exception {
        for (Class<?> page : new Class<?>[]{HgtPage.class, cn.galvizo.acg.act.market.business.hk.sgt.SgtPage.class}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
            intent.putExtra("ROOT_PAGE_INTENT", page.getName());
            View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
            assertTrue(settleTimed(() -> AppRun.find(root, "南下资金") != null));
            AppRun.tap(AppRun.find(root, "南下资金"));
            Intent fund = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(HGTFundHomeAct.class.getName(), fund.getComponent().getClassName());
            assertEquals("1", fund.getStringExtra("type"));
        }
    }

    /** The north-bound fund page: its quotas come from 5628, a protobuf request without a body. */
    @Test
    public void northFundPageReadsItsQuotas() throws Exception {
        HGTFundHomeAct act = AppRun.open(HGTFundHomeAct.class, new Intent(RuntimeEnvironment.getApplication(), HGTFundHomeAct.class));
        View root = act.getWindow().getDecorView();
        boolean ok = AppRun.settle(() -> AppRun.shows(root, "沪额度:") && AppRun.shows(root, "亿 / 420.00亿"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
    }

    /** The south-bound fund page, opened as 南下资金 opens it: its segment marks 南下资金 (large font) and leaves 北上资金 small. */
    @Test
    public void southFundPageMarksItsSegment() throws Exception {
        HGTFundHomeAct act = AppRun.open(HGTFundHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), HGTFundHomeAct.class).putExtra("type", "1"));
        View root = act.getWindow().getDecorView();
        android.widget.TextView south = (android.widget.TextView) AppRun.find(root, "    南下资金    ");
        android.widget.TextView north = (android.widget.TextView) AppRun.find(root, "    北上资金    ");
        int large = cn.galvizo.acg.util.ResUtil.getRDimensionPixelSize(cn.galvizo.ycstock.R.dimen.txt_s7);
        int small = cn.galvizo.acg.util.ResUtil.getRDimensionPixelSize(cn.galvizo.ycstock.R.dimen.txt_s6);
        assertTrue(large != small);
        assertEquals(large, south.getTextSize(), 0.01f);
        assertEquals(small, north.getTextSize(), 0.01f);
    }

    /** The 净买行业 rows: the industry under 名称, its top stock under 权重个股, where a finger on it opens that stock. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void industryRowOpensItsTopStock() throws Exception {
        HGTFundHomeAct act = AppRun.open(HGTFundHomeAct.class, new Intent(RuntimeEnvironment.getApplication(), HGTFundHomeAct.class));
        View root = act.getWindow().getDecorView();
        assertTrue(String.valueOf(AppRun.texts(root)), settleTimed(() -> AppRun.shows(root, "酿酒行业") && AppRun.shows(root, "五粮液")));
        AppRun.tap(AppRun.find(root, "五粮液"));
        Intent quote = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        com.alibaba.fastjson.JSONArray goods = com.alibaba.fastjson.JSON.parseArray(quote.getStringExtra("key_goodslist_json"));
        assertEquals("五粮液", goods.getJSONArray(quote.getIntExtra("key_list_index", -1)).getString(2));
    }

    /** The fund pages' header of three amounts shows the sell and net amounts that its parent sets, with no buy amount yet. */
    @Test
    public void fundHeaderShowsTheAmountsSetWithoutTheFirst() {
        cn.galvizo.acg.util.ThemeUtil.getTheme();
        cn.galvizo.emstock.databinding.IncludeHeaderInfoHgtFundPagerBinding header = androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()), cn.galvizo.ycstock.R.layout.include_header_info_hgt_fund_pager, null, false);
        header.setSubtitle("12.50亿");
        header.setDescription("-3.20亿");
        header.executePendingBindings();
        assertEquals("12.50亿", ((android.widget.TextView) header.getRoot().findViewById(cn.galvizo.ycstock.R.id.price_text2)).getText().toString());
        assertEquals("-3.20亿", ((android.widget.TextView) header.getRoot().findViewById(cn.galvizo.ycstock.R.id.price_text3)).getText().toString());
    }

    /** The south-bound page's header, paged to its 流向趋势 chart: the day's flow of the quota trend it asks for (2801). */
    @Test
    public void southTrendPageShowsTheDayFlow() throws Exception {
        HGTFundHomeAct act = AppRun.open(HGTFundHomeAct.class, new Intent(RuntimeEnvironment.getApplication(), HGTFundHomeAct.class).putExtra("type", "1"));
        View root = act.getWindow().getDecorView();
        ViewPager header = shownFlow(root).findViewById(cn.galvizo.ycstock.R.id.view_pager);
        header.setCurrentItem(2);
        boolean ok = settleTimed(() -> AppRun.shows(root, "南下流向趋势") && AppRun.shows(root, "-4030.04万"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
    }

    /**
     * The north-bound page's header, paged to its 净买额趋势 chart: the words of its two bar sets stand beside their
     * marks, and a finger on the tip icon opens the tip (the icon was 0x0).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void northNetBuyTrendShowsItsLegendAndTip() throws Exception {
        HGTFundHomeAct act = AppRun.open(HGTFundHomeAct.class, new Intent(RuntimeEnvironment.getApplication(), HGTFundHomeAct.class));
        View root = act.getWindow().getDecorView();
        ViewPager header = shownFlow(root).findViewById(cn.galvizo.ycstock.R.id.view_pager);
        header.setCurrentItem(1);
        assertTrue(settleTimed(() -> AppRun.find(root, "北上净买额趋势") != null));
        View chart = (View) AppRun.find(root, "北上净买额趋势").getParent().getParent();
        assertTrue(String.valueOf(AppRun.texts(chart)), AppRun.find(chart, "净流入") != null && AppRun.find(chart, "净流出") != null);
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        AppRun.tap(chart.findViewById(cn.galvizo.ycstock.R.id.icon_tips));
        android.widget.PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip != null && tip.isShowing() && AppRun.shows(tip.getContentView(), "北向资金净流入"));
        assertTrue("no error as the tip slides in: " + errors, errors.isEmpty());
    }
}
