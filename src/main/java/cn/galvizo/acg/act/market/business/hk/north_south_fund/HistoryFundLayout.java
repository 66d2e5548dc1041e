/*
 * Builds a themed 30-slot bar chart with a legend above the chart on the right for two labeled
 * data sets, one for net inflow and one for net outflow. Construction inflates the bound layout,
 * attaches a new view model, loads the typeface and runs setupChart once; the typeface must load
 * first because both axes read it. Both data sets start empty, the y range is fixed at plus and
 * minus 2e13, and the class exposes no method that fills the sets. The only public operation
 * forwards a direction to the view model's selected index.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.fix3rd.CustomXAxisRenderer;
import cn.galvizo.acg.fix3rd.CustomYAxisRenderer;
import cn.galvizo.acg.fix3rd.FixBarChart;
import cn.galvizo.acg.fix3rd.FixLegendRenderer;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.emstock.databinding.LayoutHkHistoryFundFlowBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class HistoryFundLayout extends FrameLayout {
    private LayoutHkHistoryFundFlowBinding binding;
    private HistoryAmountViewModel viewModel;

    /**
     * Loaded in init before setupChart, which applies it to both axes.
     */
    private Typeface typeface;
    private BarDataSet fundInSet;
    private BarDataSet fundOutSet;
    private BarData barData;

    private boolean animationPending = true;
    /**
     * Read by the x-axis formatter, which shows dates only when this list holds exactly two
     * entries.
     */
    private List<String> xLabels = new ArrayList<>(2);

    public HistoryFundLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HistoryFundLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Both constructors call this. Inflating with attachToRoot true adds the layout as this
     * FrameLayout's child, and the binding must exist before setupChart reads binding.barChart.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_hk_history_fund_flow, this, true);

        viewModel = new HistoryAmountViewModel();
        binding.setViewModel(viewModel);

        typeface = TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman);

        setupChart();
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
        // The legend is enabled here so the data set labels show. The FixLegendRenderer set at the
        // end of setupChart draws it.
        barChart.getLegend().setEnabled(true);
        barChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        Legend legend = barChart.getLegend();
        ThemeUtil.getTheme();
        legend.setTextColor(Theme.textLevel3);
        barChart.getLegend().setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s4));
        barChart.getLegend().setFormSize(4);
        barChart.setPadding(0, 0, 0, 0);
        barChart.setExtraOffsets(0, 6, 0, 5);
        barChart.setMinOffset(0);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setDrawMarkers(false);

        List<BarEntry> firstGroup = new ArrayList<>();
        // The labels given here become the legend text, and each set's color becomes its legend
        // swatch.
        fundInSet = new BarDataSet(firstGroup, "净流入");
        ThemeUtil.getTheme();
        fundInSet.setColor(Theme.contentLevel1);
        fundInSet.setHighlightEnabled(false);

        List<BarEntry> secondGroup = new ArrayList<>();
        fundOutSet = new BarDataSet(secondGroup, "净流出");
        ThemeUtil.getTheme();
        fundOutSet.setColor(Theme.contentLevel3);
        fundOutSet.setHighlightEnabled(false);

        barData = new BarData(fundInSet, fundOutSet);
        barData.setDrawValues(false);
        // Bar width is in x units, so bars take 65% of each one-unit slot.
        barData.setBarWidth(0.65f);
        barChart.setData(barData);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTypeface(typeface);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // These limits center slots 0 to 29 and leave half a slot spare at each edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(29.5f);
        xAxis.setDrawGridLines(false);
        xAxis.setYOffset(2);
        // A forced count places the labels at -0.5 and 29.5, which the formatter truncates to
        // indexes 0 and 29.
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
                // Returned whenever xLabels does not hold exactly two entries, or for any index
                // other than 0 and 29.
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
        // This fixed range gives the chart a symmetric scale around the zero line before any bars
        // exist.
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

    public void setFundFlowDirection(int direction) {
        // The direction is passed on unchanged as the view model's selected index.
        viewModel.setSelectedIndex(direction);
    }
}
