package cn.galvizo.acg.act.quote;

import static cn.galvizo.acg.act.quote.QuoteHomeActTest.field;
import static cn.galvizo.acg.act.quote.QuoteHomeActTest.find;
import static cn.galvizo.acg.act.quote.QuoteHomeActTest.intentFor;
import static cn.galvizo.acg.act.quote.QuoteHomeActTest.lastBar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.multistock.MultiStockActivity;
import cn.galvizo.acg.act.quote.cmfb.CmfbActivity;
import cn.galvizo.acg.act.quote.handicap.HandicapAty;
import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import cn.galvizo.acg.act.quote.xt.KPage;
import cn.galvizo.acg.act.quote.xt.KlineViewModel;
import cn.galvizo.acg.data.QuoteChartType;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.service.StockService;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.emstock.databinding.HeaderActCmfbBinding;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.LocalServer;
import stubs.server.MarketData;
import testing.AppRun;

/** The stock page's other views: landscape, chips, handicap, basis, links, multi. */
@RunWith(RobolectricTestRunner.class)
public class QuoteMoreTest {

    static final int MOUTAI = 600519;
    static final int SZ_INDEX = 1399001;
    /** The 盘口 icon that ends a header's last row (its arrow). */
    static final java.util.function.Predicate<View> PAN_KOU = v -> v instanceof android.widget.ImageView && v.hasOnClickListeners();

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        UserSetting.init();
    }

    @After
    public void stop() {
        User.getInstance().setAccType(User.TYPE_NONE);
        AppRun.stopServer();
    }

    static QuoteHomeAct openChart(int goodsId, int chart) {
        Bundle b = new Bundle();
        b.putInt("extra_data_key_enter_chart", chart);
        return AppRun.open(QuoteHomeAct.class, intentFor(goodsId, b));
    }

    static <T extends Activity> T openNext(Activity from, Class<T> type) {
        return AppRun.open(type, started(type.getName()));
    }

    /** The next activity started of that class (the start's own, such as BootAct, are passed over). */
    static Intent started(String className) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().contains(className)) return next;
        }
        throw new AssertionError(className + " not started");
    }

    /** The code table, as the stock service loads it at the start (BootAct binds it). */
    static void loadCodeTable() throws Exception {
        StockService service = Robolectric.buildService(StockService.class).create().get();
        ((StockService.LocalBinder) service.onBind(null)).resetAll();
        assertTrue(AppRun.settle(() -> StockDbManager.getInstance().getStockDb().findByGoodId(MOUTAI) != null));
    }

    static KlineViewModel kline(KPage page) {
        try {
            return (KlineViewModel) field(page, "viewModel");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static View findView(View root, java.util.function.Predicate<View> p) {
        if (p.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findView(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        }
        return null;
    }

    static View clickable(View root, String text) {
        View v = findView(root, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void landscapeChartDrawsTheSameDailyBarsAfterRotating() throws Exception {
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_DAY);
        act.toggleOrientation();   // the rotate button of the chart
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), QuoteLandscapePage.class) != null));
        QuoteLandscapePage land = find(act.getSupportFragmentManager(), QuoteLandscapePage.class);
        KlineViewModel vm = kline(find(land.getChildFragmentManager(), KPage.class));
        assertTrue(AppRun.settle(() -> vm.klineData.get() != null && !vm.klineData.get().candles.isEmpty()));
        assertEquals(lastBar(MOUTAI).close, vm.klineData.get().candles.get(vm.klineData.get().candles.size() - 1).mClose, 0.01);
    }

    /** Landscape 筹 shows the chip column; the K chart's next frames fill its cost range (each frame tells its scroll state). */
    @Test
    public void landscapeChipColumnShowsItsCostRangeAfterTappingChou() throws Exception {
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_DAY);
        act.toggleOrientation();
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), QuoteLandscapePage.class) != null));
        QuoteLandscapePage land = find(act.getSupportFragmentManager(), QuoteLandscapePage.class);
        KlineViewModel vm = kline(find(land.getChildFragmentManager(), KPage.class));
        assertTrue(AppRun.settle(() -> vm.klineData.get() != null && !vm.klineData.get().candles.isEmpty()));
        View root = act.getWindow().getDecorView();
        clickable(root, "<<筹").performClick();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        boolean filled = AppRun.settle(() -> {
            root.draw(frame);
            return AppRun.texts(root).stream().anyMatch(t -> t.matches("\\d+\\.\\d\\d-\\d+\\.\\d\\d"));   // 成本区间, e.g. 1401.62-1684.03
        });
        assertTrue(AppRun.texts(root).toString(), filled);
    }

    @Test
    public void chipDistributionOpensFromTheIndexKLineWithCostsInsideTheBarsRange() throws Exception {
        loadCodeTable();
        QuoteHomeAct act = openChart(SZ_INDEX, QuoteChartType.TYPE_DAY);
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), KPage.class) != null));
        KPage k = find(act.getSupportFragmentManager(), KPage.class);
        assertTrue(AppRun.settle(() -> kline(k).klineData.get() != null));
        View entry = ((cn.galvizo.emstock.databinding.KFragBinding) field(k, "binding")).tvCmfb;
        entry.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CmfbActivity cmfb = openNext(act, CmfbActivity.class);
        HeaderActCmfbBinding header = (HeaderActCmfbBinding) field(cmfb, "headerBinding");
        assertTrue(AppRun.settle(() -> header.tvCost70.getText().length() > 0));
        double low = Double.MAX_VALUE, high = 0;
        for (MarketData.Bar b : LocalServer.data().bars(SZ_INDEX)) { low = Math.min(low, b.low); high = Math.max(high, b.high); }
        String[] cost70 = header.tvCost70.getText().toString().split("-");
        assertTrue(header.tvCost70.getText().toString(), Double.parseDouble(cost70[0]) >= low && Double.parseDouble(cost70[1]) <= high);
        double avg = Double.parseDouble(((cn.galvizo.acg.act.quote.cmfb.CmfbViewModel) field(cmfb, "viewModel")).avgCostText.get());
        assertTrue("average cost in yuan: " + avg, avg >= low && avg <= high);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(((cn.galvizo.acg.act.quote.cmfb.CmfbViewModel) field(cmfb, "viewModel")).avgCostText.get(), header.digitalValueD.getText().toString());   // 平均成本
        assertTrue(header.priceText.getText().toString(), header.priceText.getText().toString().startsWith("日期:"));
        assertTrue(AppRun.shows(cmfb.getWindow().getDecorView(), "获利比例") && header.digitalValueA.getText().toString().endsWith("%"));
    }

    /** 获利比例: the chips that cost less than the close (the index closes between its 90% cost ends) are a part, not none or all. */
    @Test
    public void chipProfitRatioCountsTheChipsBelowTheClose() throws Exception {
        loadCodeTable();
        CmfbActivity cmfb = AppRun.open(CmfbActivity.class, new Intent(RuntimeEnvironment.getApplication(), CmfbActivity.class).putExtra("goodsid", "" + SZ_INDEX));
        cn.galvizo.acg.act.quote.cmfb.CmfbViewModel vm = (cn.galvizo.acg.act.quote.cmfb.CmfbViewModel) field(cmfb, "viewModel");
        assertTrue(AppRun.settle(() -> vm.profitRatio.get() != null));
        assertTrue("profit ratio " + vm.profitRatio.get(), vm.profitRatio.get() > 0 && vm.profitRatio.get() < 1);
    }

    /** 五日: each of the five days is laid out over its whole session, one point every five minutes. */
    @Test
    public void fiveDayChartSamplesEachWholeDay() throws Exception {
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_MINUTE_5Day);
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), CN5DayMinutePage.class) != null));
        CN5DayMinutePage page = find(act.getSupportFragmentManager(), CN5DayMinutePage.class);
        int perDay = (int) field(page, "pointsPerDay");
        cn.galvizo.sky.libs.chart.layers.entity.LineLayer line = (cn.galvizo.sky.libs.chart.layers.entity.LineLayer) field(page, "priceSeries");
        assertTrue(AppRun.settle(() -> line.getSize() >= 5 * perDay));
        java.util.List<MarketData.Minute> minutes = LocalServer.data().minutes(MOUTAI);
        assertEquals(minutes.get(minutes.size() - 1).time, line.getSeries(1).getPoints().get(perDay - 1).tag);   // the first day ends at the close
    }

    /** The news/announcement tabs under the chart load their page in the web view that the stub inflates. */
    @Test
    public void infoTabsLoadTheirPageInTheInflatedWebView() throws Exception {
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_MINUTE);
        cn.galvizo.acg.act.quote.component.QuoteBottomInfoLayout info = act.findViewById(cn.galvizo.ycstock.R.id.layout_bottom_info);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));   // the stub is inflated 100 ms on
        assertTrue(AppRun.settle(() -> {
            try {
                return String.valueOf(field(info, "currentUrl")).contains("/stock/news/list/?stockid=" + MOUTAI);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        clickable(act.getWindow().getDecorView(), "公告").performClick();
        assertTrue(String.valueOf(field(info, "currentUrl")).contains("/stock/ann/list/?stockid=" + MOUTAI));
    }

    /** The stock picker (三分钟 and others) lists the stocks that match what is typed. */
    @Test
    public void stockPickerListsTheMatchingStocks() throws Exception {
        loadCodeTable();
        cn.galvizo.acg.act.common.CommonSearchAct act = AppRun.open(cn.galvizo.acg.act.common.CommonSearchAct.class,
                new Intent(RuntimeEnvironment.getApplication(), cn.galvizo.acg.act.common.CommonSearchAct.class).putExtra("title", "个股3分钟"));
        cn.galvizo.emstock.databinding.IncludeSimulateSearchBinding search = ((cn.galvizo.emstock.databinding.ActCommonSearchBinding) field(act, "binding")).simulateSearch;
        clickable(act.getWindow().getDecorView(), "600").performClick();   // typed on the picker's own digit keyboard
        clickable(act.getWindow().getDecorView(), "5").performClick();
        assertEquals("6005", search.searchInput.getText().toString());
        assertTrue(AppRun.settle(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));   // the input is debounced
            return AppRun.find(act.getWindow().getDecorView(), "贵州茅台") != null;
        }));
        // the row reads as the search page's: market tag, name and code on one line, the add button at its end
        View name = AppRun.find(search.resultList, "贵州茅台");
        cn.galvizo.emstock.databinding.CommSearchItemBinding row = DataBindingUtil.getBinding(search.resultList.getChildAt(0));
        for (View v : new View[]{row.typeText, row.codeText, row.optionalIcon}) assertEquals(centreY(name), centreY(v));
        assertTrue(row.codeText.getRight() <= row.optionalIcon.getLeft());
        cn.galvizo.acg.share.model.Goods[] picked = new cn.galvizo.acg.share.model.Goods[1];
        cn.galvizo.acg.helper.event.EventBus.getInstance().toObservable(cn.galvizo.acg.helper.event.SelectGoodsEvent.class).subscribe(e -> picked[0] = e.goods);
        AppRun.tap(name);   // the row picks its stock
        assertTrue(AppRun.settle(() -> picked[0] != null));
        assertEquals(MOUTAI, picked[0].getGoodsId());
    }

    static int centreY(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight() / 2;
    }

    /** The handicap sheet of a stock, opened from its page's header; its day's high shown (prices in the format given). */
    static View openSheet(int goodsId, String price) throws Exception {
        QuoteHomeAct act = openChart(goodsId, QuoteChartType.TYPE_MINUTE);
        MarketData.Bar bar = lastBar(goodsId);
        assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), String.format(price, bar.close))));
        assertNotNull(header(act));
        findView(header(act), View::hasOnClickListeners).performClick();   // the header row (its background layout)
        return sheet(act, String.format(price, bar.high));
    }

    /** The same, opened by a finger on the 盘口 icon that ends the header, once the page's goods show it. */
    static View openSheetByIcon(int goodsId, String price) throws Exception {
        QuoteHomeAct act = openChart(goodsId, QuoteChartType.TYPE_MINUTE);
        assertTrue("盘口 icon", AppRun.settle(() -> header(act) != null && findView(header(act), PAN_KOU).isShown()));
        AppRun.tap(findView(header(act), PAN_KOU));
        return sheet(act, String.format(price, lastBar(goodsId).high));
    }

    static View header(Activity act) {
        return findView(act.getWindow().getDecorView(), v -> DataBindingUtil.getBinding(v) != null && DataBindingUtil.getBinding(v).getClass().getSimpleName().startsWith("IncludeQuoteHeader"));
    }

    static View sheet(Activity act, String high) throws Exception {
        HandicapAty sheet = openNext(act, HandicapAty.class);
        View root = sheet.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, high)));
        return root;
    }

    /** The text of the value beside a label (the next view of its row). */
    static String beside(View root, String label) {
        View l = AppRun.find(root, label);
        assertNotNull(label, l);
        ViewGroup row = (ViewGroup) l.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(l) + 1)).getText().toString();
    }

    @Test
    public void handicapSheetOpensFromTheHeaderWithTheServersDayFigures() throws Exception {
        View root = openSheet(MOUTAI, "%.2f");
        assertTrue(AppRun.shows(root, String.format("%.2f", lastBar(MOUTAI).low)));
        assertTrue("tabs", AppRun.shows(root, "数据") && AppRun.shows(root, "板块"));
        assertTrue("labels", AppRun.shows(root, "今开") && AppRun.shows(root, "最高"));
        AppRun.find(root, "板块").performClick();   // the tab under the word
        assertTrue("its industry", AppRun.settle(() -> AppRun.shows(root, "酿酒行业")));
        Activity sheet = (Activity) root.findViewById(cn.galvizo.ycstock.R.id.ll_handicap_root).getContext();
        java.util.ArrayList<View> close = new java.util.ArrayList<>();
        root.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);   // the close icon above the sheet
        AppRun.tap(close.get(0));
        assertTrue(sheet.isFinishing());
    }

    /** 数据: each label names the field read beside it (1029/1030 the limits, 86 the 5-day change...), answered from the bars. */
    @Test
    public void handicapSheetShowsTheLimitPricesAndChangesBesideTheirLabels() throws Exception {
        View root = openSheet(MOUTAI, "%.2f");
        java.util.List<MarketData.Bar> bars = LocalServer.data().bars(MOUTAI);
        double close = bars.get(bars.size() - 1).close;
        double prev = bars.get(bars.size() - 2).close;
        assertEquals(String.format("%.2f", prev * 1.1), beside(root, "涨停"));
        assertEquals(String.format("%.2f", prev * 0.9), beside(root, "跌停"));
        assertEquals(String.format("%+.2f%%", Math.round((close / bars.get(bars.size() - 6).close - 1) * 10000) / 100.0), beside(root, "5日涨幅"));
        for (String label : new String[]{"均价", "20日涨幅", "外盘", "内盘", "流通股本", "流通市值"}) {
            assertFalse(label, "--".equals(beside(root, label)));
        }
    }

    /** A fund's 数据 sheet (510300, an ETF) names field 124 beside its value: 溢价率 (ShuJuViewModel.getPriceRateLabel). */
    @Test
    public void handicapSheetOfAnEtfNamesItsPremiumRate() throws Exception {
        View root = openSheet(510300, "%.3f");
        assertTrue(beside(root, "溢价率"), beside(root, "溢价率").matches("-?\\d+\\.\\d\\d%"));
    }

    /** The 盘口 icon at the end of a future's header (T2603): its 数据 sheet, label | value rows of the fields the field config names. */
    @Test
    public void handicapSheetOfATreasuryFutureOpensFromTheIconInLabelledRows() throws Exception {
        View root = openSheetByIcon(10000010, "%.3f");
        assertEquals(String.format("%.3f", lastBar(10000010).low), beside(root, "最低"));
        assertEquals("2026-03-13", beside(root, "到期日"));
        assertTrue(beside(root, "持仓量"), beside(root, "持仓量").matches("[\\d.]+万?"));
        assertTrue(beside(root, "内盘"), beside(root, "内盘").matches("[\\d.]+万?"));
        for (String label : new String[] {"基差", "基差率", "指数"}) assertEquals(label, "--", beside(root, label));   // a bond future: no index
    }

    /** A 板块 (BK0475) and a CN index (399001) hold a 数据 sheet (ShuJuPage), so their headers show the 盘口 icon that opens it. */
    @Test
    public void handicapSheetsOfABlockAndAnIndexOpenFromTheHeadersIcon() throws Exception {
        View block = openSheetByIcon(2000475, "%.2f");
        assertEquals(String.format("%.2f", lastBar(2000475).low), beside(block, "最低"));
        assertTrue(beside(block, "上涨家数"), beside(block, "上涨家数").matches("\\d+"));
        View index = openSheetByIcon(SZ_INDEX, "%.2f");
        java.util.List<MarketData.Bar> bars = LocalServer.data().bars(SZ_INDEX);
        assertEquals(String.format("%.2f", bars.get(bars.size() - 2).close), beside(index, "昨收"));
        assertFalse("--".equals(beside(index, "成交额")));
    }

    /** A treasury future's header (T2603, exchange 10): 到期日 (1003) and 持仓量 (81) are answered as an index future's. */
    @Test
    public void treasuryFutureHeaderShowsItsExpiryAndOpenInterest() throws Exception {
        View root = AppRun.open(QuoteHomeAct.class, intentFor(10000010, null)).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, String.format("%.3f", lastBar(10000010).high))));
        assertEquals("2026-03-13", beside(root, "到期日"));   // T2603: March 2026's second Friday
        assertTrue(beside(root, "持仓量"), beside(root, "持仓量").matches("\\d+"));
    }

    /** The price area (include_quote_header_zd) of a global index (DJI) and a commodity future (GC00Y): the close and its change. */
    @Test
    public void globalIndexAndCommodityHeadersShowThePrice() throws Exception {
        for (int goodsId : new int[]{6100000, 8000001}) {
            QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(goodsId, null));
            TextView price = act.findViewById(cn.galvizo.ycstock.R.id.tv_price);
            TextView change = act.findViewById(cn.galvizo.ycstock.R.id.tv_zd_text);
            assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), String.format("%.2f", lastBar(goodsId).high))));
            assertEquals(String.format("%.2f", lastBar(goodsId).close), price.getText().toString());
            assertTrue(change.getText().toString(), change.getText().toString().matches("[+-]?\\d+\\.\\d+ [+-]?\\d+\\.\\d\\d%"));
        }
    }

    /** A bond's header (quote type 7, as QuoteHeaderInfoLayout binds it) shows the price in its price area, which takes the model through setHeaderModel. */
    @Test
    public void aBondHeaderShowsThePrice() {
        cn.galvizo.acg.util.ThemeUtil.getTheme();
        cn.galvizo.acg.share.model.Goods bond = new cn.galvizo.acg.share.model.Goods(1019547, "示例国债", "019547", 0, cn.galvizo.acg.util.DataUtils.CAT_BOND);
        bond.setValue(6, "1012500");
        cn.galvizo.acg.act.quote.component.QuoteHeadViewModel model = new cn.galvizo.acg.act.quote.component.QuoteHeadViewModel();
        model.currentGoods.set(bond);
        androidx.databinding.ViewDataBinding header = DataBindingUtil.inflate(android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()),
                cn.galvizo.ycstock.R.layout.include_quote_header_zq, null, false);
        header.setVariable(172, model);
        header.executePendingBindings();
        TextView price = header.getRoot().findViewById(cn.galvizo.ycstock.R.id.tv_price);
        assertEquals("101.250", price.getText().toString());
    }

    @Test
    public void basisChartOfTheHs300LoadsTheServersBasis() throws Exception {
        QuoteHomeAct act = openChart(300, -2000);   // the index futures' basis tab of the CSI 300
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), BasisPage.class) != null));
        BasisPage page = find(act.getSupportFragmentManager(), BasisPage.class);
        assertTrue(AppRun.settle(() -> {
            try {
                return ((cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer) field(page, "columnLayer")).getCount() > 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
    }

    /** A theme switch while the basis page is open recolours its 基差 figure in the new theme's text colour. */
    @Test
    public void basisFigureTakesTheNewThemesColourWhenTheThemeSwitches() throws Exception {
        QuoteHomeAct act = openChart(300, -2000);
        assertTrue(AppRun.settle(() -> act.findViewById(cn.galvizo.ycstock.R.id.value_text) != null));
        TextView value = act.findViewById(cn.galvizo.ycstock.R.id.value_text);
        cn.galvizo.acg.helper.theme.Theme old = cn.galvizo.acg.util.ThemeUtil.getTheme();
        int t3 = cn.galvizo.acg.helper.theme.Theme.t3;
        try {
            cn.galvizo.acg.helper.theme.Theme.t3 = 0xFF123456;   // the new theme's colour, set as the switch sets it
            cn.galvizo.acg.util.ThemeUtil.currentTheme.set(new cn.galvizo.acg.helper.theme.FlagTheme(2, ""));
            assertTrue(AppRun.settle(() -> value.getCurrentTextColor() == 0xFF123456));
        } finally {
            cn.galvizo.acg.helper.theme.Theme.t3 = t3;
            cn.galvizo.acg.util.ThemeUtil.currentTheme.set(old);
        }
    }

    /** A finger down on {@code chart} at (x, y) of the view, held past the long-press timeout when {@code hold}. */
    static void touch(View chart, float x, float y, boolean hold) {
        long t = android.os.SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(hold ? android.view.ViewConfiguration.getLongPressTimeout() + 100 : 50));
    }

    static void lift(View chart, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The crosshair's label {@code id} shows and reads as {@code regex}. */
    static void assertLabel(View aim, int id, String regex) {
        TextView v = aim.findViewById(id);
        String text = v == null || !v.isShown() ? null : v.getText().toString();
        assertTrue(text, text != null && text.matches(regex));
    }

    static MinutePage minutePage(QuoteHomeAct act) throws Exception {
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), MinutePage.class) != null));
        MinutePage page = find(act.getSupportFragmentManager(), MinutePage.class);
        cn.galvizo.sky.libs.chart.layers.entity.LineLayer line = (cn.galvizo.sky.libs.chart.layers.entity.LineLayer) field(page, "priceLineLayer");
        assertTrue(AppRun.settle(() -> line.getSize() > 10));
        return page;
    }

    /** 分时: a tap on the price line shows the crosshair, its time label and the 成交量 line as text. */
    @Test
    public void minuteChartTapShowsTheCrosshairWithTheTimeAndVolumeLabels() throws Exception {
        MinutePage page = minutePage(openChart(MOUTAI, QuoteChartType.TYPE_MINUTE));
        View chart = (View) field(page, "chartView");
        View aim = (View) field(page, "aimView");
        touch(chart, chart.getWidth() / 3f, chart.getHeight() / 5f, false);
        lift(chart, chart.getWidth() / 3f, chart.getHeight() / 5f);
        assertTrue(((cn.galvizo.sky.libs.chart.AimView) aim).isAimShown());
        assertLabel(aim, cn.galvizo.ycstock.R.id.bottom_x, "\\d\\d:\\d\\d");
        assertLabel(aim, cn.galvizo.ycstock.R.id.left_minute_ind_y, "成交量:[\\d.]+\\S*");
    }

    /** 分时: a hold (which no layer takes) shows the crosshair when the finger lifts, as a tap does; its time label, as wide as the page places it for, stands centred on the line. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the fonts' own widths
    public void minuteChartHoldShowsTheCrosshair() throws Exception {
        MinutePage page = minutePage(openChart(MOUTAI, QuoteChartType.TYPE_MINUTE));
        View chart = (View) field(page, "chartView");
        View aim = (View) field(page, "aimView");
        touch(chart, chart.getWidth() / 2f, chart.getHeight() / 5f, true);
        lift(chart, chart.getWidth() / 2f, chart.getHeight() / 5f);
        assertTrue(((cn.galvizo.sky.libs.chart.AimView) aim).isAimShown());
        assertLabel(aim, cn.galvizo.ycstock.R.id.bottom_x, "\\d\\d:\\d\\d");
        View label = aim.findViewById(cn.galvizo.ycstock.R.id.bottom_x);
        assertTrue(AppRun.settle(() -> label.isShown() && !aim.isLayoutRequested()));
        assertEquals(((android.graphics.PointF) field(aim, "aimPoint")).x, (label.getLeft() + label.getRight()) / 2f, 2);
    }

    /** 五日: a hold shows the crosshair and its time label (the time axis sits straight on the chart). */
    @Test
    public void fiveDayChartHoldShowsTheCrosshairAndItsTime() throws Exception {
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_MINUTE_5Day);
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), CN5DayMinutePage.class) != null));
        CN5DayMinutePage page = find(act.getSupportFragmentManager(), CN5DayMinutePage.class);
        cn.galvizo.sky.libs.chart.layers.entity.LineLayer line = (cn.galvizo.sky.libs.chart.layers.entity.LineLayer) field(page, "priceSeries");
        assertTrue(AppRun.settle(() -> line.getSize() > 10));
        View chart = (View) field(page, "chartView");
        View aim = (View) field(page, "aimView");
        touch(chart, chart.getWidth() / 2f, chart.getHeight() / 5f, true);
        lift(chart, chart.getWidth() / 2f, chart.getHeight() / 5f);
        assertLabel(aim, cn.galvizo.ycstock.R.id.bottom_x, "\\d\\d:\\d\\d");
    }

    /** 基差: a hold shows the crosshair with the bar's date under it, a drag of the held finger takes it to another day, until the finger lifts. */
    @Test
    public void basisChartHoldShowsTheCrosshairWithTheDate() throws Exception {
        QuoteHomeAct act = openChart(300, -2000);
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), BasisPage.class) != null));
        BasisPage page = find(act.getSupportFragmentManager(), BasisPage.class);
        cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer bars = (cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer) field(page, "columnLayer");
        assertTrue(AppRun.settle(() -> bars.getCount() > 0));
        View chart = (View) field(page, "chartView");
        cn.galvizo.sky.libs.chart.AimView aim = (cn.galvizo.sky.libs.chart.AimView) field(page, "aimView");
        touch(chart, chart.getWidth() / 2f, chart.getHeight() / 3f, true);
        assertTrue(aim.isAimShown());
        assertLabel(aim, cn.galvizo.ycstock.R.id.bottom_x, "\\d{4}/\\d\\d/\\d\\d");
        String day = ((TextView) aim.findViewById(cn.galvizo.ycstock.R.id.bottom_x)).getText().toString();
        long t = android.os.SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, chart.getWidth() / 4f, chart.getHeight() / 3f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotEquals(day, ((TextView) aim.findViewById(cn.galvizo.ycstock.R.id.bottom_x)).getText().toString());
        lift(chart, chart.getWidth() / 4f, chart.getHeight() / 3f);
        assertFalse(aim.isAimShown());
    }

    /** 基差: the chart draws the latest days; a hold at the right edge reads the header's day and 基差, the axis names the days drawn, the points stand on their bars. */
    @Test
    public void basisChartRightEdgeIsTheHeadersDay() throws Exception {
        QuoteHomeAct act = openChart(300, -2000);
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), BasisPage.class) != null));
        BasisPage page = find(act.getSupportFragmentManager(), BasisPage.class);
        cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer bars = (cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer) field(page, "columnLayer");
        TextView header = act.findViewById(cn.galvizo.ycstock.R.id.value_text);
        assertTrue(AppRun.settle(() -> bars.getCount() > 0 && !"--".contentEquals(header.getText())));
        View chart = (View) field(page, "chartView");
        cn.galvizo.sky.libs.chart.AimView aim = (cn.galvizo.sky.libs.chart.AimView) field(page, "aimView");
        int lastDrawn = bars.getStartIndex() + (int) field(page, "barCount") - 1;
        touch(chart, bars.indexToPoint(lastDrawn).x, chart.getHeight() / 3f, true);
        int day = lastBar(10000300).date;   // IF2603's last day, whose 基差 the header shows
        assertLabel(aim, cn.galvizo.ycstock.R.id.bottom_x, String.format("%d/%02d/%02d", day / 10000, day / 100 % 100, day % 100));
        String[] bubble = ((TextView) aim.findViewById(cn.galvizo.ycstock.R.id.bubble_index)).getText().toString().split("\n");
        assertEquals(Double.parseDouble(header.getText().toString()), Double.parseDouble(bubble[bubble.length - 1]), 0.05);
        java.util.List<?> labels = (java.util.List<?>) field(field(page, "xAxisLayer"), "labels");
        assertEquals(String.format("%02d/%02d", day / 100 % 100, day % 100), ((cn.galvizo.sky.libs.chart.layers.entity.AxisLabelLayer.Label) labels.get(labels.size() - 1)).text);
        long first = bars.getAtom(bars.getStartIndex()).mTime;
        assertEquals(String.format("%02d/%02d", first / 100 % 100, first % 100), ((cn.galvizo.sky.libs.chart.layers.entity.AxisLabelLayer.Label) labels.get(0)).text);
        // the crosshair, on the bar's centre, runs through that day's index and futures points
        float aimX = ((android.graphics.PointF) field(aim, "aimPoint")).x;
        for (String layer : new String[]{"indexLayer", "futuresLayer"}) {
            assertEquals(layer, aimX, ((cn.galvizo.sky.libs.chart.layers.entity.PointLayer) field(page, layer)).getPointAt(lastDrawn).x, 1);
        }
        lift(chart, bars.indexToPoint(lastDrawn).x, chart.getHeight() / 3f);
    }

    /** 上证50's 基差 tab, tapped on its page: the header's 基差 is IH2603's, the index's close less the future's, as the 股指期货 list's. */
    @Test
    public void basisTabOfTheSz50ShowsIh2603sBasis() throws Exception {
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(16, null));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.find(root, "基差") != null));
        AppRun.tap(AppRun.find(root, "基差"));
        assertTrue(AppRun.settle(() -> act.findViewById(cn.galvizo.ycstock.R.id.value_text) != null
                && !"--".contentEquals(((TextView) act.findViewById(cn.galvizo.ycstock.R.id.value_text)).getText())));
        double basis = Math.round(lastBar(16).close * 100) / 100.0 - Math.round(lastBar(10000016).close * 100) / 100.0;
        assertEquals(basis, Double.parseDouble(((TextView) act.findViewById(cn.galvizo.ycstock.R.id.value_text)).getText().toString()), 0.011);
    }

    @Test
    public void diagnosisFooterOpensTheDoctorPageForTheStock() throws Exception {
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_MINUTE);
        assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), "诊股")));
        clickable(act.getWindow().getDecorView(), "诊股").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(web);
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("stock-doctor/?route=detail&stockId=" + MOUTAI));
    }

    @Test
    public void multiStockShowsTheWatchlistsStocks() throws Exception {
        loadCodeTable();
        OptionSelectionManager.getInstance().addGoodsByIds("default", Arrays.asList(MOUTAI, 1000858));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MultiStockActivity.class).putExtra("indexmulti", 0);
        MultiStockActivity act = AppRun.open(MultiStockActivity.class, i);
        assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), "贵州茅台")));
        assertTrue("its code", AppRun.shows(act.getWindow().getDecorView(), "600519"));
    }

    /**
     * The landscape indicator popup (a BasePopup), opened by a tap on 指标, reads the screen's orientation at its next
     * layout (BasePopup's start-up provider has run); its rows are a line of text each, all in sight, and a tap on one
     * picks that indicator.
     */
    @Test
    public void landscapeIndicatorPopupReadsTheOrientationAtItsNextLayout() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<android.content.ContentProvider>) Class.forName(p.name)).create(p);   // the manifest's providers, as the platform starts them
        }
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_DAY);
        act.toggleOrientation();
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), QuoteLandscapePage.class) != null));
        QuoteLandscapePage land = find(act.getSupportFragmentManager(), QuoteLandscapePage.class);
        KPage k = find(land.getChildFragmentManager(), KPage.class);
        assertTrue(AppRun.settle(() -> kline(k).klineData.get() != null && AppRun.find(act.getWindow().getDecorView(), "指标") != null));
        AppRun.tap(AppRun.find(act.getWindow().getDecorView(), "指标"));
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
        assertEquals(act.getResources().getConfiguration().orientation, razerdp.util.PopupUiUtils.getScreenOrientation());
        View content = pop.getContentView();
        View kdj = AppRun.find(content, "KDJ");
        assertNotNull(AppRun.texts(content).toString(), kdj);
        assertTrue("KDJ in sight", centreY(kdj) < centreY(content) + content.getHeight() / 2);
        assertTrue("a row as high as its text", ((View) kdj.getParent()).getHeight() < 2 * kdj.getHeight());
        AppRun.tap(kdj);
        assertEquals("KDJ", UserSetting.curKlineInd);
    }

    /** The landscape header's first row: each value whole and centred beside its label, however far it shrinks. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the fonts' own heights
    public void landscapeHeaderShowsEachValueBesideItsLabel() throws Exception {
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_DAY);
        act.toggleOrientation();
        String open = String.format("%.2f", lastBar(MOUTAI).open);
        assertTrue(AppRun.settle(() -> act.findViewById(cn.galvizo.ycstock.R.id.quoteHeader) != null
                && AppRun.shows(act.findViewById(cn.galvizo.ycstock.R.id.quoteHeader), open) && !act.getWindow().getDecorView().isLayoutRequested()));
        for (String label : new String[]{"今开", "振幅", "最高", "最低"}) {
            View l = AppRun.find(act.findViewById(cn.galvizo.ycstock.R.id.quoteHeader), label);
            ViewGroup line = (ViewGroup) l.getParent();
            View value = line.getChildAt(line.indexOfChild(l) + 1);
            assertTrue(label, value.getTop() >= 0 && value.getBottom() <= line.getHeight());
            assertEquals(label, centreY(l), centreY(value), 1);
        }
    }

    /** The multi-stock intraday chart's percent axis is centred on the previous close (0.00% there). */
    @Test
    public void multiStockPercentAxisCentresOnThePreviousClose() throws Exception {
        loadCodeTable();
        OptionSelectionManager.getInstance().addGoodsByIds("default", Arrays.asList(MOUTAI, 1000858, 688111));
        MultiStockActivity act = AppRun.open(MultiStockActivity.class, new Intent(RuntimeEnvironment.getApplication(), MultiStockActivity.class).putExtra("indexmulti", 0));
        assertTrue(AppRun.settle(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));   // the rows are rebound after a delay
            View v = findView(act.getWindow().getDecorView(), x -> x instanceof cn.galvizo.acg.act.multistock.fs.MultiFsView && x.getWidth() > 0
                    && field0(x, "goods") != null && ((cn.galvizo.acg.share.model.Goods) field0(x, "goods")).getGoodsId() == MOUTAI
                    && !((chart.layer.ChartView2) field0(x, "lineLayer")).getElements().isEmpty()
                    && !((chart.layer.ChartView2) field0(x, "lineLayer")).getElements().get(0).data.isEmpty());
            if (v == null) return false;
            float[] r = ((chart.CoordinateSpec) field0(v, "chartStyle")).getRange("groupfs");
            float preClose = Float.parseFloat(((cn.galvizo.acg.share.model.Goods) field0(v, "goods")).getValue(106)) / 10000f;
            return Math.abs((r[0] + r[1]) / 2 - preClose) < 0.01;
        }));
    }

    static Object field0(Object o, String name) {
        try {
            return field(o, name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gates: paid indicators stay locked and level-2 stays at five levels with products unpaid; a guest's alert goes to log in. */
    @Test
    public void gatesStayWithProductsUnpaidAndGuestsAreSentToLogIn() throws Exception {
        assertFalse(IndicatorConfig.isPermitted("CPX"));
        assertFalse(IndicatorConfig.isPermitted("超级资金"));
        assertTrue("free indicator", IndicatorConfig.isPermitted("MACD"));
        assertFalse("level-2 (product -1): the chart keeps the plain tab set", cn.galvizo.acg.util.Auth.checkPermission("-1"));
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_DAY);
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), KPage.class) != null));
        KPage k = find(act.getSupportFragmentManager(), KPage.class);
        assertTrue(AppRun.settle(() -> kline(k).klineData.get() != null));
        assertFalse("locked indicator not selected", k.trySelectIndicator(1, "CPX"));

        User.getInstance().setAccType(User.TYPE_GUEST);
        // the tracker registers with the first Application only (a static guard); here it follows this test's screen
        app.push.ActivityTracker.startedAty = act;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        clickable(act.getWindow().getDecorView(), "预警").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent login = shadowOf(act).getNextStartedActivity();
        assertNotNull("guest sent to log in", login);
        assertEquals(cn.galvizo.acg.act.my.login.LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** The footer of a signed-in user: 预警 opens the alert, 买入 the simulated trade, 自选 adds the stock to the watchlist. */
    @Test
    public void footerActionsReachTheirScreensForASignedInUser() throws Exception {
        cn.galvizo.emstock.EMApplication.appState = 0;
        cn.galvizo.acg.act.em.simulate.SignIn.phone("13800000019");
        loadCodeTable();
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_MINUTE);
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "预警")));
        app.push.ActivityTracker.startedAty = act;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        clickable(root, "预警").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(MOUTAI), started("AlertSetAct").getStringExtra("goodsid"));
        clickable(root, "买入").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MOUTAI, ((cn.galvizo.acg.share.model.Goods) started("SimulateTransactionsAct").getParcelableExtra(cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionsAct.KEY_GOODS)).getGoodsId());
        View option = act.findViewById(cn.galvizo.ycstock.R.id.option_text);
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        option.performClick();
        assertTrue("in the watchlist", AppRun.settle(() -> OptionSelectionManager.getInstance().indexOfGoods("default", MOUTAI) >= 0));
        cn.galvizo.emstock.databinding.ItemQuoteFooterBarOptionBinding item = DataBindingUtil.getBinding(option);
        assertTrue("the item shows the stock as held", item.getSelected().get());
    }
}
