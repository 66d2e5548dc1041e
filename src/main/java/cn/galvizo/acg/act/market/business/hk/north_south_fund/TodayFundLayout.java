/*
 * Draws a line chart of today's net fund flow with total, Shanghai and Shenzhen series inside a
 * data-bound layout, and reshapes its time axis when the flow direction changes. Construction
 * inflates the binding, creates the view model and then configures the chart. Chart setup first
 * reads trading-session info for the selected index, because the x-axis labels and the midday
 * limit line both come from it. The shared state is tradeInfo, the timeLabels array and
 * minuteCount, which the x-axis formatter reads each time it formats a label. setFundFlowDirection
 * refreshes those three in order and then asks the chart to redraw.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.fix3rd.AlignedLimitLine;
import cn.galvizo.acg.fix3rd.CustomXAxisRenderer;
import cn.galvizo.acg.fix3rd.CustomYAxisRenderer;
import cn.galvizo.acg.fix3rd.FixLegendRenderer;
import cn.galvizo.acg.fix3rd.FixLineChart;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.emstock.databinding.LayoutHkTodayFundFlowBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class TodayFundLayout extends FrameLayout {

    /**
     * Holds the selected flow-direction index. It is bound to the layout and read by
     * updateTimeLabels, so it must exist before setupChart runs.
     */
    private TrendAmountViewModel viewModel;
    private LayoutHkTodayFundFlowBinding binding;
    private LineData lineData;
    private LineDataSet totalNetFlowDataSet;
    private LineDataSet shanghaiNetFlowDataSet;
    private LineDataSet shenzhenNetFlowDataSet;
    private Typeface typeface;
    /**
     * Session times for the current selection: from, pauseFrom, pauseTo and to build the labels,
     * firstHalfGap places the limit line, and minuteCount sizes the axis.
     */
    private QuoteTradeUtil.TradeInfo tradeInfo;
    private boolean valid = true;
    /**
     * Number of minute slots on the x-axis, which gives indices 0 to minuteCount - 1. It starts at
     * 240 and keeps that value through the first setupChart; only setFundFlowDirection replaces it
     * with tradeInfo.minuteCount.
     */
    private int minuteCount = 240;

    public TodayFundLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TodayFundLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Order matters here: the binding must exist before the chart is read, the view model before
     * updateTimeLabels queries the selected index, and the typeface before the axes and the limit
     * line use it.
     */
    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_hk_today_fund_flow, this, true);
        viewModel = new TrendAmountViewModel();
        binding.setViewModel(viewModel);
        typeface = TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman);
        setupChart();
    }

    private void setupChart() {
        // Runs first so that tradeInfo and timeLabels are filled before updateLimitLine reads them
        // further down.
        updateTimeLabels();

        FixLineChart chart = binding.chart;

        // 设置边框
        chart.setDrawBorders(true);
        chart.setBorderWidth(ResUtil.px2dip(1f));
        chart.setBorderColor(ThemeUtil.getTheme().l2);

        chart.setNoDataText("");
        chart.setScaleYEnabled(false);
        chart.setDrawGridBackground(false);

        chart.setMaxVisibleValueCount(minuteCount);

        //禁止双击放大
        chart.setDoubleTapToZoomEnabled(false);
        //x轴能拖动
        chart.setDragXEnabled(true);
        //y轴不能拖动
        chart.setDragYEnabled(false);

        chart.setHighlightPerTapEnabled(true);
        chart.setDescription(null);

        chart.getLegend().setEnabled(true);
        chart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        chart.getLegend().setTextColor(ThemeUtil.getTheme().t3);
        chart.getLegend().setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s4));
        chart.getLegend().setFormSize(4f);

        chart.setPadding(0, 0, 0, 0);
        chart.setExtraOffsets(0, 0, 0, 5);
        chart.setMinOffset(0f);

        chart.setHighlightPerDragEnabled(false);


        // Each series is created here with no entries.
        totalNetFlowDataSet = new LineDataSet(null, "总净流");
        totalNetFlowDataSet.setDrawIcons(false);
        totalNetFlowDataSet.setColor(ThemeUtil.getTheme().t2);
        totalNetFlowDataSet.setDrawHorizontalHighlightIndicator(false);
        totalNetFlowDataSet.setDrawVerticalHighlightIndicator(false);
        totalNetFlowDataSet.setHighlightLineWidth(ResUtil.px2dip(1f));
        totalNetFlowDataSet.setHighLightColor(ThemeUtil.getTheme().t2);
        totalNetFlowDataSet.setLineWidth(ResUtil.px2dip(3f));

        //圆圈
        totalNetFlowDataSet.setDrawCircles(false);

        shanghaiNetFlowDataSet = new LineDataSet(null, "沪净流");
        shanghaiNetFlowDataSet.setDrawIcons(false);
        shanghaiNetFlowDataSet.setColor(ThemeUtil.getTheme().c5);
        shanghaiNetFlowDataSet.setDrawHorizontalHighlightIndicator(false);
        shanghaiNetFlowDataSet.setDrawVerticalHighlightIndicator(false);
        shanghaiNetFlowDataSet.setLineWidth(ResUtil.px2dip(3f));

        //圆圈
        shanghaiNetFlowDataSet.setDrawCircles(false);

        shenzhenNetFlowDataSet = new LineDataSet(null, "深净流");
        shenzhenNetFlowDataSet.setDrawIcons(false);
        shenzhenNetFlowDataSet.setColor(ResUtil.getRColor(R.color.sp6));
        shenzhenNetFlowDataSet.setDrawHorizontalHighlightIndicator(false);
        shenzhenNetFlowDataSet.setDrawVerticalHighlightIndicator(false);
        shenzhenNetFlowDataSet.setLineWidth(ResUtil.px2dip(3f));

        //圆圈
        shenzhenNetFlowDataSet.setDrawCircles(false);

        //线赋值
        lineData = new LineData(totalNetFlowDataSet, shanghaiNetFlowDataSet, shenzhenNetFlowDataSet);
        lineData.setDrawValues(false);

        chart.setData(lineData);

        //x轴线的样式

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawLimitLinesBehindData(true);
        // Adds the session-break line using the tradeInfo and middle label built by
        // updateTimeLabels above.
        updateLimitLine();
        xAxis.setTypeface(typeface);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A forced count of three puts labels at 0, the midpoint and minuteCount - 1; with 240
        // slots that is 0, 119.5 and 239.
        xAxis.setLabelCount(3, true);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(ThemeUtil.getTheme().l2);
        xAxis.setGridLineWidth(ResUtil.px2dip(1f));
        xAxis.setYOffset(2);
        // The axis spans index 0 to minuteCount - 1, one slot per minute. setFundFlowDirection
        // resets this maximum when the session length changes.
        xAxis.setAxisMaximum(minuteCount - 1);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(ThemeUtil.getTheme().t3);
        xAxis.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s4));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value to one of the three labels, dividing by the integer
                // half-session width. With 240 minutes the divisor is 120: value 0 gives 1/120 ->
                // 0 (open), 119.5 gives 120.5/120 -> 1, and 239 gives 240/120 -> 2 (close). Any
                // index outside 0..2 shows --.
                int index = (int) ((value + 1) / (minuteCount / 2));
                if (index >= 0 & index < timeLabels.length) {
                    // The middle label is blanked because the limit line already draws the break
                    // text at the session gap.
                    if (index == 1) {
                        return "";
                    } else
                        return timeLabels[index];
                } else
                    return "--";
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
        // The left axis is fixed from 0 to this maximum and split into five forced labels.
        leftAxis.setAxisMaximum(20000000000000f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ThemeUtil.getTheme().l2);
        leftAxis.setGridLineWidth(ResUtil.px2dip(1f));
        leftAxis.setTextColor(ThemeUtil.getTheme().t3);
        leftAxis.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s3));
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Values are truncated to long before formatting, so fractions are dropped.
                return DataUtils.formatJL((long) value, 0, 1L);
            }
        });

        YAxis rightAxis = chart.getAxisRight();

        //右边轴不开启
        rightAxis.setEnabled(false);

        // Both custom axis renderers use the left-axis transformer because the right axis is
        // disabled.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));

        CustomYAxisRenderer customYAxisRenderer = new CustomYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT));
        customYAxisRenderer.arrowEnabled = true;
        chart.setRendererLeftYAxis(customYAxisRenderer);

        chart.setLegendRender(new FixLegendRenderer(chart.getViewPortHandler(), chart.getLegend()));

    }

    /**
     * Open, midday-break and close labels. The array reference is final, but updateTimeLabels
     * overwrites its entries on each call. Instance initializers run before the constructor body,
     * so the array exists when initView calls setupChart.
     */
    final String[] timeLabels = {"09:30", "11:30/13:00", "15:00"};

    private void updateTimeLabels() {

        // Selected index 1 picks one trading-session setting and every other index picks the
        // other.
        if (viewModel.getSelectedIndex() == 1) {
            tradeInfo = QuoteTradeUtil.getTradeInfoLocal(0, 1L);
        } else {
            tradeInfo = QuoteTradeUtil.getTradeInfoLocal(5, 32L);
        }
        // Each time gets "00" appended before formatting and is then shown as hour:minute. The
        // middle label joins the pause start and pause end with a slash.
        timeLabels[0] = DateUtils.formatTimeH_M(tradeInfo.from + "00");
        timeLabels[1] = DateUtils.formatTimeH_M(tradeInfo.pauseFrom + "00") + "/" + DateUtils.formatTimeH_M(tradeInfo.pauseTo + "00");
        timeLabels[2] = DateUtils.formatTimeH_M(tradeInfo.to + "00");
    }

    private void updateLimitLine() {
        XAxis xAxis = binding.chart.getXAxis();
        // Clearing first keeps repeated calls from stacking limit lines on top of each other.
        xAxis.removeAllLimitLines();
        // firstHalfGap - 1 is the last index of the first half. For example, a gap of 120 puts the
        // line at 119, beside the middle x label.
        AlignedLimitLine ll = new AlignedLimitLine(tradeInfo.firstHalfGap - 1, timeLabels[1]);
        ll.setLineColor(ThemeUtil.getTheme().l2);
        ll.setLineWidth(ResUtil.px2dip(1f));
        ll.setLabel(timeLabels[1]);
        ll.setTextColor(ThemeUtil.getTheme().t3);
        ll.setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s4));
        ll.setLabelAlignment(AlignedLimitLine.LabelAlignment.CENTER_BOTTOM);
        ll.setTypeface(typeface);
        xAxis.addLimitLine(ll);
    }


    /**
     * The steps run in this order: store the index, rebuild tradeInfo and the labels from it,
     * adopt the new minute count, rebuild the limit line, then resize the axis and refresh. The x
     * formatter reads minuteCount live, so its label positions follow the new count.
     */
    public void setFundFlowDirection(int index) {
        viewModel.setSelectedIndex(index);
        updateTimeLabels();
        minuteCount = tradeInfo.minuteCount;
        updateLimitLine();

        binding.chart.setMaxVisibleValueCount(minuteCount);
        binding.chart.getXAxis().setAxisMaximum(minuteCount - 1);
        binding.chart.notifyDataSetChanged();
        // postInvalidate queues a redraw rather than drawing immediately.
        binding.chart.postInvalidate();

    }


}
