package cn.galvizo.acg.act.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.galvizo.acg.act.multistock.kline.KlineData;
import cn.galvizo.acg.data.QuoteChartType;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.act.quote.ind.IndSeries;
import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.act.quote.xt.KPage;
import cn.galvizo.acg.act.quote.xt.KlineViewModel;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.LocalServer;
import stubs.server.MarketData;
import testing.AppRun;

/** The stock page opened as a stock row opens it, its intraday chart and its K-line chart. */
@RunWith(RobolectricTestRunner.class)
public class QuoteHomeActTest {

    static final int MOUTAI = 600519;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        UserSetting.init();   // as BootAct does at the start: chart settings and indicator parameters
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /** The intent QuoteHomeAct.startWithExtras builds for one goods ([id, code, name, exchange, category]). */
    static Intent intentFor(int goodsId, Bundle extra) {
        MarketData.Security s = LocalServer.data().security(goodsId);
        Bundle b = new Bundle();
        b.putString("key_goodslist_json", "[[" + goodsId + ",\"" + s.code + "\",\"" + s.name + "\"," + s.exchange + "," + s.category + "]]");
        b.putInt("key_list_index", 0);
        b.putBoolean("key_enter_landscape", false);
        if (extra != null) {
            b.putBundle("key_extra_data", extra);
        }
        return new Intent(RuntimeEnvironment.getApplication(), QuoteHomeAct.class).putExtras(b);
    }

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static MarketData.Bar lastBar(int goodsId) {
        List<MarketData.Bar> bars = LocalServer.data().bars(goodsId);
        return bars.get(bars.size() - 1);
    }

    @Test
    public void stockPageHeaderShowsTheServersQuote() throws Exception {
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(MOUTAI, null));
        MarketData.Bar bar = lastBar(MOUTAI);
        String price = String.format("%.2f", bar.close);
        View root = act.getWindow().getDecorView();
        assertTrue("price, day high and low", AppRun.settle(() -> AppRun.shows(root, price) && AppRun.shows(root, String.format("%.2f", bar.high))
                && AppRun.shows(root, String.format("%.2f", bar.low)) && AppRun.shows(root, "酿酒行业")));
        assertEquals("酿酒行业", beside(root, "行业"));   // the industry block holding it
    }

    /** A link's codes: ids missing from the code table before the requested one drop out, and the page keeps the requested stock. */
    @Test
    public void linkCodesOpenTheRequestedStockWhenTwoIdsBeforeItAreUnknown() throws Exception {
        QuoteMoreTest.loadCodeTable();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteHomeAct.class)
                .putExtra("codes", QuoteMoreTest.SZ_INDEX + ",9999991,9999992," + MOUTAI).putExtra("index", "3");
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intent);
        assertEquals(2, act.getGoodsArray().size());
        assertEquals(MOUTAI, act.getGoods(act.getListIndex()).getGoodsId());
    }

    /** The index and ETF headers: each value beside its label, as the A-share header shows them. */
    @Test
    public void indexAndEtfHeadersShowEachValueBesideItsLabel() throws Exception {
        QuoteHomeAct index = AppRun.open(QuoteHomeAct.class, intentFor(1399001, null));
        MarketData.Bar bar = lastBar(1399001);
        View root = index.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, String.format("%.2f", bar.close)) && AppRun.shows(root, String.format("%.2f", bar.open))
                && AppRun.shows(root, String.format("%.2f", bar.high)) && AppRun.shows(root, String.format("%.2f", bar.low))));
        assertEquals(String.format("%.2f", bar.open), beside(root, "今开"));
        assertEquals(String.format("%.2f", bar.high), beside(root, "最高"));
        assertEquals(String.format("%.2f", bar.low), beside(root, "最低"));
        assertTrue(beside(root, "上涨家数").matches("\\d+") && beside(root, "下跌家数").matches("\\d+"));
        QuoteHomeAct etf = AppRun.open(QuoteHomeAct.class, intentFor(510300, null));
        MarketData.Bar fund = lastBar(510300);
        View etfRoot = etf.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(etfRoot, String.format("%.3f", fund.close)) && AppRun.shows(etfRoot, String.format("%.3f", fund.high))
                && AppRun.shows(etfRoot, String.format("%.3f", fund.low))));
        assertEquals(String.format("%.3f", fund.high), beside(etfRoot, "最高"));
        assertEquals(String.format("%.3f", fund.low), beside(etfRoot, "最低"));
        assertTrue(beside(etfRoot, "溢价率").endsWith("%"));
    }

    /** An index has no order book or ticks (no trade-detail panel): its minute chart takes the page's whole width, its full-screen button on it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void indexMinuteChartTakesTheWholeWidth() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_MINUTE);
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(1399001, chart));
        MinutePage page = find(act.getSupportFragmentManager(), MinutePage.class);
        View chartView = (View) field(page, "chartView");
        assertTrue(AppRun.settle(() -> chartView.getWidth() > 0));
        assertEquals(page.getView().getWidth(), chartView.getWidth());
        // its full-screen button, at the chart's lower right, turns the page to landscape
        View fullScreen = ((cn.galvizo.emstock.databinding.PageMinuteBinding) field(page, "binding")).iconHeader;
        assertTrue(fullScreen.isShown() && fullScreen.getWidth() > 0);
        AppRun.tap(fullScreen);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, act.getRequestedOrientation());
    }

    /** The five-day chart's full-screen button sits on the chart at its lower right, and a tap on it turns the page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void fiveDayFullScreenButtonSitsOnTheChartAtItsLowerRight() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_MINUTE);
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(MOUTAI, chart));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "五日")));
        AppRun.tap(AppRun.find(root, "五日"));
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), CN5DayMinutePage.class) != null));
        cn.galvizo.emstock.databinding.PageMinute5DayBinding b = (cn.galvizo.emstock.databinding.PageMinute5DayBinding) field(find(act.getSupportFragmentManager(), CN5DayMinutePage.class), "binding");
        assertTrue(AppRun.settle(() -> b.arrowIcon.isShown() && b.arrowIcon.getWidth() > 0));
        int[] icon = new int[2], cv = new int[2];
        b.arrowIcon.getLocationInWindow(icon);
        b.chartView.getLocationInWindow(cv);
        assertEquals(cv[0] + b.chartView.getWidth(), icon[0] + b.arrowIcon.getWidth());
        assertTrue(icon[1] > cv[1] + b.chartView.getHeight() / 2 && icon[1] < cv[1] + b.chartView.getHeight());
        AppRun.tap(b.arrowIcon);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, act.getRequestedOrientation());
    }

    /** 600519's daily K-line chart, opened with the chart tab 日K and laid out. */
    static cn.galvizo.acg.act.quote.xt.view.KLineView dayKLine() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_MINUTE);
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(MOUTAI, chart));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "日K")));
        AppRun.tap(AppRun.find(root, "日K"));
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), KPage.class) != null));
        KPage k = find(act.getSupportFragmentManager(), KPage.class);
        KlineViewModel vm = (KlineViewModel) field(k, "viewModel");
        assertTrue(AppRun.settle(() -> vm.klineData.get() != null && !vm.klineData.get().candles.isEmpty()));
        cn.galvizo.acg.act.quote.xt.view.KLineView view = ((cn.galvizo.emstock.databinding.KFragBinding) field(k, "binding")).klineView;
        assertTrue(AppRun.settle(() -> view.getHeight() > 0));
        return view;
    }

    /** The highest and lowest prices' boxes (grey outlines) are drawn whole, inside the part of the canvas the chart may draw on. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void kLineMaxAndMinPriceBoxesAreDrawnWhole() throws Exception {
        cn.galvizo.acg.act.quote.xt.view.KLineView view = dayKLine();
        List<String> cut = new java.util.ArrayList<>();
        int[] boxes = {0};
        view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(android.graphics.RectF r, android.graphics.Paint p) {
                if (p.getStyle() == android.graphics.Paint.Style.STROKE && p.getColor() == 0xFF8E8E8E) {
                    boxes[0]++;
                    if (!new android.graphics.RectF(getClipBounds()).contains(r)) cut.add(r + " outside " + getClipBounds());
                }
                super.drawRect(r, p);
            }
        });
        assertEquals(2, boxes[0]);
        assertEquals("[]", cut.toString());
    }

    /** The volume (成交量) and MACD charts' value labels, top and bottom, stand apart: neither over the other. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void kLineSubChartValueLabelsStandApart() throws Exception {
        cn.galvizo.acg.act.quote.xt.view.KLineView view = dayKLine();
        for (String axis : new String[]{"indVolYAxisLayer", "indYAxisLayer"}) {
            List<float[]> lines = new java.util.ArrayList<>();
            ((chart.render.BaseRenderer) field(view, axis)).draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, android.graphics.Paint p) {
                    lines.add(new float[]{y, p.getFontMetrics().descent - p.getFontMetrics().ascent});
                }
            });
            assertEquals(axis, 2, lines.size());
            assertTrue(axis + " " + lines.get(0)[0] + " " + lines.get(1)[0], lines.get(1)[0] - lines.get(0)[0] >= lines.get(0)[1]);
        }
    }

    /** The minute chart's time axis writes 09:30 11:30/13:00 15:00 filled in its own colour (t2), over its frame. */
    @Test
    public void minuteTimeAxisWritesItsLabelsInItsColour() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_MINUTE);
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(1399001, chart));
        MinutePage page = find(act.getSupportFragmentManager(), MinutePage.class);
        View chartView = (View) field(page, "chartView");
        assertTrue(AppRun.settle(() -> chartView.getWidth() > 0));
        chartView.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chartView.getWidth(), chartView.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        android.graphics.Paint pen = ((cn.galvizo.sky.libs.chart.layers.entity.AxisLabelLayer) field(page, "timeAxisLayer")).getPaint();
        assertEquals(android.graphics.Paint.Style.FILL, pen.getStyle());
        assertEquals(cn.galvizo.acg.helper.theme.Theme.t2, pen.getColor());
    }

    /** The chart's tabs (分时...) and the index's info tabs (涨跌 金额 解盘) fill their bars: each word in its bar's middle. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void tabWordsSitInTheMiddleOfTheirBars() throws Exception {
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(1399001, null));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.find(root, "金额") != null));
        for (String word : new String[]{"分时", "金额"}) {
            View tab = AppRun.find(root, word), bar = tab;
            while (!(bar instanceof cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar)) bar = (View) bar.getParent();
            int[] t = new int[2], b = new int[2];
            tab.getLocationInWindow(t);
            bar.getLocationInWindow(b);
            assertEquals(word, b[1] + bar.getHeight() / 2f, t[1] + tab.getHeight() / 2f, 3);
        }
    }

    /** The text on the label's right, on its line (the next view of its row). */
    static String beside(View root, String label) {
        View l = AppRun.find(root, label);
        ViewGroup line = (ViewGroup) l.getParent();
        TextView v = (TextView) line.getChildAt(line.indexOfChild(l) + 1);
        assertTrue(label, v.isShown() && v.getLeft() >= l.getRight() && v.getTop() < l.getBottom() && l.getTop() < v.getBottom());
        return v.getText().toString();
    }

    @Test
    public void intradayChartDrawsTheMinutesWithOrderBookAndTicks() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_MINUTE);   // the chart kept from before is static
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(MOUTAI, chart));
        MinutePage page = find(act.getSupportFragmentManager(), MinutePage.class);
        QuoteViewModel vm = (QuoteViewModel) field(page, "vm");
        List<MarketData.Minute> minutes = LocalServer.data().minutes(MOUTAI);
        int minuteCount = (int) field(page, "minuteCount");
        assertTrue(AppRun.settle(() -> vm.trendLastTime > 0 && vm.sellLevels.size() == 5 && !vm.tickList.isEmpty()));
        // the chart holds the server's minutes, as many as its time axis has room for
        int drawn = Math.min(minutes.size(), minuteCount);
        assertEquals(minutes.get(drawn - 1).time, vm.trendLastTime);
        int close = (int) Math.round(lastBar(MOUTAI).close * 10000);
        // five asks (卖) above the last price and five bids (买) at or below it, one price step apart
        List<BsMultiLevItem> levels = new java.util.ArrayList<>(vm.sellLevels);
        levels.addAll(vm.buyLevels);
        assertEquals(10, levels.size());
        for (BsMultiLevItem level : levels) {
            assertEquals(level.label, level.label.startsWith("卖"), level.price > close);
        }
        // on screen the top list reads 卖5..卖1 over the bottom one's 买1..买5, prices falling from the top down
        cn.galvizo.emstock.databinding.PageMinuteBinding binding = (cn.galvizo.emstock.databinding.PageMinuteBinding) field(page, "binding");
        StringBuilder read = new StringBuilder();
        int lastY = -1;
        double lastPrice = Double.MAX_VALUE;
        for (ViewGroup list : new ViewGroup[]{binding.nestRecyclerSecond, binding.nestRecycler}) {
            List<View> rows = new java.util.ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
            rows.sort(java.util.Comparator.comparingInt(View::getTop));
            for (View row : rows) {
                int[] at = new int[2];
                row.getLocationInWindow(at);
                assertTrue("rows run downwards", at[1] > lastY);
                lastY = at[1];
                read.append(((TextView) row.findViewById(cn.galvizo.ycstock.R.id.second_view)).getText());
                double price = Double.parseDouble(((TextView) row.findViewById(cn.galvizo.ycstock.R.id.third_view)).getText().toString());
                assertTrue("prices fall from the top down", price < lastPrice);
                lastPrice = price;
            }
        }
        assertEquals("卖5卖4卖3卖2卖1买1买2买3买4买5", read.toString());
        assertTrue("ticks with volume", vm.tickList.get(0).volume > 0);
        // the percent axis spans the widest move from the previous close (a fraction of it, shown in %)
        List<MarketData.Bar> bars = LocalServer.data().bars(MOUTAI);
        double preClose = bars.get(bars.size() - 2).close, widest = 0;
        for (int i = 0; i < drawn; i++) widest = Math.max(widest, Math.abs(minutes.get(i).price - preClose));
        cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer axis = (cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer) field(page, "priceRightAxis");
        String top = ((cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer.ValueFormatter) inherited(axis, "formatter")).format(((float[]) inherited(axis, "values"))[0]);
        assertEquals(String.format("+%.2f%%", widest / preClose * 100), top);
        // 主力大单 and 逐笔明细 under the chart take a finger: without the level-2 product each opens its offer page
        for (String word : new String[]{"主力大单", "逐笔明细"}) {
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            AppRun.tap(AppRun.find(act.getWindow().getDecorView(), word));
            assertTrue(word, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("BrowserAct"));
        }
    }

    /** The order book's header rows write in the colours the page gives them: the 卖 one c3, the 买 one c1. */
    @Test
    public void orderBookHeadersWriteInThePagesColours() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_MINUTE);
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(MOUTAI, chart));
        cn.galvizo.emstock.databinding.PageMinuteBinding binding = (cn.galvizo.emstock.databinding.PageMinuteBinding) field(find(act.getSupportFragmentManager(), MinutePage.class), "binding");
        assertEquals(cn.galvizo.acg.helper.theme.Theme.c3, binding.bsHeaderInclude.secondView.getCurrentTextColor());
        assertEquals(cn.galvizo.acg.helper.theme.Theme.c1, binding.secondBsHeaderInclude.secondView.getCurrentTextColor());
    }

    /** A Hong Kong stock's order book header (exchange 500, as the page passes it on) writes its close in the market's three decimals. */
    @Test
    public void aHongKongOrderBookHeaderWritesThreeDecimals() {
        cn.galvizo.acg.util.ThemeUtil.getTheme();
        cn.galvizo.emstock.databinding.ItemBsMultiLevHeaderBinding header = androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()), cn.galvizo.ycstock.R.layout.item_bs_multi_lev_header, null, false);
        header.setExchange(500);
        header.setCategory(0);
        BsMultiLevItem item = new BsMultiLevItem();
        item.lastClose = 123400;
        header.setQuoteItem(item);
        header.executePendingBindings();
        assertEquals("12.340", header.thirdView.getText().toString());
    }

    /** A finger on 明细 swaps the order book for the tape (time, price, volume of each tick); one on 五档 brings the book back. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void detailTabShowsTheTapeAndFiveLevelTabTheBook() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_MINUTE);
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(MOUTAI, chart));
        MinutePage page = find(act.getSupportFragmentManager(), MinutePage.class);
        QuoteViewModel vm = (QuoteViewModel) field(page, "vm");
        cn.galvizo.emstock.databinding.PageMinuteBinding binding = (cn.galvizo.emstock.databinding.PageMinuteBinding) field(page, "binding");
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> vm.sellLevels.size() == 5 && vm.tickList.size() > 3 && binding.nestRecycler.getChildCount() > 0));
        AppRun.tap(AppRun.find(root, "明细"));
        assertTrue(AppRun.settle(() -> binding.nestRecyclerThird.isShown() && binding.nestRecyclerThird.getChildCount() > 3));
        assertFalse("the book goes", binding.nestRecycler.isShown() || binding.nestRecyclerSecond.isShown());
        // the newest ticks at the bottom, each row reading its time, price and volume from the left
        ViewGroup tape = binding.nestRecyclerThird;
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < tape.getChildCount(); i++) rows.add(tape.getChildAt(i));
        rows.sort(java.util.Comparator.comparingInt(View::getTop));
        View row = rows.get(rows.size() - 1);
        TickItem tick = vm.tickList.get(vm.tickList.size() - 1);
        assertTrue(row.isShown() && row.getHeight() > 0);
        assertEquals(java.util.Arrays.asList(cn.galvizo.acg.util.DateUtils.formatTimeH_M(tick.time),
                        cn.galvizo.acg.util.DataUtils.formatPrice(String.valueOf(tick.price), vm.tickAdapter.selectedPosition, vm.tickAdapter.highlightId),
                        cn.galvizo.acg.util.DataUtils.formatVolumeForDetail(tick.volume, vm.tickAdapter.selectedPosition, vm.tickAdapter.highlightId)),
                AppRun.texts(row));
        assertTrue(AppRun.texts(row).get(0).matches("\\d\\d:\\d\\d") && Double.parseDouble(AppRun.texts(row).get(1)) > 0);
        AppRun.tap(AppRun.find(root, "五档"));
        assertTrue(binding.nestRecycler.isShown() && binding.nestRecyclerSecond.isShown() && AppRun.shows(binding.nestRecycler, "买1"));
        assertFalse("the tape goes", tape.isShown());
    }

    /**
     * The 明细 tape holds the server's ticks as the stock page pages them: oldest at the top, the day's
     * last tick at the bottom, a sell (-1) in green and a buy (1) in red; a finger's drag to its top brings the ticks
     * before the first one above it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void tapeListsTheTicksInOrderSellsInGreenAndADragToItsTopAddsOlderOnes() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_MINUTE);
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(MOUTAI, chart));
        MinutePage page = find(act.getSupportFragmentManager(), MinutePage.class);
        QuoteViewModel vm = (QuoteViewModel) field(page, "vm");
        androidx.recyclerview.widget.RecyclerView tape = ((cn.galvizo.emstock.databinding.PageMinuteBinding) field(page, "binding")).nestRecyclerThird;
        assertTrue(AppRun.settle(() -> vm.tickList.size() > 3));
        AppRun.tap(AppRun.find(act.getWindow().getDecorView(), "明细"));
        assertTrue(AppRun.settle(() -> tape.isShown() && tape.getChildCount() > 3));
        List<MarketData.Minute> minutes = LocalServer.data().minutes(MOUTAI);
        assertEquals(minutes.get(minutes.size() - 1).time * 100 + 43, vm.tickList.get(vm.tickList.size() - 1).time);
        int sells = 0;
        for (int i = 0; i < tape.getChildCount(); i++) {
            TickItem tick = vm.tickList.get(tape.getChildAdapterPosition(tape.getChildAt(i)));
            int color = ((TextView) ((ViewGroup) tape.getChildAt(i)).getChildAt(2)).getCurrentTextColor();
            if (tick.direction == -1) assertEquals(cn.galvizo.acg.util.ThemeUtil.getTheme().c3, color);
            if (tick.direction == 1) assertEquals(cn.galvizo.acg.util.ThemeUtil.getTheme().c1, color);
            sells += tick.direction == -1 ? 1 : 0;
        }
        assertTrue(sells > 0);
        int held = vm.tickList.size(), first = vm.tickList.get(0).time;
        dragDown(act, tape, vm);   // on a phone's screen with the page at its top: the tape keeps the drag
        assertTrue(vm.tickList.size() > held);
        for (int i = 1; i < vm.tickList.size(); i++) assertTrue(vm.tickList.get(i - 1).time < vm.tickList.get(i).time);
        assertEquals(first, vm.tickList.get(vm.tickList.size() - held).time);
    }

    /** A finger's drag down {@code tape} to its top, up to three times until the page holds more ticks. */
    static void dragDown(QuoteHomeAct act, View tape, QuoteViewModel vm) throws Exception {
        int held = vm.tickList.size();
        int[] at = new int[2];
        tape.getLocationInWindow(at);
        for (int k = 0; k < 3 && vm.tickList.size() == held; k++) {
            long t = android.os.SystemClock.uptimeMillis();
            for (int i = 0; i <= 30; i++) {
                int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 30 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                act.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, action, at[0] + tape.getWidth() / 2, at[1] + 5 + i * (tape.getHeight() - 10) / 30, 0));
            }
            AppRun.settle(() -> vm.tickList.size() > held);
        }
    }

    /** The 逐笔明细 screen (TickDetailAty): the newest tick first, a sell (-1) as sold at the bid, and a finger's pull up at its end brings the older ticks below. */
    @Test
    public void tickDetailListsTheNewestFirstAndAPullAtItsEndAddsOlderBelow() throws Exception {
        MarketData.Security s = LocalServer.data().security(MOUTAI);
        TickDetailAty act = AppRun.open(TickDetailAty.class, new Intent(RuntimeEnvironment.getApplication(), TickDetailAty.class)
                .putExtra("goods", new cn.galvizo.acg.share.model.Goods(MOUTAI, s.name, s.code, s.exchange, s.category)));
        TickDetailViewModel vm = (TickDetailViewModel) field(act, "viewModel");
        androidx.recyclerview.widget.RecyclerView list = ((cn.galvizo.emstock.databinding.PageTickDetailBinding) field(act, "binding")).recyclerView;
        assertTrue(AppRun.settle(() -> vm.getRows().size() > 3 && list.getChildCount() > 3));
        List<MarketData.Minute> minutes = LocalServer.data().minutes(MOUTAI);
        assertEquals(minutes.get(minutes.size() - 1).time * 100 + 43, vm.getRows().get(0).index);
        assertTrue("a sell reads as sold at the bid", vm.getRows().stream().anyMatch(r -> r.percent == -1));
        int held = vm.getRows().size(), oldest = vm.getRows().get(held - 1).index;
        list.scrollToPosition(held - 1);
        AppRun.settle(() -> true);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 30; i++) {   // a finger's pull up at the list's end
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 30 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            act.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, action, at[0] + list.getWidth() / 2, at[1] + list.getHeight() - 5 - i * (list.getHeight() - 10) / 30, 0));
        }
        assertTrue(AppRun.settle(() -> vm.getRows().size() > held));
        List<TickDetailItem> rows = vm.getRows();
        for (int i = 1; i < rows.size(); i++) assertTrue(rows.get(i - 1).index > rows.get(i).index);
        assertEquals(oldest, rows.get(held - 1).index);
    }

    static Object inherited(Object o, String name) throws Exception {
        Field f = cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void kLineDrawsTheDailyBarsAndTheMovingAverageComputedFromThem() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_MINUTE);
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(MOUTAI, chart));
        assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), "周K")));
        QuoteMoreTest.clickable(act.getWindow().getDecorView(), "日K").performClick();   // the chart's 日K tab
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), KPage.class) != null && find(act.getSupportFragmentManager(), KPage.class).isSupportVisible()));
        assertEquals(QuoteChartType.TYPE_DAY, QuoteHomeAct.chartType);
        KlineViewModel vm = (KlineViewModel) field(find(act.getSupportFragmentManager(), KPage.class), "viewModel");
        assertTrue(AppRun.settle(() -> vm.klineData.get() != null && !vm.klineData.get().candles.isEmpty()));
        KlineData data = vm.klineData.get();
        List<MarketData.Bar> bars = LocalServer.data().bars(MOUTAI);
        List<ColumnarAtom> candles = data.candles;
        int n = candles.size();
        assertEquals(bars.get(bars.size() - 1).date, candles.get(n - 1).mTime);
        assertEquals(bars.get(bars.size() - 1).close, candles.get(n - 1).mClose, 0.01);
        // MA1 by hand: the mean of the last P1 closes
        int p1 = IndicatorConfig.getShortParams("MA").get("P1");
        double sum = 0;
        for (int i = bars.size() - p1; i < bars.size(); i++) sum += bars.get(i).close;
        IndSeries ma1 = data.indicators.get("MA").get(0);
        assertEquals("MA1", ma1.text);
        assertEquals(sum / p1, ma1.values.get(n - 1), 0.01);
        assertFalse(Float.isNaN(ma1.values.get(n - 1)));
        assertTrue("the indicator bar names its rows", AppRun.shows(act.getWindow().getDecorView(), "MACD"));
        // the price axis and the crosshair read the chart's prices in yuan
        java.lang.reflect.Method label = cn.galvizo.acg.act.quote.xt.view.KLineView.class.getDeclaredMethod("formatPriceLabel", float.class);
        label.setAccessible(true);
        KPage k = find(act.getSupportFragmentManager(), KPage.class);
        cn.galvizo.acg.act.quote.xt.view.KLineView view = ((cn.galvizo.emstock.databinding.KFragBinding) field(k, "binding")).klineView;
        assertEquals(String.format("%.2f", candles.get(n - 1).mClose), label.invoke(view, candles.get(n - 1).mClose));
        // each drawn bar carries its day, which a strategy's tag is matched by
        java.lang.reflect.Method bars2 = cn.galvizo.acg.act.quote.xt.view.KLineView.class.getDeclaredMethod("findBsLayer");
        bars2.setAccessible(true);
        chart.element.KlineElement kline = (chart.element.KlineElement) bars2.invoke(view);
        assertEquals(bars.get(bars.size() - 1).date, kline.data.get(kline.data.size() - 1).date);
    }

    /** A simulated buy made on the day of the 60-minute K-line: the bar it fell in shows its buy icon (the yyMMddHHmm key left the int range in 2022). */
    @Test
    public void sixtyMinuteKLineShowsTheIconOfTheDaysSimulatedBuy() throws Exception {
        cn.galvizo.acg.act.em.simulate.SignIn.phone("13800000004");
        LocalServer.passDays((int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")),
                java.time.LocalDate.parse(String.valueOf(LocalServer.data().marketDate()), java.time.format.DateTimeFormatter.BASIC_ISO_DATE)));   // the chart's day
        cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsTest.buy(cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsTest.PFYH, "100");
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_60MINUTE);
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(600000, chart));
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), KPage.class) != null));
        KPage k = find(act.getSupportFragmentManager(), KPage.class);
        KlineViewModel vm = (KlineViewModel) field(k, "viewModel");
        assertTrue(AppRun.settle(() -> vm.klineData.get() != null && !vm.klineData.get().candles.isEmpty() && vm.requestHolder.businessList != null));
        int[] icons = {0};
        android.graphics.Canvas canvas = new android.graphics.Canvas() {
            @Override
            public void drawBitmap(android.graphics.Bitmap bitmap, android.graphics.Rect src, android.graphics.RectF dst, android.graphics.Paint paint) {
                icons[0]++;
            }
        };
        ((chart.element.ChartElement) field(((cn.galvizo.emstock.databinding.KFragBinding) field(k, "binding")).klineView, "simulateBsIndicator")).draw(canvas);
        assertEquals(1, icons[0]);
    }

    /** A load started again before the first one's answer came (as a second period's tap starts one): the older answer is dropped, not shown as an empty chart. */
    @Test
    public void aLoadStartedAgainBeforeTheFirstAnswerShowsOnlyTheNewerBars() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_MINUTE);
        QuoteHomeAct act = AppRun.open(QuoteHomeAct.class, intentFor(MOUTAI, chart));
        assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), "日K")));
        AppRun.tap(AppRun.find(act.getWindow().getDecorView(), "日K"));
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), KPage.class) != null));
        KlineViewModel vm = (KlineViewModel) field(find(act.getSupportFragmentManager(), KPage.class), "viewModel");
        assertTrue(AppRun.settle(() -> vm.klineData.get() != null && !vm.klineData.get().candles.isEmpty()));
        vm.loadCandleSticks(1);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(300));   // a later tap: a later request name
        vm.loadCandleSticks(1);
        List<Integer> shown = new java.util.ArrayList<>();
        vm.klineData.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                shown.add(vm.klineData.get().candles.size());
            }
        });
        assertTrue(AppRun.settle(() -> !shown.isEmpty()));
        assertFalse("an empty chart among " + shown, shown.contains(0));
        List<MarketData.Bar> bars = LocalServer.data().bars(MOUTAI);
        assertEquals(bars.get(bars.size() - 1).date, vm.klineData.get().candles.get(vm.klineData.get().candles.size() - 1).mTime);
    }

    /** The screen turned to landscape (the chart's rotate button, then the phone turns): the header's first-row values are as high as their text. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the fonts' own heights
    public void landscapeHeaderValuesStayAsHighAsTheirTextAfterTheScreenTurns() throws Exception {
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_DAY);
        org.robolectric.android.controller.ActivityController<QuoteHomeAct> screen = org.robolectric.Robolectric.buildActivity(QuoteHomeAct.class, intentFor(MOUTAI, chart)).setup();
        QuoteHomeAct act = screen.get();
        String open = String.format("%.2f", lastBar(MOUTAI).open);
        act.toggleOrientation();
        assertTrue(AppRun.settle(() -> act.findViewById(cn.galvizo.ycstock.R.id.quoteHeader) != null
                && AppRun.shows(act.findViewById(cn.galvizo.ycstock.R.id.quoteHeader), open) && !act.getWindow().getDecorView().isLayoutRequested()));
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land-xhdpi");
        screen.configurationChange(new android.content.res.Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        assertTrue(AppRun.settle(() -> !act.getWindow().getDecorView().isLayoutRequested()));
        for (String label : new String[]{"今开", "振幅", "最高", "最低"}) {
            View l = AppRun.find(act.findViewById(cn.galvizo.ycstock.R.id.quoteHeader), label);
            ViewGroup line = (ViewGroup) l.getParent();
            TextView value = (TextView) line.getChildAt(line.indexOfChild(l) + 1);
            assertTrue(label + " " + value.getHeight(), value.getHeight() >= value.getPaint().getFontMetricsInt(null));
        }
    }

    /** Two indicator groups saved in CustomIndAct (WR+DMI, KDJ+RSI), the stock page on its day K-line turned to landscape (the page, then the phone) and its 指标 button tapped. */
    static QuoteHomeAct tapLandscapeIndicatorButton() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            org.robolectric.Robolectric.buildContentProvider((Class<android.content.ContentProvider>) Class.forName(p.name)).create(p);   // BasePopup's start-up provider
        }
        cn.galvizo.acg.util.Util.getDBHelper().putList("key_custom_inds", java.util.Arrays.asList(
                new cn.galvizo.acg.act.quote.ind.GroupInd(new String[]{"WR", "DMI"}, null), new cn.galvizo.acg.act.quote.ind.GroupInd(new String[]{"KDJ", "RSI"}, null)));
        Bundle chart = new Bundle();
        chart.putInt("extra_data_key_enter_chart", QuoteChartType.TYPE_DAY);
        org.robolectric.android.controller.ActivityController<QuoteHomeAct> screen = org.robolectric.Robolectric.buildActivity(QuoteHomeAct.class, intentFor(MOUTAI, chart)).setup();
        QuoteHomeAct act = screen.get();
        act.toggleOrientation();
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.class) != null));
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land-xhdpi");
        screen.configurationChange(new android.content.res.Configuration(app.getResources().getConfiguration()));
        assertTrue(AppRun.settle(() -> AppRun.find(act.getWindow().getDecorView(), "指标") != null));
        KPage k = find(find(act.getSupportFragmentManager(), cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.class).getChildFragmentManager(), KPage.class);
        assertTrue(AppRun.settle(() -> QuoteMoreTest.kline(k).klineData.get() != null));
        AppRun.tap(AppRun.find(act.getWindow().getDecorView(), "指标"));
        return act;
    }

    /** Two indicator groups saved in CustomIndAct: each is a button as high as its name in the landscape 指标 popup; a tap on the second switches the chart to it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void landscapeIndicatorPopupShowsEachSavedGroupAsHighAsItsName() throws Exception {
        tapLandscapeIndicatorButton();
        View content = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View group = AppRun.find(content, "KDJ+RSI");
        assertTrue(AppRun.texts(content).toString(), group != null && AppRun.find(content, "WR+DMI") != null);
        AppRun.tap(group);
        assertEquals("RSI", UserSetting.curKlineInd);
        assertEquals("KDJ", UserSetting.curKlineIndSub);
    }

    /** The landscape 指标 popup stands on the 指标 button, centred over it and as high as its content, on a background of its own (it filled the screen's height from the top left, the chart's labels showing through its words). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the fonts' own heights
    public void landscapeIndicatorPopupStandsOnTheIndicatorButton() throws Exception {
        QuoteHomeAct act = tapLandscapeIndicatorButton();
        View button = act.findViewById(cn.galvizo.ycstock.R.id.layout_zhibiao);
        View content = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] b = new int[2];
        int[] c = new int[2];
        button.getLocationOnScreen(b);
        content.getLocationOnScreen(c);
        assertEquals("its bottom on the button's top", b[1], c[1] + content.getHeight());
        assertEquals("its centre over the button's", b[0] + button.getWidth() / 2, c[0] + content.getWidth() / 2);
        assertTrue(content.getBackground() != null);
    }

    /** The empty order book's sell side (MinutePageTradeDetailManager.createEmptyLevelView(false)) reads 卖5..卖1, the buy side 买1..买5. */
    @Test
    public void emptyOrderBookSidesNameTheirLevels() {
        cn.galvizo.emstock.databinding.EmptyViewMinuteFiveLevBinding sell = androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()), cn.galvizo.ycstock.R.layout.empty_view_minute_five_lev, null, false);
        sell.setIsBuy(false);
        sell.executePendingBindings();
        assertEquals("卖5", ((TextView) sell.getRoot().findViewById(cn.galvizo.ycstock.R.id.second_view)).getText().toString());
        cn.galvizo.emstock.databinding.EmptyViewMinuteFiveLevBinding buy = androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()), cn.galvizo.ycstock.R.layout.empty_view_minute_five_lev, null, false);
        buy.setIsBuy(true);
        buy.executePendingBindings();
        assertEquals("买1", ((TextView) buy.getRoot().findViewById(cn.galvizo.ycstock.R.id.second_view)).getText().toString());
    }
}
