package cn.galvizo.acg.act.quote;

import static cn.galvizo.acg.act.quote.QuoteHomeActTest.field;
import static cn.galvizo.acg.act.quote.QuoteHomeActTest.find;
import static cn.galvizo.acg.act.quote.QuoteMoreTest.MOUTAI;
import static cn.galvizo.acg.act.quote.QuoteMoreTest.openChart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.galvizo.acg.act.quote.component.klinestory.QuoteKlineStoryPage;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.data.QuoteChartType;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.PositionEvent;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.sky.libs.chart.layers.entity.PointLayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LocalServer;
import stubs.server.MarketData;
import testing.AppRun;

/** The K-line story pages and the fund's rate chart. */
@RunWith(RobolectricTestRunner.class)
public class QuoteStoryTest {

    static final int ETF300 = 510300;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        UserSetting.init();
    }

    @After
    public void stop() {
        cn.galvizo.acg.util.Auth.Companion.setPermissions(null);
        User.getInstance().setAccType(User.TYPE_NONE);
        AppRun.stopServer();
    }

    static Object get(Object o, String name) {
        try {
            return field(o, name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Object getIn(Class<?> type, Object o, String name) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void storyTabOpensTheDaysMarketMoodFromTheServer() throws Exception {
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_DAY);
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), QuotePage.class) != null));
        // what the chart's tab bar does when the story tab is picked
        QuoteHomeAct.setChartType(-200);
        EventBus.getInstance().post(new PositionEvent(QuoteHomeAct.chartType));
        QuotePage quote = find(act.getSupportFragmentManager(), QuotePage.class);
        assertTrue(AppRun.settle(() -> find(quote.getChildFragmentManager(), QuoteKlineStoryPage.class) != null));
        QuoteKsStoryViewModel vm = (QuoteKsStoryViewModel) get(find(quote.getChildFragmentManager(), QuoteKlineStoryPage.class), "viewModel");
        // the chart picks the newest day, as its story mode does
        ((cn.galvizo.acg.act.quote.xt.CoreFunViewModel) get(quote, "quoteViewModel")).indicatorStore.selectedTime.set(QuoteHomeActTest.lastBar(MOUTAI).date);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));   // the page waits for the day to stay picked
        assertTrue(AppRun.settle(() -> vm.detail.get() != null));
        KStoryDetailPackModel detail = vm.detail.get();
        assertEquals(vm.tradeDate, detail.tradeDate);
        assertEquals("上涨家数", detail.marketAtmosphere.get(0).title);
        // the market review's "风向" tab shows the day's mood
        QuoteKlineStoryPage story = find(quote.getChildFragmentManager(), QuoteKlineStoryPage.class);
        ((cn.galvizo.emstock.databinding.LayoutQuoteKlineStoryBinding) get(story, "mBinding")).layoutMarketReview.pager.getViewPager2().setCurrentItem(3, false);
        assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), detail.marketAtmosphere.get(0).value)));
        // a day without bars (the one after the last): the server has no story, the page drops the old one
        ((cn.galvizo.acg.act.quote.xt.CoreFunViewModel) get(quote, "quoteViewModel")).indicatorStore.selectedTime.set(QuoteHomeActTest.lastBar(MOUTAI).date + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(AppRun.settle(() -> vm.detail.get() == null));
        assertEquals(QuoteHomeActTest.lastBar(MOUTAI).date + 1, vm.tradeDate);
    }

    /** Story mode by a finger on the second 日K (the compact tab set of product "-1"): the story's tabs stand under the K page's indicator row. */
    @Test
    public void storyTabsStandUnderTheIndicatorRow() throws Exception {
        android.view.View root = storyByFinger().requireActivity().getWindow().getDecorView();
        android.graphics.Rect indRow = new android.graphics.Rect(), storyTab = new android.graphics.Rect();
        AppRun.find(root, "操盘线").getGlobalVisibleRect(indRow);
        AppRun.find(root, "风向").getGlobalVisibleRect(storyTab);
        assertTrue(indRow + " " + storyTab, storyTab.top >= indRow.bottom);
    }

    /** Story mode as a finger enters it: product "-1" granted, Moutai's day chart, the second 日K tapped. */
    static QuoteKlineStoryPage storyByFinger() throws Exception {
        cn.galvizo.acg.util.Auth.Companion.setPermissions(java.util.Collections.singletonList(
                new cn.galvizo.acg.user.pojo.Permission(0, Long.MAX_VALUE, "-1", false, false)));
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_DAY);
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), cn.galvizo.acg.act.quote.xt.KPage.class) != null));
        android.view.View root = act.getWindow().getDecorView();
        List<android.view.View> dayK = new java.util.ArrayList<>();
        shown(root, "日K", dayK);
        AppRun.tap(dayK.get(1));
        assertTrue(AppRun.settle(() -> AppRun.find(root, "风向") != null));
        return find(find(act.getSupportFragmentManager(), QuotePage.class).getChildFragmentManager(), QuoteKlineStoryPage.class);
    }

    /** A canvas that keeps what is drawn on it: rects (left, right) and their colours, horizontal lines' y, texts' middle y. */
    static class Drawn extends android.graphics.Canvas {
        final List<float[]> rects = new java.util.ArrayList<>();
        final List<Integer> colors = new java.util.ArrayList<>();
        final List<Float> lines = new java.util.ArrayList<>();
        final java.util.Map<String, Float> texts = new java.util.HashMap<>();

        Drawn() {
            super(android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawRect(android.graphics.RectF r, android.graphics.Paint p) {
            rects.add(new float[]{r.left, r.right});
            colors.add(p.getColor());
        }

        @Override
        public void drawLine(float x0, float y0, float x1, float y1, android.graphics.Paint p) {
            if (y0 == y1) lines.add(y0);
        }

        @Override
        public void drawText(String text, float x, float y, android.graphics.Paint p) {
            android.graphics.Paint.FontMetrics fm = p.getFontMetrics();
            texts.put(text, y + (fm.top + fm.bottom) / 2);
        }
    }

    /** 指数: a rise's bar is drawn in the rise colour (c1, as its % text), a fall's in the fall colour (c3). */
    @Test
    public void indexTabDrawsRisesInTheRiseColour() throws Exception {
        QuoteKlineStoryPage story = storyByFinger();
        AppRun.tap(AppRun.find(story.getView(), "指数"));
        com.github.mikephil.charting.charts.Chart<?> chart = chart(page(story, "marketReviewPages", 2), "chart");
        assertTrue(AppRun.settle(() -> chart.getData() != null && chart.getData().getEntryCount() == 7));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));   // the bars grow in over 800 ms
        Drawn drawn = new Drawn();
        chart.draw(drawn);
        float zero = chart.getViewPortHandler().getContentCenter().x;
        int bars = 0;
        for (int i = 0; i < drawn.rects.size(); i++) {
            float[] r = drawn.rects.get(i);
            if (r[1] - r[0] < 2) continue;   // a name's placeholder side
            bars++;
            boolean rise = r[0] >= zero - 1;
            assertEquals(rise ? "rise" : "fall", rise ? cn.galvizo.acg.util.ThemeUtil.getTheme().c1 : cn.galvizo.acg.util.ThemeUtil.getTheme().c3, (int) drawn.colors.get(i));
        }
        assertEquals(7, bars);
    }

    /** 分时: the 0.00% label stands on the middle grid line, where the previous close is drawn. */
    @Test
    public void minuteTabsZeroLabelStandsOnTheMiddleGridLine() throws Exception {
        QuoteKlineStoryPage story = storyByFinger();
        Object minute = page(story, "marketReviewPages", 0);
        assertTrue(AppRun.settle(() -> ((cn.galvizo.sky.libs.chart.layers.entity.LineLayer) get(minute, "priceLine")).getSize() > 0));
        Drawn drawn = new Drawn();
        ((android.view.View) get(minute, "chartView")).draw(drawn);
        float zero = drawn.texts.get("0.00%");
        assertTrue(zero + " " + drawn.lines, drawn.lines.stream().anyMatch(y -> Math.abs(y - zero) < 1.5f));
    }

    /** 分时: the volume pane's side axis names it 成交量 once, as the quote page's 分时 names its pane once. */
    @Test
    public void minuteTabsVolumeAxisReadsItsNameOnce() throws Exception {
        QuoteKlineStoryPage story = storyByFinger();
        Object minute = page(story, "marketReviewPages", 0);
        assertTrue(AppRun.settle(() -> ((cn.galvizo.sky.libs.chart.layers.entity.LineLayer) get(minute, "priceLine")).getSize() > 0));
        java.util.Set<Float> rows = new java.util.HashSet<>();
        ((android.view.View) get(minute, "chartView")).draw(new Drawn() {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint p) {
                if ("成交量".equals(text)) rows.add(y);
            }
        });
        assertEquals(rows.toString(), 1, rows.size());
    }

    /** The shown TextViews under {@code view} that read {@code text}, in layout order. */
    static void shown(android.view.View view, String text, List<android.view.View> out) {
        if (!view.isShown()) return;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) out.add(view);
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) shown(((android.view.ViewGroup) view).getChildAt(i), text, out);
    }

    /** longhu.csv's day of Moutai (two branches bought) and a day before its lock-up release (story.json). */
    static final int LONGHU_DAY = 20261127, FORECAST_DAY = 20261015;

    /** The story tab of Moutai's day chart with the day picked, once that day's detail is in. */
    static QuoteKlineStoryPage story(int date) throws Exception {
        QuoteHomeAct act = openChart(MOUTAI, QuoteChartType.TYPE_DAY);
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), cn.galvizo.acg.act.quote.xt.KPage.class) != null));
        // what the chart's tab bar does when the story tab is picked: the K page loads in story mode
        QuoteHomeAct.setChartType(-200);
        EventBus.getInstance().post(new PositionEvent(QuoteHomeAct.chartType));
        find(act.getSupportFragmentManager(), cn.galvizo.acg.act.quote.xt.KPage.class).applyStatus(-200);
        QuotePage quote = find(act.getSupportFragmentManager(), QuotePage.class);
        assertTrue(AppRun.settle(() -> find(quote.getChildFragmentManager(), QuoteKlineStoryPage.class) != null));
        QuoteKlineStoryPage story = find(quote.getChildFragmentManager(), QuoteKlineStoryPage.class);
        QuoteKsStoryViewModel vm = (QuoteKsStoryViewModel) get(story, "viewModel");
        // as a tag tap does: the chart moves its own pick there too, so its refresh keeps the day
        ((cn.galvizo.acg.act.quote.xt.CoreFunViewModel) get(quote, "quoteViewModel")).indicatorStore.isFull = true;
        ((cn.galvizo.acg.act.quote.xt.CoreFunViewModel) get(quote, "quoteViewModel")).indicatorStore.selectedTime.set(date);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(AppRun.settle(() -> vm.detail.get() != null && vm.detail.get().tradeDate == date));
        return story;
    }

    static cn.galvizo.emstock.databinding.LayoutQuoteKlineStoryBinding binding(QuoteKlineStoryPage story) {
        return (cn.galvizo.emstock.databinding.LayoutQuoteKlineStoryBinding) get(story, "mBinding");
    }

    /** The page of a section's list (marketReviewPages, fundFlowPages, ...) at that position. */
    static Object page(QuoteKlineStoryPage story, String list, int position) {
        return ((List<android.util.Pair<String, ?>>) get(story, list)).get(position).second;
    }

    /** A chart of a section page's binding (a field of the binding class the Impl extends). */
    static com.github.mikephil.charting.charts.Chart<?> chart(Object page, String name) {
        Object binding = get(page, "binding");
        try {
            return (com.github.mikephil.charting.charts.Chart<?>) getIn(binding.getClass().getSuperclass(), binding, name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void keyDaysMarkTheBranchListedDay() throws Exception {
        QuoteKlineStoryPage story = story(LONGHU_DAY);
        cn.galvizo.acg.act.quote.xt.CoreFunViewModel state = (cn.galvizo.acg.act.quote.xt.CoreFunViewModel) get(story, "dataState");
        assertTrue(AppRun.settle(() -> state.indicatorStore.getSelectedKeyStory() != null && state.indicatorStore.getSelectedKeyStory().isLhb()));
        // the tag strip under the sections stands as high as its tags
        androidx.recyclerview.widget.RecyclerView tags = binding(story).rvTags;
        assertTrue(AppRun.settle(() -> AppRun.shows(tags, "龙虎榜") && tags.getChildAt(0).getHeight() > 0));
    }

    /** An earlier day's 分时 (2305, 3002), 指数 (9000) and 风向 (8602). */
    @Test
    public void marketReviewOfAnEarlierDay() throws Exception {
        QuoteKlineStoryPage story = story(LONGHU_DAY);
        Object minute = page(story, "marketReviewPages", 0);
        assertTrue(AppRun.settle(() -> ((cn.galvizo.sky.libs.chart.layers.entity.LineLayer) get(minute, "priceLine")).getSize() > 0));
        // the volume bars take the day's range (a finite scale)
        assertTrue(AppRun.settle(() -> Float.isFinite((float) get(get(minute, "volumeBars"), "yScale"))));
        List<MarketData.Bar> bars = LocalServer.data().bars(MOUTAI);
        int day = 0;
        while (bars.get(day).date != LONGHU_DAY) day++;
        assertEquals(bars.get(day - 1).close, (float) get(minute, "prevClose"), 0.01);
        assertEquals(5, ((cn.galvizo.acg.act.quote.component.klinestory.marketreview.TrendViewModel) get(minute, "model")).detailItems.size());
        binding(story).layoutMarketReview.pager.getViewPager2().setCurrentItem(2, false);
        Object index = page(story, "marketReviewPages", 2);
        assertTrue(AppRun.settle(() -> chart(index, "chart").getData() != null && chart(index, "chart").getData().getEntryCount() == 7));
        binding(story).layoutMarketReview.pager.getViewPager2().setCurrentItem(3, false);
        Object mood = page(story, "marketReviewPages", 3);
        assertTrue(AppRun.settle(() -> chart(mood, "barChart").getData() != null && chart(mood, "barChart").getData().getEntryCount() == 11));
    }

    /** 筹码: above the chips, the shares in profit (获利) and trapped (套牢) at the day's close. */
    @Test
    public void chipsTabShowsTheProfitAndTrappedRatios() throws Exception {
        QuoteKlineStoryPage story = story(LONGHU_DAY);
        binding(story).layoutMarketReview.pager.getViewPager2().setCurrentItem(1, false);
        cn.galvizo.acg.act.quote.component.klinestory.marketreview.GoodsRatioModel ratio =
                (cn.galvizo.acg.act.quote.component.klinestory.marketreview.GoodsRatioModel) get(page(story, "marketReviewPages", 1), "ratioModel");
        assertTrue(AppRun.settle(() -> ratio.upRatio.get() > 0));
        String up = cn.galvizo.acg.util.DataUtils.formatDecimal(ratio.upRatio.get() * 100, "0.00") + "%";
        String down = cn.galvizo.acg.util.DataUtils.formatDecimal(ratio.downRatio.get() * 100, "0.00") + "%";
        assertTrue(AppRun.settle(() -> AppRun.shows(story.getView(), up) && AppRun.shows(story.getView(), down)));
        List<String> texts = AppRun.texts(story.getView());
        assertEquals("获利比例", texts.get(texts.indexOf(up) - 1));
        assertEquals("套牢比例", texts.get(texts.indexOf(down) - 1));
    }

    @Test
    public void dragonTigerListShowsTheDaysBranches() throws Exception {
        QuoteKlineStoryPage story = story(LONGHU_DAY);
        assertTrue(AppRun.settle(() -> binding(story).layoutLhb.getRoot().isShown() && AppRun.shows(story.getView(), "示例证券东路营业部")));
    }

    /** 主力资金 (3200) and 北上资金 (the connect flow's holdings, 20 days). */
    @Test
    public void fundFlowShowsTheMainNetAndNorthBoundHoldings() throws Exception {
        QuoteKlineStoryPage story = story(LONGHU_DAY);
        cn.galvizo.acg.act.quote.component.klinestory.fundflow.FundFlowViewModel main = (cn.galvizo.acg.act.quote.component.klinestory.fundflow.FundFlowViewModel) get(page(story, "fundFlowPages", 0), "viewModel");
        assertTrue(AppRun.settle(() -> main.percentTexts.size() == 8));
        binding(story).layoutFundFlow.pager.getViewPager2().setCurrentItem(1, false);
        Object north = page(story, "fundFlowPages", 1);
        assertTrue(AppRun.settle(() -> chart(north, "chart").getData() != null && chart(north, "chart").getData().getEntryCount() == 40));
    }

    /** 北上资金 of the stock's first day: one day of holdings; its date stands under the chart and the left axis spans the holding. */
    @Test
    public void northBoundOfTheFirstDayDrawsItsOneDay() throws Exception {
        int first = LocalServer.data().bars(MOUTAI).get(0).date;
        QuoteKlineStoryPage story = story(first);
        binding(story).layoutFundFlow.pager.getViewPager2().setCurrentItem(1, false);
        Object north = page(story, "fundFlowPages", 1);
        assertTrue(AppRun.settle(() -> get(north, "binding") != null && chart(north, "chart").getData() != null
                && chart(north, "chart").getData().getEntryCount() == 2 && chart(north, "chart").getWidth() > 0));
        com.github.mikephil.charting.charts.LineChart chart = (com.github.mikephil.charting.charts.LineChart) chart(north, "chart");
        Drawn drawn = new Drawn();
        chart.draw(drawn);
        String day = String.format("%d-%02d-%02d", first / 10000, first / 100 % 100, first % 100);
        assertTrue(drawn.texts.toString(), drawn.texts.containsKey(day));
        float held = chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY();
        assertTrue(held + " " + chart.getAxisLeft().getAxisMinimum() + ".." + chart.getAxisLeft().getAxisMaximum(),
                chart.getAxisLeft().getAxisMinimum() <= held && held <= chart.getAxisLeft().getAxisMaximum());
    }

    @Test
    public void financeTabsDrawTheYearsReports() throws Exception {
        QuoteKlineStoryPage story = story(LONGHU_DAY);
        binding(story).layoutFinance.pager.getViewPager2().setCurrentItem(1, false);
        Object revenue = page(story, "financePages", 1);
        assertTrue(AppRun.settle(() -> chart(revenue, "barChart").getData() != null && chart(revenue, "barChart").getData().getEntryCount() == 12));
        // the three groups' years stand under them, oldest at the left
        List<String> texts = AppRun.texts(((cn.galvizo.acg.uibase.BindingPageImpl) revenue).getView());
        assertTrue(String.valueOf(texts), texts.containsAll(java.util.Arrays.asList("2024", "2025", "2026")));
        assertTrue(texts.indexOf("2024") < texts.indexOf("2025") && texts.indexOf("2025") < texts.indexOf("2026"));
    }

    /** 业绩预期 published by the day, 分红转送, and the next lock-up release. */
    @Test
    public void otherTabsShowForecastDividendsAndRelease() throws Exception {
        QuoteKlineStoryPage story = story(FORECAST_DAY);
        // the rows bind their item: the forecast's title, the plan's value
        assertTrue(AppRun.settle(() -> AppRun.shows(story.getView(), "2026三季报预告")));
        binding(story).layoutOther.pager.getViewPager2().setCurrentItem(1, false);
        assertTrue(AppRun.settle(() -> AppRun.shows(story.getView(), "10派276.24元")));
        binding(story).layoutOther.pager.getViewPager2().setCurrentItem(2, false);
        assertTrue(AppRun.settle(() -> chart(page(story, "otherPages", 2), "chart").getData() != null));
    }

    /** An ETF's chart tabs are net value and premium (溢价率, -1001); the discount tab (-1000) is the LOF's and closed funds'. */
    @Test
    public void premiumTabOfTheEtfDrawsOnePointADayAndTheHeaderShowsTheLastOne() throws Exception {
        QuoteHomeAct act = openChart(ETF300, -1001);
        assertTrue(AppRun.settle(() -> find(act.getSupportFragmentManager(), CNRatePage.class) != null));
        CNRatePage page = find(act.getSupportFragmentManager(), CNRatePage.class);
        QuotePageHandler vm = (QuotePageHandler) get(page, "viewModel");
        assertTrue(AppRun.settle(() -> vm.loadedCount > 0));
        List<MarketData.Bar> bars = LocalServer.data().bars(ETF300);
        com.alibaba.fastjson.JSONArray last = vm.rateData.getJSONArray(vm.loadedCount - 1);
        assertEquals(bars.get(bars.size() - 1).date, last.getIntValue(0));
        PointLayer line = (PointLayer) get(page, "minuteLayer");
        assertEquals(vm.loadedCount, ((List<?>) getIn(PointLayer.class, line, "points")).size());
        String premium = cn.galvizo.acg.util.DataUtils.formatValueRatio(last.getString(2));
        assertTrue(premium, AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), premium)));
        assertTrue(AppRun.shows(act.getWindow().getDecorView(), "溢价率(%)"));
        // the value axis spans the points: its top label is the highest premium
        float highest = ((PointLayer) get(page, "minuteLayer")).computeRange()[1];
        cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer axis = (cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer) get(page, "valueAxis");
        assertEquals(highest, ((float[]) getIn(cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer.class, axis, "values"))[0], 0.001);
        // a longer range reloads: more days, still one point each
        int oneMonth = vm.loadedCount;
        page.getView().findViewById(cn.galvizo.ycstock.R.id.tab_3month).performClick();
        assertTrue(AppRun.settle(() -> vm.period == 3 && vm.loadedCount > oneMonth));
        assertEquals(vm.loadedCount, ((List<?>) getIn(PointLayer.class, line, "points")).size());
    }
}
