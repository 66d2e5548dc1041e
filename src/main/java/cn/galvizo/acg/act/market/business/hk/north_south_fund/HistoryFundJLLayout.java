/*
 * Draws a 30-slot bar chart of combined net fund flow. It sums two daily series from a map keyed
 * by integers, and the view model's flow direction picks the two keys. init inflates the bound
 * layout, creates the view model, configures the chart once and wires the tips popup. setData then
 * stores the map in the view model and calls refreshChart, which rebuilds both data sets and the
 * two date labels; each non-negative daily sum lands in one set and each negative sum in the
 * other, so their colors separate inflow from outflow. start() rearms the one-time animation, and
 * stop() delegates to the view model's refresh.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.fix3rd.CustomXAxisRenderer;
import cn.galvizo.acg.fix3rd.CustomYAxisRenderer;
import cn.galvizo.acg.fix3rd.FixBarChart;
import cn.galvizo.acg.fix3rd.FixLegendRenderer;
import cn.galvizo.acg.helper.BubbleTextPopup;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.LayoutHkHistoryFundJlFlowBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nano.HistoryTurnoverResponse;

/**
 * 历史资金净流入/净流出柱状图（两组数据合计）
 */
public class HistoryFundJLLayout extends HGTChartLayout {
    private LayoutHkHistoryFundJlFlowBinding binding;
    private HkHistoryFundViewModel viewModel;

    private Typeface typeface;
    /**
     * Holds the bars whose combined sum is zero or more, plus the zero-height padding bars after
     * the last real point. It shares x positions 0 to 29 with netOutflowSet, but refreshChart puts
     * each index into only one of the two sets, so bars never overlap.
     */
    private BarDataSet netInflowSet;
    private BarDataSet netOutflowSet;
    private BarData barData;

    /**
     * Stays true until the next refreshChart draws. The first draw after construction or after
     * start() animates once, and later redraws do not.
     */
    private boolean animationPending = true;
    /**
     * Holds either nothing or exactly two dates: the first and the last shown point. refreshChart
     * fills it and the x-axis formatter reads it, falling back to the placeholder in any other
     * state.
     */
    private List<String> xLabels = new ArrayList<>(2);

    public HistoryFundJLLayout(Context context) {
        super(context);
        init(context);
    }

    public HistoryFundJLLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HistoryFundJLLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors funnel here. The binding must be inflated first because setupChart
     * and bindClickListener reach the chart and the tips view through it.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_hk_history_fund_jl_flow, this, true);

        viewModel = new HkHistoryFundViewModel();
        binding.setViewModel(viewModel);

        typeface = TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman);
        setupChart();
        bindClickListener();
    }

    private void setupChart() {
        FixBarChart barChart = binding.barChart;
        barChart.setDrawBorders(true);
        barChart.setBorderWidth(ResUtil.px2dip(1.0f));
        ThemeUtil.getTheme();
        barChart.setBorderColor(Theme.lineLevel2);
        barChart.setNoDataText("暂无数据");
        barChart.setScaleEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDragXEnabled(false);
        barChart.setDragYEnabled(false);
        barChart.setHighlightPerTapEnabled(false);
        barChart.setDescription(null);
        barChart.getLegend().setEnabled(false);
        barChart.setPadding(0, 0, 0, 0);
        barChart.setExtraOffsets(0, 6, 0, 5);
        barChart.setMinOffset(0);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setDrawMarkers(false);

        List<BarEntry> firstGroup = new ArrayList<>();
        netInflowSet = new BarDataSet(firstGroup, "");
        ThemeUtil.getTheme();
        netInflowSet.setColor(Theme.contentLevel1);
        netInflowSet.setHighlightEnabled(false);

        List<BarEntry> secondGroup = new ArrayList<>();
        netOutflowSet = new BarDataSet(secondGroup, "");
        ThemeUtil.getTheme();
        netOutflowSet.setColor(Theme.contentLevel3);
        netOutflowSet.setHighlightEnabled(false);

        barData = new BarData(netInflowSet, netOutflowSet);
        barData.setDrawValues(false);
        // Bar width is in x units, so each bar fills 65% of its one-unit slot and leaves a gap to
        // its neighbours.
        barData.setBarWidth(0.65f);
        barChart.setData(barData);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTypeface(typeface);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With a minimum of -0.5 and a maximum of 29.5, slots 0 to 29 sit centered and half a slot
        // of margin remains at each edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(29.5f);
        xAxis.setDrawGridLines(false);
        xAxis.setYOffset(2);
        // Forcing two labels puts them exactly at the axis ends, -0.5 and 29.5. The formatter's
        // int cast truncates toward zero, so these become indexes 0 and 29 and pick the first and
        // second date.
        xAxis.setLabelCount(2, true);
        xAxis.setAvoidFirstLastClipping(true);
        ThemeUtil.getTheme();
        xAxis.setTextColor(Theme.textLevel3);
        xAxis.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s4));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (xLabels.size() == 2) {
                    if (index == 0) {
                        return xLabels.get(0);
                    } else if (index == 29) {
                        return xLabels.get(1);
                    }
                }
                return "--/--";
            }
        });

        YAxis yAxisLeft = barChart.getAxisLeft();
        yAxisLeft.setSpaceBottom(10);
        yAxisLeft.setSpaceTop(10);
        yAxisLeft.setTypeface(typeface);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setMaxWidth(60);
        yAxisLeft.setMinWidth(48);
        yAxisLeft.setLabelCount(2, true);
        yAxisLeft.setDrawZeroLine(true);
        ThemeUtil.getTheme();
        yAxisLeft.setZeroLineColor(Theme.lineLevel2);
        yAxisLeft.setZeroLineWidth(ResUtil.px2dip(2.0f));
        // This fixed range of plus and minus 2e13 applies while no data is loaded. refreshChart
        // resets it to automatic and restores it only when nothing was plotted.
        yAxisLeft.setAxisMaximum(20000000000000f);
        yAxisLeft.setAxisMinimum(-20000000000000f);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s3));
        ThemeUtil.getTheme();
        yAxisLeft.setTextColor(Theme.textLevel3);
        yAxisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float axis value is truncated to long before formatting, so any fractional
                // part is dropped.
                return DataUtils.formatJL((long) value, 0, 1L);
            }
        });

        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setEnabled(false);

        barChart.setXAxisRenderer(
                new CustomXAxisRenderer(barChart.getViewPortHandler(), xAxis,
                        barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        CustomYAxisRenderer yAxisRenderer = new CustomYAxisRenderer(barChart.getViewPortHandler(), yAxisLeft,
                barChart.getTransformer(YAxis.AxisDependency.LEFT));
        yAxisRenderer.arrowEnabled = true;
        barChart.setRendererLeftYAxis(yAxisRenderer);
        barChart.setLegendRender(new FixLegendRenderer(barChart.getViewPortHandler(), barChart.getLegend()));
    }

    private void showTip(View anchor) {
        // A new popup is built on each click. The text inserts "北" when flowDirection is 1 and "南"
        // for any other value.
        BubbleTextPopup popup = new BubbleTextPopup(anchor.getContext());
        ThemeUtil.getTheme();
        popup.setFillColor(Theme.backgroundAltLevel6)
                .setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6))
                .setText(ResUtil.getRString(R.string.hgt_chart_fund_jl_tips,
                        viewModel.flowDirection.get() == 1 ? "北" : "南"))
                .setAnimationStyle(ResUtil.dip2px(20))
                .setEnterAnimation(ResUtil.dip2px(20))
                .setLineSpacing(0, 1.3f)
                .setPadding(ResUtil.dip2px(14))
                .show(binding.tipsView);
    }

    private void bindClickListener() {
        // The clicked view only supplies the popup's context; show() places the bubble at
        // binding.tipsView.
        Util.singleClick(binding.tipsView, v -> showTip(v));
    }

    @Override
    public void stop() {
        viewModel.refresh();
    }

    @Override
    public void start() {
        // This only rearms the animation. The next refreshChart, not this call, draws and
        // animates.
        animationPending = true;
    }

    @Override
    public void setHistorySummary(String value1, String value2, String value3, String value4, String value5, String value6) {
        if (viewModel != null) {
            // The six arguments map in order to the first through sixth summary fields, which the
            // bound layout displays.
            viewModel.firstSummary.set(value1);
            viewModel.secondSummary.set(value2);
            viewModel.thirdSummary.set(value3);
            viewModel.fourthSummary.set(value4);
            viewModel.fifthSummary.set(value5);
            viewModel.sixthSummary.set(value6);
        }
    }

    @Override
    public void setFundFlowDirection(int direction) {
        viewModel.setFundFlowDirection(direction);
    }

    public void setData(Map<Integer, HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint[]> data) {
        // The new map replaces the previous one outright and the chart redraws at once.
        // refreshChart reads historyData directly, so this must run before any other refreshChart
        // call.
        viewModel.historyData = data;
        refreshChart();
    }

    public void refreshChart() {
        // Both keys stay 0 for any direction other than 1 or 2, so in that case both arrays are
        // fetched from key 0.
        int shanghaiOffset = 0;
        int topOffset = 0;

        // 按资金流向选取两组数据的 key
        if (viewModel.flowDirection.get() == 1) {
            shanghaiOffset = 50;
            topOffset = 51;
        } else if (viewModel.flowDirection.get() == 2) {
            shanghaiOffset = 5;
            topOffset = 15;
        }

        HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint[] shanghaiData = viewModel.historyData.get(shanghaiOffset);
        HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint[] shenzhenData = viewModel.historyData.get(topOffset);

        int chartSize = 0;

        // If either array is null or empty, chartSize stays 0. Otherwise it is the shorter length
        // and extra elements are ignored; for example, lengths 25 and 22 give 22 summed days.
        if (Util.isNotEmpty(shanghaiData) && Util.isNotEmpty(shenzhenData)) {
            chartSize = Math.min(shanghaiData.length, shenzhenData.length);
        }

        netInflowSet.clear();
        netOutflowSet.clear();
        // Clearing the fixed limits lets the axis fit the new bars. The fixed range is put back
        // below only if nothing was plotted.
        binding.barChart.getAxisLeft().resetAxisMinimum();
        binding.barChart.getAxisLeft().resetAxisMaximum();

        long netInflow;
        xLabels.clear();

        // Labels need at least two points. The end date comes from element min(chartSize, 30) - 1,
        // so with 12 points it is element 11's date, still drawn under slot 29, and with 45 points
        // it is element 29.
        if (chartSize >= 2) {
            xLabels.add(DateUtils.formatInfoDate(shanghaiData[0].getTradeDate(),
                    DateUtils.mFormatDay, DateUtils.mFormatDayY_M_D_TRENDDATE));
            xLabels.add(DateUtils.formatInfoDate(shanghaiData[Math.min(chartSize, 30) - 1].getTradeDate(),
                    DateUtils.mFormatDay, DateUtils.mFormatDayY_M_D_TRENDDATE));
        }

        // This always adds 30 entries: real sums for indexes below chartSize and zero bars for the
        // rest, which keeps the x layout fixed.
        for (int i = 0; i < 30; i++) {
            if (i < chartSize) {
                // Buy minus sell for each series, added together. For example, buys of 500 and 300
                // with sells of 200 and 700 give 300 + (-400) = -100, which becomes an outflow
                // bar.
                netInflow = (shanghaiData[i].getBuyTurnover() - shanghaiData[i].getSellTurnover())
                        + (shenzhenData[i].getBuyTurnover() - shenzhenData[i].getSellTurnover());
                if(netInflow >= 0){
                    netInflowSet.addEntry(new BarEntry(i, netInflow));
                }else{
                    netOutflowSet.addEntry(new BarEntry(i, netInflow));
                }
            } else {
                netInflowSet.addEntry(new BarEntry(i, 0));
            }
        }
        // Recomputes the data's y bounds from the new entries before the check below reads them.
        barData.notifyDataChanged();

        // The extreme float values mean no entry updated the bounds. With chartSize 0 only zero
        // bars exist, so the fixed range replaces the 0-to-0 span they would give.
        if (chartSize == 0 || (barData.getYMax() == -Float.MAX_VALUE && barData.getYMin() == Float.MAX_VALUE)) {
            binding.barChart.getAxisLeft().setAxisMaximum(20000000000000f);
            binding.barChart.getAxisLeft().setAxisMinimum(-20000000000000f);
        }

        // The chart must be notified after barData so it recalculates axes and offsets before
        // invalidate redraws.
        binding.barChart.notifyDataSetChanged();
        binding.barChart.invalidate();

        if (animationPending) {
            // Cleared before animating so that later refreshes only redraw.
            animationPending = false;
            binding.barChart.animateY(1000);
        }
    }
}
