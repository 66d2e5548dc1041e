package cn.galvizo.acg.act.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.main.home.panmian.PanmianLayout;
import cn.galvizo.acg.act.main.home.panmian.PanmianViewModel;
import cn.galvizo.acg.act.main.pages.HomePage;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.LayoutHomepagePanmianBinding;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** The home tab's jobs, opened as MainAct opens the tab (its certificate check is passed by hosting the page directly). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void up() throws Exception {
        AppRun.startServer();
    }

    @After
    public void down() {
        AppRun.stopServer();
    }

    static Intent shell(Class<?> page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", page.getName());
        return intent;
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The home tab shows the server's menu grid and, on sub-tab 0, the experts' feed. */
    @Test
    public void homeTabShowsTheMenuGridAndTheExpertsFeed() throws Exception {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(HomePage.class));
        View root = act.getWindow().getDecorView();
        boolean ok = AppRun.settle(() -> AppRun.shows(root, "锦囊") && AppRun.shows(root, "精选锦囊"));
        assertTrue(ok);
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.contains("大咖观点"));
        assertTrue("menus in the server's order", texts.indexOf("搜索") < texts.indexOf("锦囊"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((View) find(root, "锦囊").getParent()).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("cn.galvizo.acg.act.jn.JNListActivity", next.getComponent().getClassName());
    }

    /** A closed home tab no longer reloads its menus when the user logs in. */
    @Test
    public void aClosedHomeTabIgnoresALaterLogin() throws Exception {
        org.robolectric.android.controller.ActivityController<ActivityShell> screen =
                org.robolectric.Robolectric.buildActivity(ActivityShell.class, shell(HomePage.class)).setup();
        View root = screen.get().getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "锦囊")));
        cn.galvizo.acg.act.main.vm.HomeVM vm = new androidx.lifecycle.ViewModelProvider(screen.get().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof HomePage).findFirst().get()).get(cn.galvizo.acg.act.main.vm.HomeVM.class);
        Object shown = vm.getMenuPages().datas.get(0);
        screen.pause().stop().destroy();
        cn.galvizo.acg.helper.event.EventBus.getInstance().post(new cn.galvizo.acg.act.my.login.holder.LoginSuccessEvent());
        for (int i = 0; i < 40 && vm.getMenuPages().datas.get(0) == shown; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(vm.getMenuPages().datas.get(0) == shown);
    }

    /** The market-intelligence sub-tab (星辰优选) shows the market analysis the server counted from the quotes, and its news line. */
    @Test
    public void marketIntelligenceShowsTheServersMarketAnalysis() throws Exception {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(EMZYPage.class));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "中期趋势")));
        List<String> texts = AppRun.texts(root);
        int at = texts.indexOf(AppRun.shows(root, "中期趋势向上") ? "中期趋势向上" : "中期趋势震荡");
        // after the trend come the share of risers, then the risers and fallers counted by the server, each after its label
        assertEquals("[仓位, 多, 空]", "[" + texts.get(at + 1) + ", " + texts.get(at + 3) + ", " + texts.get(at + 5) + "]");
        int up = Integer.parseInt(texts.get(at + 4));
        int down = Integer.parseInt(texts.get(at + 6));
        assertEquals(up * 100 / (up + down) + "%", texts.get(at + 2));
        assertEquals(up >= down, texts.contains("多方占优，可适度参与"));
        assertTrue(AppRun.shows(root, "示例快讯"));
        assertTrue(AppRun.shows(root, "策略选股"));   // a nav row's name
    }

    /** The 盘面 page's first index shows its change and minute line from the server (10100), not "--". */
    @Test
    public void panmianFirstIndexShowsItsPrice() throws Exception {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(EMZYPage.class));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> panmian(root) != null));
        PanmianViewModel vm = ((LayoutHomepagePanmianBinding) DataBindingUtil.getBinding(panmian(root).getChildAt(0))).getViewModel();
        PanmianViewModel.IndexData first = vm.getIndexState(vm.indexGoods.get(0).getGoodsId()).get();
        assertTrue(AppRun.settle(() -> !first.minuteLines.isEmpty()));
        assertNotEquals("--", DataUtils.formatZDF(first.goods, 85));
    }

    /** 盘面's circles show the server's net inflow figures and open their index; a hot block's cell shows the block and opens it. */
    @Test
    public void panmianCirclesAndHotBlocksShowAndOpen() throws Exception {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(EMZYPage.class));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> panmian(root) != null));
        LayoutHomepagePanmianBinding b = DataBindingUtil.getBinding(panmian(root).getChildAt(0));
        assertTrue(AppRun.settle(() -> "沪市主力净流入".equals(b.leftCircle.getName()) && "深市主力净流入".equals(b.rightCircle.getName())));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        b.leftCircle.performClick();
        AppRun.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);   // clicks pass a debounce
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cn.galvizo.acg.act.quote.QuoteHomeAct", next.getComponent().getClassName());
        String block = b.getViewModel().hotSectors.get(0).getName();
        assertTrue(AppRun.settle(() -> find(root, block) != null && find(root, block).isShown()));
        View cell = find(root, block);
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
        assertEquals("cn.galvizo.acg.act.quote.QuoteHomeAct", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The decision tool's row that holds {@code text} (盘面 has a section title of the same word). */
    static View toolRow(View v, String text) {
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView && text.contentEquals(((TextView) c).getText()) && g.findViewById(cn.galvizo.ycstock.R.id.line_top) != null) return g;
            View r = toolRow(c, text);
            if (r != null) return r;
        }
        return null;
    }

    static PanmianLayout panmian(View v) {
        if (v instanceof PanmianLayout) return (PanmianLayout) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PanmianLayout p = panmian(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    /** The decision tools and the practical videos list what the server sends; a tool opens its screen by its app:// link. */
    @Test
    public void decisionToolsAndVideosShowTheirLists() throws Exception {
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {   // the start's image loader (video covers)
            com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        ActivityShell act = AppRun.open(ActivityShell.class, shell(EMZYPage.class));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> find(root, "决策工具") != null));
        ((View) find(root, "决策工具").getParent()).performClick();
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> toolRow(root, "天眼盯盘") != null));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        toolRow(root, "天眼盯盘").findViewById(cn.galvizo.ycstock.R.id.line_top).performClick();   // the row's tapped area
        AppRun.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("cn.galvizo.acg.act.tianyan.TYDPActivity", next.getComponent().getClassName());
        ((View) find(root, "实战视频").getParent()).performClick();
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "示例视频：K线形态实战")));
    }

    /** An expert card of the feed shows the expert; a guest's follow goes to log in. */
    @Test
    public void anExpertCardShowsTheExpertAndAGuestsFollowGoesToLogIn() throws Exception {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(DTPage.class));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "+ 关注")));
        assertTrue(AppRun.shows(root, "粉丝 12800"));
        app.push.ActivityTracker.startedAty = act;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        find(root, "+ 关注").performClick();
        AppRun.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null || shadowOf(act).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(act).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(String.valueOf(next.getComponent()), next.getComponent().getClassName().toLowerCase().contains("login"));
    }

    /** The feed shows the server's tip, banner ad and small ad; a finger on the banner ad and on the tip opens its route. */
    @Test
    public void theFeedShowsATipABannerAdAndASmallAdThatOpenTheirRoutes() throws Exception {
        cn.galvizo.comm.pojo.SystemInfo.getInstance().setTipReaded(0);   // no tip read yet
        ActivityShell act = AppRun.open(ActivityShell.class, shell(DTPage.class));
        View root = act.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView feed = root.findViewById(cn.galvizo.ycstock.R.id.recyclerView);
        String tip = "示例直播：年末行情展望（直播中）";
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> shownOrScroll(root, feed, tip)));
        // the banner row below the tip: a pager of one ad, as high as its picture
        assertTrue(AppRun.settle(() -> {
            ViewGroup banner = root.findViewById(cn.galvizo.ycstock.R.id.autoScrollVp);
            if (banner != null && banner.getHeight() > 0 && banner.getChildCount() == 1) return true;
            feed.scrollBy(0, 100);
            return false;
        }));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ViewGroup banner = root.findViewById(cn.galvizo.ycstock.R.id.autoScrollVp);
        AppRun.tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));   // the ad's picture
        AppRun.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cn.galvizo.acg.act.jn.JNDetailActivity", next.getComponent().getClassName());
        AppRun.tap(AppRun.find(root, tip));
        AppRun.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tip opens its route", next);
        assertEquals("cn.galvizo.video.AliVideoAty", next.getComponent().getClassName());
        String smallAd = "示例直播：半导体专题";
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> shownOrScroll(root, feed, smallAd)));
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.get(texts.indexOf(smallAd) + 1).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d 开播"));
        assertNotNull(((android.widget.ImageView) ((ViewGroup) AppRun.find(root, smallAd).getParent()).getChildAt(2)).getDrawable());
    }

    /** A tip the user has opened leaves the feed at once (its row turns into an empty one). */
    @Test
    public void anOpenedTipLeavesTheFeed() throws Exception {
        cn.galvizo.comm.pojo.SystemInfo.getInstance().setTipReaded(0);   // no tip read yet
        ActivityShell act = AppRun.open(ActivityShell.class, shell(DTPage.class));
        View root = act.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView feed = root.findViewById(cn.galvizo.ycstock.R.id.recyclerView);
        String tip = "示例直播：年末行情展望（直播中）";
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> shownOrScroll(root, feed, tip)));
        AppRun.tap(AppRun.find(root, tip));
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.find(root, tip) == null));
    }

    /** True when {@code text} is shown in the feed; else the feed is scrolled on by a short way. */
    static boolean shownOrScroll(View root, androidx.recyclerview.widget.RecyclerView feed, String text) {
        if (AppRun.find(root, text) != null) return true;
        feed.scrollBy(0, 100);
        return false;
    }

    /** The strong themes screen (风口强势板块) lists the server's themes with their changes (three rows: a short list). */
    @Test
    public void strongThemesAreListed() throws Exception {
        View root = AppRun.open(cn.galvizo.acg.act.godeye_look.FengkouStrongBKAct.class,
                new Intent(RuntimeEnvironment.getApplication(), cn.galvizo.acg.act.godeye_look.FengkouStrongBKAct.class)).getWindow().getDecorView();
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "人工智能")));
        // the auto refresh asks the quotes of the rows in view: each block shows its change
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            List<String> texts = AppRun.texts(root);
            return texts.get(texts.indexOf("人工智能") + 1).matches("[+-]?\\d+\\.\\d\\d%");
        }));
    }

    /**
     * On 星辰优选, a finger pull on 盘面 and on 策略选股 refreshes and closes, with the home tab in MainAct's
     * window (its five tabs, the others hidden; the certificate check ends MainAct as MainActTest shows, its window
     * stays) and in a page shell.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPullOnPanmianAndStrategyRefreshesAndCloses() throws Exception {
        System.setSecurityManager(new SecurityManager() {   // MainAct's exit after its failed certificate check is refused, as in MainActTest
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            cn.galvizo.emstock.EMApplication.appState = 0;   // as BootAct leaves it
            org.robolectric.android.controller.ActivityController<cn.galvizo.acg.act.main.MainAct> main = org.robolectric.Robolectric.buildActivity(cn.galvizo.acg.act.main.MainAct.class);
            try {
                main.setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            } catch (SecurityException e) {
                // the refused exit, one second after the check's toast
            }
            pullOnPanmianAndStrategy(main.get().getWindow().getDecorView());
        } finally {
            System.setSecurityManager(null);
        }
        pullOnPanmianAndStrategy(AppRun.open(ActivityShell.class, shell(HomePage.class)).getWindow().getDecorView());
    }

    private static void pullOnPanmianAndStrategy(View root) throws Exception {
        assertTrue(AppRun.settle(() -> AppRun.find(root, "星辰优选") != null));
        AppRun.tap(AppRun.find(root, "星辰优选"));
        assertTrue(AppRun.settle(() -> AppRun.find(root, "策略选股") != null && panmian(root) != null && slidIn(panmian(root))));
        PullToRefreshLayout panmianPull = pullLayoutAbove(panmian(root));
        assertTrue(AppRun.settle(() -> pulledOpen(panmianPull)));   // the pull is off until the page's first answer
        assertTrue(AppRun.settle(() -> closed(panmianPull)));
        AppRun.tap(AppRun.find(root, "策略选股"));
        assertTrue(AppRun.settle(() -> strategy(root) != null && slidIn(strategy(root))));
        PullToRefreshLayout strategyPull = pullLayoutAbove(strategy(root));
        assertTrue(AppRun.settle(() -> pulledOpen(strategyPull)));
        assertTrue(AppRun.settle(() -> closed(strategyPull)));
    }

    static PullToRefreshLayout pullLayoutAbove(View v) {
        while (!(v instanceof PullToRefreshLayout)) v = (View) v.getParent();
        return (PullToRefreshLayout) v;
    }

    /** A finger drags down 600px from near the top of {@code layout}, in the window, and lets go: true when the content then stands lowered by the header (refreshing). */
    static boolean pulledOpen(View layout) {
        int[] at = new int[2];
        layout.getLocationInWindow(at);
        float x = at[0] + layout.getWidth() / 2f;
        float y = at[1] + 20;
        long t = SystemClock.uptimeMillis();
        View window = layout.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 20, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 310, MotionEvent.ACTION_UP, x, y + 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));   // the header slides to its place
        return ((ViewGroup) layout).getChildAt(0).getTop() > 0;
    }

    /** Lets 100ms pass on the clock (the refresh's answer closes the header after a pause): true when the content is back at the top. */
    static boolean closed(ViewGroup layout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return layout.getChildAt(0).getTop() == 0;
    }

    /** Lets 100ms pass and draws a frame, as the screen does (a pager's slide moves on as it draws): true when {@code v} is shown at the window's left edge. */
    static boolean slidIn(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View window = v.getRootView();
        window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.isShown() && at[0] == 0;
    }

    /** 鹰眼盯盘's trend line is filled with its gradient from the start, before any theme change. */
    @Test
    public void theEyeStareTrendIsFilledWithItsGradientFromTheStart() throws Exception {
        cn.galvizo.acg.act.main.home.eye.EyeStareLayout eye = new cn.galvizo.acg.act.main.home.eye.EyeStareLayout(
                org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get(), null);
        java.lang.reflect.Field trend = eye.getClass().getDeclaredField("trendLayer");
        trend.setAccessible(true);
        assertNotNull(((cn.galvizo.sky.libs.chart.layers.entity.LineLayer) trend.get(eye)).getSeries(1).getStyle().gradientColors);
    }

    /** 趋势研判's loader answers a second load (a refresh), as it did the first, once the first has ended. */
    @Test
    public void theTrendLoaderAnswersASecondLoadToo() throws Exception {
        cn.galvizo.acg.act.main.home.layout.KlineDataLoader loader = new cn.galvizo.acg.act.main.home.layout.KlineDataLoader();
        loader.setGoods(new cn.galvizo.acg.share.model.Goods(300, "沪深300", "000300", 0, 1L));
        io.reactivex.observers.TestObserver<app.net.request.Envelope> first = new io.reactivex.observers.TestObserver<>();
        loader.loadKline(first);
        assertTrue(AppRun.settle(first::isTerminated));
        assertEquals(1, first.valueCount());
        io.reactivex.observers.TestObserver<app.net.request.Envelope> second = new io.reactivex.observers.TestObserver<>();
        loader.loadKline(second);
        assertTrue(AppRun.settle(second::isTerminated));
        assertEquals(1, second.valueCount());
    }

    /** A tap on one of 策略选股's category tags records one tag click, the tapped tag's. */
    @Test
    public void aTapOnAStrategyTagRecordsThatTagOnly() throws Exception {
        Util.getDBHelper().putString("strategy_home_tags_" + cn.galvizo.acg.user.pojo.User.getInstance().getUid(),
                "[{\"code\":\"t1\",\"title\":\"短线掘金\"},{\"code\":\"t2\",\"title\":\"波段擒牛\"},{\"code\":\"t3\",\"title\":\"价值精选\"}]");
        ActivityShell act = AppRun.open(ActivityShell.class, shell(cn.galvizo.acg.act.main.home.strategy.StrategyHomePage.class));
        View root = act.getWindow().getDecorView();
        ViewGroup tags = root.findViewById(cn.galvizo.ycstock.R.id.recycler_view_category);
        assertTrue(AppRun.settle(() -> tags.getChildCount() == 3));
        AnalysisUtil.renameUsingFile();   // what the page recorded so far is set aside
        AnalysisUtil.deleteHistoryFile();
        tags.getChildAt(1).performClick();   // 波段擒牛
        AnalysisUtil.renameUsingFile();
        List<String> tapped = new java.util.ArrayList<>();
        for (Object o : com.alibaba.fastjson.JSON.parseObject(AnalysisUtil.getAnalysisPkg()).getJSONArray("records")) {
            com.alibaba.fastjson.JSONObject args = ((com.alibaba.fastjson.JSONObject) o).getJSONObject("args");
            if (args != null && String.valueOf(args.get("id")).startsWith("t")) tapped.add(args.getString("name"));
        }
        assertEquals("[波段擒牛]", tapped.toString());
    }

    @Test
    public void aThemeSwitchRecolorsTheOpenStrategyPage() {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(cn.galvizo.acg.act.main.home.strategy.StrategyHomePage.class));
        View page = strategy(act.getWindow().getDecorView());
        assertNotNull(page);
        int themeId = cn.galvizo.acg.data.DataModule.G_THEME_ID;
        int background = cn.galvizo.acg.helper.theme.Theme.b1;
        try {
            cn.galvizo.acg.data.DataModule.G_THEME_ID = themeId + 1;
            cn.galvizo.acg.helper.theme.Theme.b1 = 0xFF123456;
            cn.galvizo.acg.helper.event.EventBus.getInstance().post(new app.event.ThemeEvent());
            shadowOf(Looper.getMainLooper()).idle();
            View v = page;   // the page's root holds the coordinator
            while (v != null && !(v.getBackground() instanceof android.graphics.drawable.ColorDrawable
                    && ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor() == 0xFF123456)) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            assertNotNull(v);
        } finally {
            cn.galvizo.acg.data.DataModule.G_THEME_ID = themeId;
            cn.galvizo.acg.helper.theme.Theme.b1 = background;
        }
    }

    /** 策略选股's page (StrategyHomePage's coordinator) where it is shown, or null. */
    static View strategy(View v) {
        if (v.getId() == cn.galvizo.ycstock.R.id.layout_coordinator && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View s = strategy(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }
}
