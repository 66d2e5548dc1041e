package cn.galvizo.acg.act.market.suspensionAnalyze;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** The limit-up tools need product "-1"; with nothing bought (the server's answer) the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class SuspensionAnalyzeHomeActTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    @After
    public void tearDown() {
        cn.galvizo.acg.util.Auth.Companion.setPermissions(null);
        AppRun.stopServer();
    }

    /** The test's own grant of the product (no purchase here), taken back after each test. */
    private static void grantTheProduct() {
        cn.galvizo.acg.util.Auth.Companion.setPermissions(java.util.Collections.singletonList(
                new cn.galvizo.acg.user.pojo.Permission(0, Long.MAX_VALUE, "-1", false, false)));
    }

    @Test
    public void withoutTheProductTheToolsStayLocked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", "1");
        SuspensionAnalyzeHomeAct act = AppRun.open(SuspensionAnalyzeHomeAct.class, intent);
        assertTrue(act.isFinishing());
    }

    /** With the test's own grant of the product, 打板神器 and the limit-up analysis open on the day's calendar. */
    @Test
    public void withTheProductTheToolsOpenOnTheirDay() throws Exception {
        grantTheProduct();
        String month = cn.galvizo.acg.util.DateUtils.getMonthOfDate(cn.galvizo.acg.util.DateUtils.getTimestampFixed());
        for (String tab : new String[] {"0", "1"}) {
            SuspensionAnalyzeHomeAct act = AppRun.open(SuspensionAnalyzeHomeAct.class,
                    new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", tab));
            assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), month)));
        }
    }

    /**
     * 打板神器 on the last trade day lists its limit-ups: one closed at its limit, one that touched it and fell back;
     * 最新 shows each one's price and a row opens its quote.
     */
    @Test
    public void limitUpBoardListsTheDaysLimitUps() throws Exception {
        grantTheProduct();
        android.view.View root = AppRun.open(SuspensionAnalyzeHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", "0")).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> {
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            return AppRun.shows(root, "格力电器") && AppRun.shows(root, "平安银行");
        }));
        // 首封时间 reads as a time of day
        assertTrue(AppRun.shows(root, "首封时间") && AppRun.texts(root).stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d:\\d\\d")));
        // 最新 reads the price asked for the rows, and a finger on a row opens its quote
        java.util.List<String> texts = AppRun.texts(root);
        assertTrue(texts.toString(), texts.get(texts.indexOf("格力电器") + 4).matches("\\d+\\.\\d\\d"));
        android.content.Intent next = tapRow(root, "格力电器");
        assertTrue(next != null && next.getComponent().getClassName().equals(cn.galvizo.acg.act.quote.QuoteHomeAct.class.getName()));
    }

    /**
     * 涨停分析 by 按热点: each block's row names its leading limit-ups over the block's list, whose third column, the
     * limit-up time, is headed 涨停时间 (it read 热度); a finger on a leader opens its quote.
     */
    @Test
    public void limitUpAnalysisByHotspotNamesTheBlocksLeaders() throws Exception {
        grantTheProduct();
        android.view.View root = AppRun.open(SuspensionAnalyzeHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", "1")).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.find(laidOut(root), "按热点") != null));
        AppRun.tap(AppRun.find(root, "按热点"));
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "名称")));
        java.util.List<String> texts = AppRun.texts(root);
        assertTrue(texts.toString(), texts.indexOf("格力电器") >= 0 && texts.indexOf("格力电器") < texts.indexOf("名称"));
        assertTrue(texts.toString(), "涨停时间".equals(texts.get(texts.indexOf("名称") + 2)));
        android.content.Intent next = tapRow(root, "格力电器");
        assertTrue(next != null && next.getComponent().getClassName().equals(cn.galvizo.acg.act.quote.QuoteHomeAct.class.getName()));
        Thread.sleep(1500);   // QuoteHomeAct drops a launch within 1.5 s of the last one: the next test's tap gets through
    }

    /**
     * 打板神器's tabs head each column by what the code stores there (it read 连板, 涨停时间, 大单净额, 换手排名, 活跃度):
     * 竞价 the auction ratio and the limit-up bid amount, 高开 and 尾盘 a ratio shown in percent, 龙头 the stock's block.
     */
    @Test
    public void limitUpBoardTabsNameWhatTheirColumnsHold() throws Exception {
        grantTheProduct();
        android.view.View root = AppRun.open(SuspensionAnalyzeHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", "0")).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "格力电器")));
        String[][] tabs = {{"竞价", "竞价涨幅", "涨停委买额", null}, {"高开", null, null, "开盘涨幅"}, {"龙头", null, null, "所属板块"}, {"尾盘", null, null, "阶段涨幅"}};
        for (String[] tab : tabs) {
            AppRun.tap(AppRun.find(laidOut(root), tab[0]));
            assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "格力电器")));
            java.util.List<String> texts = AppRun.texts(root);
            int header = texts.indexOf("名称");
            for (int i = 1; i <= 3; i++) {
                assertTrue(texts.toString(), tab[i] == null || tab[i].equals(texts.get(header + i)));
            }
            if (!tab[0].equals("竞价") && !tab[0].equals("龙头")) {
                assertTrue(texts.toString(), texts.get(texts.indexOf("格力电器") + 4).matches("[+-]?\\d+\\.\\d\\d%"));
            }
        }
    }

    /** 涨停分析 by 按类型: the column of the stock's hot spot (a block) is headed 热点, as the page heads it 按时间 (it read 人气). */
    @Test
    public void limitUpAnalysisByTypeHeadsTheHotSpot() throws Exception {
        grantTheProduct();
        android.view.View root = AppRun.open(SuspensionAnalyzeHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", "1")).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.find(laidOut(root), "按类型") != null));
        AppRun.tap(AppRun.find(root, "按类型"));
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "名称") && AppRun.shows(root, "广东板块")));
        java.util.List<String> texts = AppRun.texts(root);
        assertTrue(texts.toString(), "热点".equals(texts.get(texts.indexOf("名称") + 3)));
    }

    /**
     * 打板神器's quote refresh (the view model's -48, -51, -52) keeps the server's figures, where each read "--": 竞价
     * shows 格力电器's 竞价涨幅 in percent, 封板 its 封成比 in percent, 跌停 its 封单额 in 万 (it closed sealed at its limit).
     */
    @Test
    public void limitUpBoardRefreshKeepsAuctionAndSealFigures() throws Exception {
        grantTheProduct();
        android.view.View root = AppRun.open(SuspensionAnalyzeHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", "0")).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "格力电器")));
        String[][] tabs = {{"竞价", "2", "[+-]?\\d+\\.\\d\\d%"}, {"封板", "3", "\\d+\\.\\d\\d%"}, {"跌停", "3", "\\d+\\.\\d\\d万"}};
        for (String[] tab : tabs) {
            AppRun.tap(AppRun.find(laidOut(root), tab[0]));
            assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "格力电器")));
            java.util.List<String> texts = AppRun.texts(root);
            assertTrue(texts.toString(), texts.get(texts.indexOf("格力电器") + Integer.parseInt(tab[1])).matches(tab[2]));
        }
    }

    /**
     * 打板神器 reads the server's figures from the last day's minutes and book, where each stock read the same fixed
     * value: 首封时间 the minute each first reached its limit (格力电器 14:09, 平安银行 10:30), and 竞价's 涨停委买额 the
     * bid that holds 格力电器's sealed close (平安银行 fell back from its limit: none).
     */
    @Test
    public void limitUpBoardShowsEachStocksFirstLimitTimeAndSealBid() throws Exception {
        grantTheProduct();
        android.view.View root = AppRun.open(SuspensionAnalyzeHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", "0")).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "格力电器") && AppRun.shows(root, "平安银行")));
        java.util.List<String> texts = AppRun.texts(root);
        assertTrue(texts.toString(), texts.contains("14:09:00") && texts.contains("10:30:00"));
        AppRun.tap(AppRun.find(laidOut(root), "竞价"));
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "格力电器") && AppRun.shows(root, "涨停委买额")));
        java.util.List<String> bid = AppRun.texts(root);
        String gree = bid.get(bid.indexOf("格力电器") + 3), pingan = bid.get(bid.indexOf("平安银行") + 3);
        assertTrue(bid.toString(), gree.endsWith("万") && !gree.matches("[-0.万]*") && !gree.equals(pingan));
    }

    /** 涨停分析 按时间: 格力电器's row reads the minute it reached its limit (14:09, not a fixed 10:00) and its block under 热点 (it read --). */
    @Test
    public void limitUpAnalysisByTimeShowsTheLimitTimeAndHotSpot() throws Exception {
        grantTheProduct();
        android.view.View root = AppRun.open(SuspensionAnalyzeHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", "1")).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "格力电器") && AppRun.shows(root, "热点")));
        java.util.List<String> texts = AppRun.texts(root);
        assertTrue(texts.toString(), texts.contains("14:09:00") && texts.contains("广东板块"));
    }

    private static android.view.View laidOut(android.view.View root) {
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /**
     * A finger on a row, again until a screen opens: the lists reload every few seconds, and a tap that lands while a
     * fresh answer rebinds the rows meets no row.
     */
    private static Intent tapRow(android.view.View root, String name) throws InterruptedException {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.settle(() -> {
            AppRun.tap(AppRun.find(laidOut(root), name));
            return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }));
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static android.view.View dragonTiger(String tab) throws Exception {
        android.view.View root = AppRun.open(SuspensionAnalyzeHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", "2")).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.find(laidOut(root), tab) != null));
        AppRun.tap(AppRun.find(root, tab));
        return root;
    }

    /** 龙虎榜's 个股: the day's stocks (longhu.csv's newest day) listed under the filter tabs with their change, the day in the caption; a finger on a row opens the stock's page. */
    @Test
    public void dragonTigerStocksListTheDaysStocks() throws Exception {
        grantTheProduct();
        android.view.View root = dragonTiger("个股");
        assertTrue(AppRun.settle(() -> AppRun.find(laidOut(root), "浦发银行") != null
                && AppRun.texts(root).stream().anyMatch(t -> t.matches("[+-]?\\d+\\.\\d\\d%"))));
        assertTrue(AppRun.shows(root, "数据日期：12月8日") && AppRun.shows(root, "庄家围猎") && AppRun.shows(root, "净买额"));
        assertTrue(tapRow(root, "浦发银行").getComponent().getClassName().endsWith("BrowserAct"));
    }

    /**
     * 龙虎榜's 个股: each row's 热度 reads the count of branches that traded it (浦发银行 2, 工商银行 1), and a finger on
     * the 热度 header sorts by it (the first order is by 净买额, where 工商银行's 58M leads 浦发银行's 41M).
     */
    @Test
    public void dragonTigerStocksHotColumnAndItsSort() throws Exception {
        grantTheProduct();
        android.view.View root = dragonTiger("个股");
        assertTrue(AppRun.settle(() -> AppRun.find(laidOut(root), "浦发银行") != null && AppRun.find(root, "工商银行") != null));
        assertTrue("2".contentEquals(hot(root, "浦发银行")) && "1".contentEquals(hot(root, "工商银行")));
        assertTrue(AppRun.texts(root).indexOf("工商银行") < AppRun.texts(root).indexOf("浦发银行"));
        AppRun.tap(AppRun.find(root, "热度"));
        assertTrue(AppRun.settle(() -> AppRun.texts(laidOut(root)).indexOf("浦发银行") < AppRun.texts(root).indexOf("工商银行")));
    }

    /** 龙虎榜's 个股: a finger on a filter tab keeps the day's stocks that a branch of its group traded (longhu.csv: 机构 工商银行, not 浦发银行);
     *  a tab that no branch of the day traded (国家队) says so under its header, where the empty list was blank. */
    @Test
    public void dragonTigerStocksFilterTabKeepsItsStocks() throws Exception {
        grantTheProduct();
        android.view.View root = dragonTiger("个股");
        assertTrue(AppRun.settle(() -> AppRun.find(laidOut(root), "浦发银行") != null));
        AppRun.tap(AppRun.find(root, "机构"));
        assertTrue(AppRun.settle(() -> AppRun.find(laidOut(root), "工商银行") != null && AppRun.find(root, "浦发银行") == null));
        AppRun.tap(AppRun.find(root, "国家队"));
        assertTrue(AppRun.settle(() -> AppRun.find(laidOut(root), "浦发银行") == null && AppRun.shows(root, "暂无数据")));
    }

    /** The 热度 cell of a 个股 row: the row line's last text. */
    private static CharSequence hot(android.view.View root, String name) {
        android.view.ViewGroup line = (android.view.ViewGroup) AppRun.find(root, name).getParent().getParent().getParent();
        return ((android.widget.TextView) line.getChildAt(line.getChildCount() - 1)).getText();
    }

    /** 龙虎榜's 营业部: its filter tabs share the row, each word whole (近30日活跃 was cut to 近30日活). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void dragonTigerBranchTabsShowTheirWordsWhole() throws Exception {
        grantTheProduct();
        android.view.View root = dragonTiger("营业部");
        assertTrue(AppRun.settle(() -> AppRun.find(laidOut(root), "近30日活跃") != null));
        for (String word : new String[] {"当日活跃", "近30日活跃", "国家队", "敢死队", "游资", "全部"}) {
            android.widget.TextView tab = (android.widget.TextView) AppRun.find(root, word);
            assertTrue(word, tab.getWidth() >= tab.getPaint().measureText(word) && tab.getRight() <= 720);
        }
    }

    /** 龙虎榜's 营业部: a branch's buy and sell sums each keep their size, with room between them, under their column headers. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void dragonTigerBranchFiguresHaveRoom() throws Exception {
        grantTheProduct();
        android.view.View root = dragonTiger("营业部");
        assertTrue(AppRun.settle(() -> AppRun.find(laidOut(root), "24000000.00") != null));
        android.widget.TextView buy = (android.widget.TextView) AppRun.find(root, "24000000.00");
        android.widget.TextView sell = (android.widget.TextView) AppRun.find(root, "500000.00");
        float sellTextLeft = sell.getRight() - sell.getPaddingRight() - sell.getPaint().measureText("500000.00");
        assertTrue(buy.getTextSize() == sell.getTextSize() && sellTextLeft - (buy.getRight() - buy.getPaddingRight()) >= 8);
        assertTrue(AppRun.shows(root, "买入额") && AppRun.shows(root, "卖出额"));
    }

    /** 龙虎榜's 营业部 search: a hit reads its name (the row held no view for it) in place of the branch list, and a finger on it opens the stock's page. */
    @Test
    public void dragonTigerSearchHitsShowTheirNames() throws Exception {
        grantTheProduct();
        android.view.View root = dragonTiger("营业部");
        assertTrue(AppRun.settle(() -> laidOut(root).findViewById(cn.galvizo.ycstock.R.id.searchEdit) != null));
        ((android.widget.TextView) root.findViewById(cn.galvizo.ycstock.R.id.searchEdit)).setText("浦发");
        android.view.View results = root.findViewById(cn.galvizo.ycstock.R.id.searchList);
        assertTrue(AppRun.settle(() -> { laidOut(root); return AppRun.find(results, "浦发银行") != null; }));
        android.view.View branches = root.findViewById(cn.galvizo.ycstock.R.id.departList);
        assertTrue("the hits stand in place of the branch list", !branches.isShown() && results.getTop() > 0);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.tap(AppRun.find(results, "浦发银行"));
        assertTrue(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("BrowserAct"));
    }
}
