/*
 * Shows intraday net-buy flow as a three-line chart (total, 沪 and 深 net buy amount), plotted per
 * minute index, above a data-bound summary of buy, sell and net turnover. The constructor inflates
 * the binding, creates the view model and configures the chart once. setFundFlowDirection switches
 * the direction by updating the view model index, the trade session info, the time labels, the
 * mid-session limit line and the x-axis range. setTrendData replaces the stored point arrays, and
 * refreshChart rebuilds all three data sets from the two arrays that the current index selects.
 * The x-axis formatter, the limit line and the refresh loop all read the shared maxVisibleCount,
 * tradeInfo and timeLabels, so those must be updated before the chart redraws.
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
import cn.galvizo.acg.fix3rd.FixMarkerView;
import cn.galvizo.acg.fix3rd.FixLegendRenderer;
import cn.galvizo.acg.fix3rd.AlignedLimitLine;
import cn.galvizo.acg.fix3rd.CustomXAxisRenderer;
import cn.galvizo.acg.fix3rd.CustomYAxisRenderer;
import cn.galvizo.acg.helper.BubbleTextPopup;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.LayoutHkTodayFundJlFlowBinding;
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

import nano.TrendTurnoverResponse;

/**
 * 今日资金流布局
 */
public class TodayFundJLLayout extends HGTChartLayout {

    private LayoutHkTodayFundJlFlowBinding binding;
    /**
     * Holds the summary strings, the title, the selected direction index, the hasData flag given
     * to the touch listener and the map of point arrays keyed by integer; the layout creates it in
     * initView.
     */
    private TrendTurnoverViewModel viewModel;

    private Typeface typeface;
    private QuoteTradeUtil.TradeInfo tradeInfo;
    /**
     * Series are created once in initChart and refilled by refreshChart; lineData keeps references
     * to these same objects, so clearing and adding entries here changes what is drawn.
     */
    private LineDataSet totalDataSet;
    private LineDataSet northDataSet;
    private LineDataSet southDataSet;
    private LineData lineData;

    /**
     * Set true by start and consumed by the next refreshChart, so only the first refresh after
     * start animates.
     */
    private boolean firstLoad = true;
    /**
     * Number of minute slots on the x axis: it bounds the x range to 0..maxVisibleCount-1, sets
     * the label steps and caps how many points refreshChart adds. It stays 240 until
     * setFundFlowDirection replaces it with tradeInfo.minuteCount.
     */
    private int maxVisibleCount = 240;

    public TodayFundJLLayout(Context context) {
        super(context);
        initView(context);
    }

    public TodayFundJLLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TodayFundJLLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_hk_today_fund_jl_flow, this, true);

        // Created before initChart, because updateTradeInfo reads its selected index and the touch
        // listener is given its hasData field.
        viewModel = new TrendTurnoverViewModel();
        binding.setViewModel(viewModel);

        // One typeface shared by both axes and the limit line label.
        typeface = TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman);

        initChart();
        bindClick();
    }

    private void initChart() {
        // Fills tradeInfo and timeLabels first, because updateLimitLine further down needs both.
        updateTradeInfo();
        // 折线图
        FixLineChart chart = binding.chart;
        chart.setDrawBorders(true);
        chart.setBorderWidth(ResUtil.px2dip(1f));
        chart.setBorderColor(ThemeUtil.getTheme().lineLevel2);
        chart.setNoDataText("");
        // 禁止Y轴缩放
        chart.setScaleYEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setMaxVisibleValueCount(maxVisibleCount);
        // 禁止双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 仅允许横向拖动
        chart.setDragXEnabled(true);
        chart.setDragYEnabled(false);
        chart.setDescription(null);
        chart.getLegend().setEnabled(false);
        chart.setPadding(0, 0, 0, 0);
        // Leaves 5 units above and below the plot area; all other padding and the minimum offset
        // are zero.
        chart.setExtraOffsets(0, 5, 0, 5);
        chart.setMinOffset(0);
        // 选中状态初始化
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        // 自定义部分绘制
        chart.setRenderer(new TodayFundJLRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        // 总净买额线
        totalDataSet = new LineDataSet(null, "");
        totalDataSet.setDrawIcons(false);
        totalDataSet.setColor(ThemeUtil.getTheme().textLevel2);
        totalDataSet.setLineWidth(ResUtil.px2dip(3));
        totalDataSet.setDrawCircles(false);
        // Highlighting starts off on each data set; clearHighlight returns them to this state.
        setHighLighter(totalDataSet);

        // 沪净买额线
        northDataSet = new LineDataSet(null, "");
        northDataSet.setDrawIcons(false);
        northDataSet.setColor(ThemeUtil.getTheme().contentLevel5);
        northDataSet.setLineWidth(ResUtil.px2dip(3));
        northDataSet.setDrawCircles(false);
        setHighLighter(northDataSet);

        // 深净买额线
        southDataSet = new LineDataSet(null, "");
        southDataSet.setDrawIcons(false);
        southDataSet.setColor(ResUtil.getRColor(R.color.sp6));
        southDataSet.setLineWidth(ResUtil.px2dip(3));
        southDataSet.setDrawCircles(false);
        setHighLighter(southDataSet);

        // Data set order is total, north, south; refreshChart tags their entries with indexes 2, 0
        // and 1.
        lineData = new LineData(totalDataSet, northDataSet, southDataSet);
        //设置不画图上的数据
        lineData.setDrawValues(false);
        chart.setData(lineData);


        XAxis xAxis = chart.getXAxis();
        // LimitLine 绘制在数据后面
        xAxis.setDrawLimitLinesBehindData(true);

        // Runs once the x axis exists; it needs the tradeInfo that updateTradeInfo has already
        // set.
        updateLimitLine();

        xAxis.setTypeface(typeface);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forces exactly three labels at the start, middle and end of the axis, which the
        // formatter below maps onto timeLabels.
        xAxis.setLabelCount(3, true);
        xAxis.setDrawGridLines(false);

        xAxis.setGridColor(ThemeUtil.getTheme().lineLevel2);
        xAxis.setGridLineWidth(ResUtil.px2dip(1));
        xAxis.setYOffset(2);
        // Uses the default 240 here; setFundFlowDirection later resets it from tradeInfo.
        xAxis.setAxisMaximum(maxVisibleCount - 1);
        xAxis.setAxisMinimum(0);
        xAxis.setTextColor(ThemeUtil.getTheme().textLevel3);
        xAxis.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s4));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // maxVisibleCount / 2 is integer division. With 240, the forced labels at 0, 119.5
                // and 239 give 1/120, 120.5/120 and 240/120, which truncate to steps 0, 1 and 2.
                int step = (int) ((value + 1) / (maxVisibleCount / 2));
                if (step >= 0 & step < timeLabels.length) {
                    // 中间的时间标签由 LimitLine 绘制
                    if (step == 1) {
                        // Blank, so the middle time is not drawn a second time next to the limit
                        // line label.
                        return "";
                    }
                    return timeLabels[step];
                } else {
                    // Any value outside the three steps, such as a negative one, shows a
                    // placeholder.
                    return "--";
                }
            }
        });

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setTypeface(typeface);
        // Adds 5 percent headroom above and below the data range when the axis scales to the data.
        axisLeft.setSpaceBottom(5);
        axisLeft.setSpaceTop(5);
        axisLeft.setMaxWidth(60);
        axisLeft.setMinWidth(48);
        axisLeft.setXOffset(3);
        // 强制绘制指定数量的 label
        axisLeft.setLabelCount(5, true);
        // Fixed 0 to 2E13 range for the empty chart; refreshChart resets it and restores it only
        // when there are no points.
        axisLeft.setAxisMaximum(2E13F);
        axisLeft.setAxisMinimum(0.f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);

        axisLeft.setGridColor(ThemeUtil.getTheme().lineLevel2);
        axisLeft.setGridLineWidth(ResUtil.px2dip(1));
        axisLeft.setTextColor(ThemeUtil.getTheme().textLevel3);
        axisLeft.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s3));
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float label value is truncated to long before formatting.
                return DataUtils.formatJL((long) value, 0, 1L);
            }
        });

        //Y轴右边
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);

        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(),
                xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        CustomYAxisRenderer customYAxisRenderer = new CustomYAxisRenderer(chart.getViewPortHandler(),
                axisLeft, chart.getTransformer(YAxis.AxisDependency.LEFT));
        customYAxisRenderer.arrowEnabled = true;
        chart.setRendererLeftYAxis(customYAxisRenderer);
        chart.setLegendRender(new FixLegendRenderer(chart.getViewPortHandler(), chart.getLegend()));
        // The listener receives the same hasData observable that clearHighlight sets back to
        // false.
        chart.setOnTouchListener(new TodayFundJLTouchListener(chart,
                chart.getViewPortHandler().getMatrixTouch(), 3f, viewModel.hasData) {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Highlight[] highlights = chart.getHighlighted();
                // A tap while anything is highlighted only clears the highlight and consumes the
                // event; otherwise the default tap handling runs.
                if (highlights != null && highlights.length > 0) {
                    clearHighlight();
                    return true;
                }
                return super.onSingleTapUp(e);
            }
        });

        chart.setDrawMarkers(true);
        FixMarkerView mv = new TodayFundJLMarkerView(getContext());
        mv.setChartView(chart);
        chart.setMarker(mv);
    }

    @Override
    public void stop() {
        // Resets the view model and drops any highlight, so a later start begins with nothing
        // selected.
        viewModel.reset();
        clearHighlight();
    }

    @Override
    public void start() {
        // Makes the next refreshChart animate the x axis again.
        firstLoad = true;
    }

    /**
     * Labels for open, the mid-session break and close. updateTradeInfo overwrites the defaults
     * before first use, and index 1 also serves as the limit line label.
     */
    final String[] timeLabels = {
            "09:30",
            "11:30/13:00",
            "15:00"
    };

    @Override
    public void setHistorySummary(String buyTurnover, String sellTurnover, String netTurnover,
                              String remain, String remainPercent, String remainRmb) {
        // Guards against a call made before initView has created the view model.
        if (null != viewModel) {
            viewModel.buyTurnover.set(buyTurnover);
            viewModel.sellTurnover.set(sellTurnover);
            viewModel.netTurnover.set(netTurnover);
        }
    }

    public void setTrendData(String advices, Map<Integer,
            TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover.TrendPoint[]> turnoverPoints) {
        viewModel.title.set(advices);
        // Replaces rather than merges, so keys missing from the new map disappear.
        viewModel.turnoverPoints.clear();
        viewModel.turnoverPoints.putAll(turnoverPoints);

        refreshChart();
    }

    private void clearHighlight() {
        // Passing null clears every current highlight.
        binding.chart.highlightValue(null);
        // Allows the parent to intercept touch events again.
        binding.chart.getParent().requestDisallowInterceptTouchEvent(false);
        viewModel.hasData.set(false);
        binding.chart.setHighlightPerDragEnabled(false);
        binding.chart.setHighlightPerTapEnabled(false);
        // Also turns highlighting off on each data set, matching the state setHighLighter gives
        // them at creation.
        for (ILineDataSet dataSet : binding.chart.getLineData().getDataSets()) {
            dataSet.setHighlightEnabled(false);
        }
    }

    private void updateTradeInfo() {
        // Index 1 and every other index pick different trade session info. The labels are then
        // rebuilt from its from, pauseFrom, pauseTo and to fields, with "00" appended before
        // formatting.
        if (viewModel.selectedIndex.get() == 1) {
            tradeInfo = QuoteTradeUtil.getTradeInfoLocal(0, 1L);
        } else {
            tradeInfo = QuoteTradeUtil.getTradeInfoLocal(5, 32L);
        }
        timeLabels[0] = DateUtils.formatTimeH_M(tradeInfo.from + "00");
        timeLabels[1] = DateUtils.formatTimeH_M(tradeInfo.pauseFrom + "00") + "/" + DateUtils.formatTimeH_M(tradeInfo.pauseTo + "00");
        timeLabels[2] = DateUtils.formatTimeH_M(tradeInfo.to + "00");
    }

    @Override
    public void setFundFlowDirection(int flowType) {
        // The index must be set first, because updateTradeInfo reads it.
        viewModel.setSelectedIndex(flowType);

        updateTradeInfo();
        // The session's minute count drives the axis range, the label steps and the refresh cap.
        // Existing entries are not rebuilt here; only the next setTrendData refills the series.
        maxVisibleCount = tradeInfo.minuteCount;
        updateLimitLine();
        binding.chart.setMaxVisibleValueCount(maxVisibleCount);
        binding.chart.getXAxis().setAxisMaximum(maxVisibleCount - 1);
        binding.chart.notifyDataSetChanged();
        binding.chart.postInvalidate();
    }

    private void updateLimitLine() {
        XAxis xAxis = binding.chart.getXAxis();
        // Removing first keeps repeated calls from stacking break lines.
        xAxis.removeAllLimitLines();
        // Vertical line at the last slot of the first half session, x = firstHalfGap - 1, carrying
        // the middle time label.
        AlignedLimitLine l = new AlignedLimitLine(tradeInfo.firstHalfGap - 1, timeLabels[1]);
        l.setLineColor(ThemeUtil.getTheme().lineLevel2);
        l.setLineWidth(ResUtil.px2dip(1));
        l.setLabel(timeLabels[1]);
        l.setTextColor(ThemeUtil.getTheme().textLevel3);
        l.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s4));
        l.setLabelAlignment(AlignedLimitLine.LabelAlignment.CENTER_BOTTOM);
        l.setTypeface(typeface);
        xAxis.addLimitLine(l);
    }

    private void bindClick() {
        Util.singleClick(binding.icon, this::showTips);
    }

    private void showTips(View v) {
        new BubbleTextPopup(v.getContext())
                .setFillColor(ThemeUtil.getTheme().backgroundAltLevel6)
                .setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6))
                .setText(ResUtil.getRString(R.string.hgt_chart_fund_jl_tips,
                        viewModel.selectedIndex.get() == 1 ? "北" : "南"))
                .setAnimationStyle(ResUtil.dip2px(20))
                .setEnterAnimation(ResUtil.dip2px(20))
                .setLineSpacing(0, 1.3f)
                .setPadding(ResUtil.dip2px(14))
                .show(binding.icon);
    }

    private void refreshChart() {
        //dataNum：沪、深原始数据条数可能不一致，取两者中较小的条数
        int dataNum = 0;
        int nh;
        int sh;
        // Each direction reads a different pair of map keys; any other index reads key 0 for both
        // series.
        if (viewModel.selectedIndex.get() == 1) {
            nh = 50;
            sh = 51;
        } else if (viewModel.selectedIndex.get() == 2) {
            nh = 5;
            sh = 15;
        } else {
            nh = 0;
            sh = 0;
        }
        TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover.TrendPoint nhList[] = viewModel.turnoverPoints.get(nh);
        TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover.TrendPoint shList[] = viewModel.turnoverPoints.get(sh);
        // If either array is missing or empty, dataNum stays 0 and all three series end up empty.
        if (Util.isNotEmpty(nhList) && Util.isNotEmpty(shList)) {
            dataNum = Math.min(nhList.length, shList.length);
        }

        // Cleared on every refresh, so entries from an earlier direction or data set do not
        // remain.
        northDataSet.clear();
        southDataSet.clear();
        totalDataSet.clear();

        // Lets the left axis scale to the new data instead of the fixed empty-chart range.
        binding.chart.getAxisLeft().resetAxisMinimum();
        binding.chart.getAxisLeft().resetAxisMaximum();

        // Also stops at maxVisibleCount, so points beyond the last minute slot are dropped.
        for (int i = 0; i < dataNum && i < maxVisibleCount; i++) {
            long northValue = nhList[i].getNet();
            long southValue = shList[i].getNet();

            // Entry y is a float, so large long net values lose precision when plotted, while the
            // tag keeps the exact long value.
            northDataSet.addEntry(
                    new Entry(i, northValue,
                            new TodayFundJLEntryTag(0, "沪净买额",
                                    nhList[i].getTime(), nhList[i].getNet()))
            );

            southDataSet.addEntry(
                    new Entry(i, southValue,
                            new TodayFundJLEntryTag(1, "深净买额",
                                    shList[i].getTime(), shList[i].getNet()))
            );

            // The total is the sum of the two nets at the same index, and it takes its time from
            // the 沪 point.
            totalDataSet.addEntry(
                    new Entry(i, northValue + southValue,
                            new TodayFundJLEntryTag(2, "总净买额",
                                    nhList[i].getTime(), nhList[i].getNet() + shList[i].getNet()))
            );
        }
        // A single point cannot form a line, so it is drawn as a radius-1 circle; with no points
        // the circle settings stay as they were.
        if (dataNum > 1) {
            northDataSet.setDrawCircles(false);
            southDataSet.setDrawCircles(false);
            totalDataSet.setDrawCircles(false);
        } else if (dataNum > 0) {
            northDataSet.setDrawCircles(true);
            southDataSet.setDrawCircles(true);
            totalDataSet.setDrawCircles(true);
            northDataSet.setCircleRadius((float) 1);
            southDataSet.setCircleRadius((float) 1);
            totalDataSet.setCircleRadius((float) 1);
        }

        lineData.notifyDataChanged();
        // These are the bounds left when no entry was counted, so the empty chart falls back to
        // the fixed 0 to 2E13 range.
        if (dataNum == 0 || (lineData.getYMax() == -Float.MAX_VALUE && lineData.getYMin() == Float.MAX_VALUE)) {
            binding.chart.getAxisLeft().setAxisMaximum(2E13F);
            binding.chart.getAxisLeft().setAxisMinimum(0.0f);
        }

        binding.chart.notifyDataSetChanged();
        binding.chart.invalidate();

        if (firstLoad) {
            firstLoad = false;
            // Duration scales with how much of the axis is filled, then snaps to three levels. For
            // example, 60 of 240 slots gives 250 ms, raised to 350; 120 gives 500, raised to 700;
            // 200 gives 833, raised to 1000.
            float pro = totalDataSet.getEntryCount() * 1.f / maxVisibleCount;
            int duration = (int) (pro * 1000f);
            if (duration < 350) {
                duration = 350;
            } else if (duration < 700) {
                duration = 700;
            } else {
                duration = 1000;

            }
            binding.chart.animateX(duration);
        }
    }

    /**
     * Shared highlight look for each series: vertical indicator only, a theme colour and a width
     * from a dimension resource, with highlighting starting disabled.
     */
    private void setHighLighter(LineDataSet lineDataSet) {
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setHighLightColor(ThemeUtil.getTheme().contentLevel1);
        lineDataSet.setHighlightLineWidth(ResUtil.getRDimensionPixelSize(R.dimen.px2));
    }
}
