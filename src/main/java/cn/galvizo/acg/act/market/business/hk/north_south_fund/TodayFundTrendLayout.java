/*
 * Draws one trading day's fund flow as a line chart with three series: one for each of two
 * exchange point arrays, and their sum. Construction inflates the bound layout, creates the view
 * model, then configures the chart, axes, renderers, touch handling and marker once.
 * setFundFlowDirection picks the direction shown and reloads the session times, the minute count
 * that sets the x range, and the midday limit line. setTrendData stores a new snapshot in the view
 * model and rebuilds all three series from it. A tap or stop() clears highlights, and start()
 * re-arms the entry animation for the next data load.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.fix3rd.FixLineChart;
import cn.galvizo.acg.fix3rd.ChartMarker;
import cn.galvizo.acg.fix3rd.FixLegendRenderer;
import cn.galvizo.acg.fix3rd.AlignedLimitLine;
import cn.galvizo.acg.fix3rd.CustomXAxisRenderer;
import cn.galvizo.acg.fix3rd.CustomYAxisRenderer;
import cn.galvizo.acg.helper.BubbleTextPopup;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.LayoutHkTodayFundTrendFlowBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Map;

import nano.TrendAmountResponse;

public class TodayFundTrendLayout extends HGTChartLayout {

    private LayoutHkTodayFundTrendFlowBinding binding;
    private TrendAmountPanelViewModel viewModel;
    /**
     * Font shared by both axes and the limit line label.
     */
    private Typeface typeface;

    /**
     * Session timing for the selected direction. updateTradeInfo refreshes it, and updateLimitLine
     * and setFundFlowDirection read it, so it must be filled before either of them runs.
     */
    private QuoteTradeUtil.TradeInfo tradeInfo;

    //第一次或新渲染时为true
    private boolean needsAnimation = true;

    /**
     * Number of x slots, one per entry index. Entries past it are dropped, and the x axis spans 0
     * to pointCount-1. It starts at 240 and is replaced by tradeInfo.minuteCount only in
     * setFundFlowDirection.
     */
    private int pointCount = 240;

    //沪港通、深港通、总流向
    private LineDataSet firstExchangeDataSet, secondExchangeDataSet, totalDataSet;
    /**
     * The same object handed to the chart, so clearing and refilling its sets and then notifying
     * it updates the chart in place.
     */
    private LineData lineData;

    /**
     * Start, pause and end labels. updateTradeInfo overwrites the defaults during construction,
     * and index 1 is drawn by the limit line rather than by the axis formatter.
     */
    final String[] timeLabels = {"09:30", "11:30/13:00", "15:00"};


    public TodayFundTrendLayout(Context context) {
        super(context);
        init(context);
    }

    public TodayFundTrendLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TodayFundTrendLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Removes any highlight and turns highlighting off on the chart and on every data set. It lets
     * the parent intercept touches again, and clears hasData, the flag the touch listener also
     * holds. It relies on the chart data that setupChart set.
     */
    private void clearHighlight() {
        binding.chart.highlightValue(null);
        binding.chart.getParent().requestDisallowInterceptTouchEvent(false);
        viewModel.hasData.set(false);
        binding.chart.setHighlightPerDragEnabled(false);
        binding.chart.setHighlightPerTapEnabled(false);
        for (ILineDataSet dataSet : binding.chart.getLineData().getDataSets()) {
            dataSet.setHighlightEnabled(false);
        }
    }

    /**
     * Order matters here: viewModel must exist before setupChart, because updateTradeInfo reads
     * its selected index and the touch listener takes its hasData field.
     */
    private void init(Context context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_hk_today_fund_trend_flow, this, true);
        viewModel = new TrendAmountPanelViewModel();
        binding.setViewModel(viewModel);
        typeface = TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman);
        setupChart();
        setupClickListener();
    }

    private void setupChart() {
        // Fills tradeInfo and timeLabels first, because updateLimitLine further down reads both.
        updateTradeInfo();
        final FixLineChart chart = binding.chart;
        chart.setDrawBorders(true);
        chart.setBorderWidth(ResUtil.px2dip(1.0F));
        ThemeUtil.getTheme();
        chart.setBorderColor(Theme.l2);
        chart.setNoDataText("");
        chart.setScaleYEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setMaxVisibleValueCount(pointCount);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragXEnabled(true);
        chart.setDragYEnabled(false);
        chart.setDescription(null);
        chart.getLegend().setEnabled(false);
        chart.setPadding(0, 0, 0, 0);
        chart.setExtraOffsets(0, 5, 0, 5);
        chart.setMinOffset(0f);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setRenderer(new TodayFundJLRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

        //总流向
        totalDataSet = new LineDataSet(null, "");
        totalDataSet.setDrawIcons(false);
        ThemeUtil.getTheme();
        totalDataSet.setColor(Theme.t2);
        totalDataSet.setLineWidth(ResUtil.px2dip(3.0F));
        totalDataSet.setDrawCircles(false);
        // Highlighting starts disabled for each series; see setHighLighter.
        setHighLighter(totalDataSet);

        //沪港通
        firstExchangeDataSet = new LineDataSet(null, "");
        firstExchangeDataSet.setDrawIcons(false);
        ThemeUtil.getTheme();
        firstExchangeDataSet.setColor(Theme.c5);
        firstExchangeDataSet.setLineWidth(ResUtil.px2dip(3.0F));
        firstExchangeDataSet.setDrawCircles(false);
        setHighLighter(firstExchangeDataSet);

        //深港通
        secondExchangeDataSet = new LineDataSet(null, "");
        secondExchangeDataSet.setDrawIcons(false);
        secondExchangeDataSet.setColor(ResUtil.getRColor(R.color.sp6));
        secondExchangeDataSet.setLineWidth(ResUtil.px2dip(3.0F));
        secondExchangeDataSet.setDrawCircles(false);
        setHighLighter(secondExchangeDataSet);


        // This order fixes data set indexes 0, 1 and 2 as total, first and second, and the total
        // line is drawn first, beneath the other two.
        lineData = new LineData(totalDataSet, firstExchangeDataSet, secondExchangeDataSet);
        lineData.setDrawValues(false);

        chart.setData(lineData);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawLimitLinesBehindData(true); //限制线绘制在图表的后面
        updateLimitLine();
        xAxis.setTypeface(typeface);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forces exactly three labels, at the axis minimum, middle and maximum, which the
        // formatter below maps onto timeLabels.
        xAxis.setLabelCount(3, true);
        xAxis.setDrawGridLines(false);
        ThemeUtil.getTheme();
        xAxis.setGridColor(Theme.l2);
        xAxis.setGridLineWidth(ResUtil.px2dip(1.0F));
        xAxis.setYOffset(2);
        // Index 0 to pointCount-1 fills the full width, one slot per entry.
        xAxis.setAxisMaximum(pointCount - 1);
        xAxis.setAxisMinimum(0);

        ThemeUtil.getTheme();
        xAxis.setTextColor(Theme.t3);
        xAxis.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s4));

        // Avoid clipping of the first and last labels.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps a label position to a timeLabels index by halves of the session. With
                // pointCount 240 the labels sit at 0, 119.5 and 239, so (0+1)/120 gives 0,
                // (119.5+1)/120 gives 1 and (239+1)/120 gives 2. pointCount/2 is integer division,
                // so 241 also divides by 120.
                int i = (int) ((value + 1) / (TodayFundTrendLayout.this.pointCount / 2));
                if (i >= 0 & i < timeLabels.length) {
                    // the middle label is drawn by the limit line
                    if (i == 1) {
                        return "";
                    }
                    return timeLabels[i];
                } else {
                    // Any position outside the three indexes shows a placeholder.
                    return "--";
                }
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(typeface);
        leftAxis.setSpaceBottom(5);
        leftAxis.setSpaceTop(5);
        leftAxis.setMaxWidth(60);
        leftAxis.setMinWidth(48);
        leftAxis.setXOffset(3);
        leftAxis.setLabelCount(5, true);
        // Fixed range used until data arrives. updateChartData resets it to automatic scaling and
        // restores it when there is nothing to plot.
        leftAxis.setAxisMaximum(20000000000000F);
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        ThemeUtil.getTheme();
        leftAxis.setGridColor(Theme.l2);
        leftAxis.setGridLineWidth(ResUtil.px2dip(1.0F));
        ThemeUtil.getTheme();
        leftAxis.setTextColor(Theme.t3);
        leftAxis.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s3));
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis values are truncated to long before formatting.
                return DataUtils.formatJL((long) value, 0, 1L);
            }
        });

        chart.getAxisRight().setEnabled(false);

        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT)));

        CustomYAxisRenderer yAxisRenderer = new CustomYAxisRenderer(chart.getViewPortHandler(), leftAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT));
        yAxisRenderer.arrowEnabled = true;
        chart.setRendererLeftYAxis(yAxisRenderer);

        chart.setLegendRender(new FixLegendRenderer(chart.getViewPortHandler(), chart.getLegend()));

        // The listener shares the view model's hasData flag, so clearHighlight and the listener
        // see the same state.
        chart.setOnTouchListener(new TodayFundJLTouchListener(chart, chart.getViewPortHandler().getMatrixTouch(), 3f, viewModel.hasData) {
            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                // A tap while any point is highlighted only dismisses the highlight and consumes
                // the event. Otherwise the listener's own tap handling runs.
                Highlight[] highs = chart.getHighlighted();
                if (highs != null && highs.length > 0) {
                    TodayFundTrendLayout.this.clearHighlight();
                    return true;
                }
                return super.onSingleTapUp(ev);
            }
        });

        chart.setDrawMarkers(true);
        // The marker view is bound to this chart before it is set as the chart's marker.
        ChartMarker jlMarker = new TodayFundJLMarkerView(getContext());
        jlMarker.setChartView(chart);
        chart.setMarker(jlMarker);
    }

    /**
     * The clicked view only supplies the context; the popup is always anchored to binding.icon.
     */
    private void showTips(View view) {
        BubbleTextPopup popup = new BubbleTextPopup(view.getContext());
        ThemeUtil.getTheme();
        popup.setFillColor(Theme.backgroundAltLevel6)
                .setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6))
                .setText(ResUtil.getRString(R.string.hgt_chart_fund_trend_tips))
                .setAnimationStyle(ResUtil.dip2px(20.0F))
                .setEnterAnimation(ResUtil.dip2px(20.0F))
                .setLineSpacing(0, 1.3f)
                .setPadding(ResUtil.dip2px(14.0F))
                .show(binding.icon);
    }

    /**
     * Direction 1 uses one local trade-info configuration, and every other index uses the other.
     * Each session boundary gets "00" appended before formatting, and the middle label joins the
     * pause start and end with a slash.
     */
    private void updateTradeInfo() {
        if (viewModel.selectedIndex.get() == 1) {
            tradeInfo = QuoteTradeUtil.getTradeInfoLocal(0, 1L);
        } else {
            tradeInfo = QuoteTradeUtil.getTradeInfoLocal(5, 32L);
        }
        timeLabels[0] = DateUtils.formatTimeH_M(tradeInfo.from + "00");
        timeLabels[1] = DateUtils.formatTimeH_M(tradeInfo.pauseFrom + "00") + "/" + DateUtils.formatTimeH_M(tradeInfo.pauseTo + "00");
        timeLabels[2] = DateUtils.formatTimeH_M(tradeInfo.to + "00");
    }

    /**
     * Replaces, rather than adds to, the vertical line marking the pause, so repeated calls after
     * direction changes never stack lines. It sits at x = firstHalfGap - 1 and carries
     * timeLabels[1], which is why the axis formatter blanks index 1.
     */
    private void updateLimitLine() {
        AxisBase xAxis = binding.chart.getXAxis();
        xAxis.removeAllLimitLines();
        int gap = tradeInfo.firstHalfGap;
        AlignedLimitLine ll = new AlignedLimitLine(gap - 1, timeLabels[1]);
        ThemeUtil.getTheme();
        ll.setLineColor(Theme.l2);
        ll.setLineWidth(ResUtil.px2dip(1.0F));
        ll.setLabel(timeLabels[1]);
        ThemeUtil.getTheme();
        ll.setTextColor(Theme.t3);
        ll.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s4));
        ll.setLabelAlignment(AlignedLimitLine.LabelAlignment.CENTER_BOTTOM);
        ll.setTypeface(typeface);
        xAxis.addLimitLine(ll);
    }

    private void setupClickListener() {
        // showTips receives the clicked icon through Util.singleClick.
        Util.singleClick(binding.icon, this::showTips);
    }

    /**
     * Rebuilds all three series for the selected direction. Index 1 reads keys 50 and 51, index 2
     * reads keys 5 and 15, and any other index reads key 0 for both. A point is plotted only where
     * both arrays have one, so the count is the shorter length, or 0 if either array is missing or
     * empty, and never more than pointCount.
     */
    private void updateChartData() {
        int firstExchange = 0, secondExchange = 0;
        long firstInValue;
        long secondInValue;
        if (viewModel.selectedIndex.get() == 1) {
            firstExchange = 50;
            secondExchange = 51;
        } else if (viewModel.selectedIndex.get() == 2) {
            firstExchange = 5;
            secondExchange = 15;
        }
        TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint[] firstExchangeTrendPoints = viewModel.trendPoints.get(firstExchange);
        TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint[] secondExchangeTrendPoints = viewModel.trendPoints.get(secondExchange);
        int count = 0;
        if (Util.isNotEmpty(firstExchangeTrendPoints) && Util.isNotEmpty(secondExchangeTrendPoints)) {
            count = Math.min(firstExchangeTrendPoints.length, secondExchangeTrendPoints.length);
        }

        firstExchangeDataSet.clear();
        secondExchangeDataSet.clear();
        totalDataSet.clear();
        // Dropping the fixed limits lets the left axis scale to the new data.
        binding.chart.getAxisLeft().resetAxisMinimum();
        binding.chart.getAxisLeft().resetAxisMaximum();
        for (int min = 0; min < count; min++) {
            if (min >= pointCount) {
                break;
            }
            TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint firstPoint = firstExchangeTrendPoints[min];
            TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint secondPoint = secondExchangeTrendPoints[min];

            firstInValue = viewModel.timeFrom - firstPoint.getAmount();
            secondInValue = viewModel.timeTo - secondPoint.getAmount();

            //沪港通
            firstExchangeDataSet.addEntry(new Entry(min, firstInValue, new TodayFundJLEntryTag(0, "沪港通", firstPoint.getTime(), firstInValue)));
            //深港通
            secondExchangeDataSet.addEntry(new Entry(min, secondInValue, new TodayFundJLEntryTag(1, "深港通", secondPoint.getTime(), secondInValue)));
            //总流向
            totalDataSet.addEntry(new Entry(min, firstInValue + secondInValue, new TodayFundJLEntryTag(2, "总流向", firstPoint.getTime(), firstInValue + secondInValue)));
        }
        // Two or more points form visible lines. A single point cannot, so it gets a small circle
        // instead. With zero points neither branch runs, and the circle setting is left as it was.
        if (count > 1) {
            firstExchangeDataSet.setDrawCircles(false);
            secondExchangeDataSet.setDrawCircles(false);
            totalDataSet.setDrawCircles(false);
        } else if (count > 0) {
            firstExchangeDataSet.setDrawCircles(true);
            secondExchangeDataSet.setDrawCircles(true);
            totalDataSet.setDrawCircles(true);

            firstExchangeDataSet.setCircleRadius(1);
            secondExchangeDataSet.setCircleRadius(1);
            totalDataSet.setCircleRadius(1);
        }
        // Recomputes the data's min and max after the entry changes; the check below reads them.
        lineData.notifyDataChanged();
        // When nothing was added, getYMax and getYMin keep their empty sentinels, so the fixed 0
        // to 2e13 range is restored to keep the grid and labels drawable.
        if (count == 0 || (lineData.getYMax() == -Float.MAX_VALUE && lineData.getYMin() == Float.MAX_VALUE)) {
            binding.chart.getAxisLeft().setAxisMaximum(20000000000000F);
            binding.chart.getAxisLeft().setAxisMinimum(0);
        }
        // The chart recomputes its axes from the changed data before the redraw is requested.
        binding.chart.notifyDataSetChanged();
        binding.chart.invalidate();

        // Runs only on the first render after construction or after start.
        if (needsAnimation) {
            needsAnimation = false;
            // Scales the animation to how much of the session is filled, per mille. For example,
            // 60 of 240 points gives 250 and 350 ms, 120 gives 500 and 700 ms, and a full 240
            // gives 1000 and 1000 ms.
            float entryCount = totalDataSet.getEntryCount() * 1f / pointCount * 1000;
            int t;
            if (entryCount < 350) {
                t = 350;
            } else if (entryCount < 700) {
                t = 700;
            } else {
                t = 1000;
            }
            binding.chart.animateX(t);
        }
    }

    /**
     * Sets highlighting off by default. Once it is enabled, only a vertical indicator line is
     * drawn, in the theme highlight colour.
     */
    private void setHighLighter(LineDataSet dataSet) {
        dataSet.setHighlightEnabled(false);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawVerticalHighlightIndicator(true);
        ThemeUtil.getTheme();
        dataSet.setHighLightColor(Theme.c1);
        dataSet.setHighlightLineWidth(ResUtil.getRDimensionPixelSize(R.dimen.px2));
    }

    @Override
    public void stop() {
        // Clears the stored data and any highlight; the series already drawn stay until the next
        // updateChartData.
        viewModel.clearData();
        clearHighlight();
    }

    @Override
    public void start() {
        // Only re-arms the entry animation, which the next data load plays once.
        needsAnimation = true;
    }

    @Override
    public void setRealtimeSummary(String buyTurnover, String sellTurnover, String netTurnover) {
        // Skips the update while the view model is not yet created.
        if (viewModel != null) {
            viewModel.buyText.set(buyTurnover);
            viewModel.sellText.set(sellTurnover);
            viewModel.netText.set(netTurnover);
        }
    }

    /**
     * Copies a full snapshot into the view model, then redraws. The point map is cleared before
     * the copy, so keys missing from the new map keep no old points. timeFrom and timeTo are
     * stored as given and are later used in each plotted value.
     */
    public void setTrendData(String title, long totalAmount, int buyAmount, int sellAmount, int netAmount, long timeFrom, long timeTo,
                             Map<Integer, TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint[]> trendPoints) {
        viewModel.title.set(title);
        viewModel.totalAmount.set(totalAmount);
        viewModel.buyAmount.set(buyAmount);
        viewModel.sellAmount.set(sellAmount);
        viewModel.netAmount.set(netAmount);
        viewModel.timeFrom = timeFrom;
        viewModel.timeTo = timeTo;

        viewModel.trendPoints.clear();
        viewModel.trendPoints.putAll(trendPoints);

        updateChartData();
    }

    @Override
    public void setFundFlowDirection(int index) {
        viewModel.setSelectedIndex(index);
        updateTradeInfo();
        // The new minute count sets both the entry cap in updateChartData and the x axis range.
        // updateLimitLine must follow updateTradeInfo because it reads the fresh tradeInfo and
        // middle label.
        pointCount = tradeInfo.minuteCount;
        updateLimitLine();
        binding.chart.setMaxVisibleValueCount(pointCount);
        binding.chart.getXAxis().setAxisMaximum(pointCount - 1);
        // Only the axes and limit line are refreshed here; entries already loaded are not rebuilt
        // until the next setTrendData.
        binding.chart.notifyDataSetChanged();
        binding.chart.postInvalidate();
    }
}
