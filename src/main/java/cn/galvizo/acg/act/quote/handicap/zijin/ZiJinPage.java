/*
 * Shows the money flow of one security as two charts: a pie of eight buy and sell order-size
 * shares, and a bar chart of daily net inflow with date labels. initViews inflates the layout,
 * creates NetInflowViewModel from the page arguments, sets up both charts once, and hides the hint
 * unless the "isA" argument is true. Each resume calls viewModel.load, and every onNext redraws
 * both charts from the view model's arrays (ratios, ratioLabels, dailyNetInflows, dailyDates). The
 * chart formatters also read these arrays later, while drawing. Load errors are ignored, so the
 * charts keep their previous contents.
 */
package cn.galvizo.acg.act.quote.handicap.zijin;

import android.os.Bundle;
import android.view.View;

import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.PageZijinBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ZiJinPage extends BindingPageImpl {
    private PageZijinBinding binding;
    private PieChart pieChart;
    private BarChart barChart;
    private NetInflowViewModel viewModel;

    //饼图的标签
    private static final String[] orderLabels = new String[]{"特大买单     ", "大买单         ", "中买单         ", "小买单         ", "小卖单         ", "中卖单         ", "大卖单         ", "特大卖单     "};

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The net-inflow view model is the only request host this page registers.
        List<PageRequestHost> tasks = new ArrayList<>();
        tasks.add(viewModel);
        return tasks;
    }

    @Override
    public void initViews() {
        super.initViews();
        setBackgroundColor(-2);

        binding = (PageZijinBinding) inflateBinding(R.layout.page_zijin);
        // Must exist before the charts are set up and before onPageResume, because the formatters
        // and the update methods read it.
        viewModel = new NetInflowViewModel(getArguments());

        setupPieChart();
        setupBarChart();

        Bundle bundle = getArguments();
        boolean isA = false;
        if (bundle != null) {
            // The hint is hidden unless "isA" is present and true; a missing bundle or key counts
            // as false.
            if (bundle.containsKey("isA")) {
                isA = bundle.getBoolean("isA");
            }
        }
        if (!isA) {
            binding.hint.setVisibility(View.GONE);
        }

    }

    /**
     * 构建饼图
     */
    private void setupPieChart() {
        pieChart = binding.pieChart;
        // Percent mode with no labels on the slices; the names and percentages are shown only in
        // the legend on the right, whose text updatePieChart builds.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(-5, 0, 1, 0);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawEntryLabels(false);

        pieChart.setDrawHoleEnabled(true);

        pieChart.setHoleColor(ThemeUtil.getTheme().b1);

        pieChart.setTransparentCircleColor(ThemeUtil.getTheme().b1);
        pieChart.setTransparentCircleAlpha(110);

        // A hole of 58% and a transparent ring out to 61% leave a thin ring around the hole.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(false);

        // Rotation is turned off, so the angle set below stays fixed.
        pieChart.setRotationEnabled(false);
        //调整初始角度
        pieChart.setRotationAngle(-90);

        pieChart.setHighlightPerTapEnabled(false);

        // Empty text, so nothing is drawn before the first data arrives.
        pieChart.setNoDataText("");

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setYEntrySpace(2f);
        l.setXOffset(1f);
        l.setYOffset(-30f);
        l.setTextSize(10);
        l.setTextColor(ThemeUtil.getTheme().t1);
    }

    /**
     * 更新柱状图
     */
    private void updateBarChart() {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // One bar per day with x equal to the array index, so the formatters map x straight back
        // into dailyDates.
        for (int i = 0; i < viewModel.dailyNetInflows.length; i++) {
            yVals1.add(new BarEntry(i, viewModel.dailyNetInflows[i]));
            // Zero counts as inflow and gets color c1, negatives get c3, and the value text uses
            // the same color as its bar.
            if (viewModel.dailyNetInflows[i] >= 0)
                colors.add(ThemeUtil.getTheme().c1);
            else
                colors.add(ThemeUtil.getTheme().c3);
        }

        BarDataSet set = new BarDataSet(yVals1, "");
        set.setColors(colors);
        set.setValueTextColors(colors);

        BarData data = new BarData(set);
        data.setValueTextSize(11);
        data.setValueFormatter(new BarValueFormatter());
        data.setBarWidth(0.5f);

        // Axis limits persist on the chart between updates, so each branch also resets the other
        // bound. Example: values 1.2 and 3.4 have yMin > 0, so the minimum is pinned to 0 and the
        // bars rise from the zero line. If all values are negative, the maximum is pinned to 0;
        // mixed signs leave both bounds automatic.
        if (data.getYMax() < 0) {
            barChart.getAxisLeft().setAxisMaximum(0);
            barChart.getAxisLeft().resetAxisMinimum();
        } else if (data.getYMin() > 0) {
            barChart.getAxisLeft().setAxisMinimum(0);
            barChart.getAxisLeft().resetAxisMaximum();
        } else {
            barChart.getAxisLeft().resetAxisMaximum();
            barChart.getAxisLeft().resetAxisMinimum();
        }

        barChart.setData(data);
        barChart.invalidate();
        barChart.animateY(500);
    }

    /**
     * 更新饼图
     */
    private void updatePieChart() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // One slice per ratio, labelled from orderLabels at the same position, so ratios must
        // follow the eight labels in order; a null label text is shown as "0%".
        for (int i = 0; i < viewModel.ratios.length; i++) {
            // The trailing spaces in orderLabels line up the appended percentages in the legend.
            String label = orderLabels[i];
            if (viewModel.ratioLabels[i] != null)
                label = label + viewModel.ratioLabels[i];
            else
                label += "0%";
            entries.add(new PieEntry(viewModel.ratios[i], label));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        // Eight colors in label order: r1 to r4 for the buy sizes from largest to smallest, then
        // g4 to g1 for the sell sizes from smallest to largest, so color i matches label i.
        colors.add(ResUtil.getRColor(R.color.r1));
        colors.add(ResUtil.getRColor(R.color.r2));
        colors.add(ResUtil.getRColor(R.color.r3));
        colors.add(ResUtil.getRColor(R.color.r4));
        colors.add(ResUtil.getRColor(R.color.g4));
        colors.add(ResUtil.getRColor(R.color.g3));
        colors.add(ResUtil.getRColor(R.color.g2));
        colors.add(ResUtil.getRColor(R.color.g1));
        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        // No value text on the slices; the percentages appear only in the legend labels.
        pieData.setDrawValues(false);

        pieChart.setData(pieData);
        pieChart.invalidate();
        pieChart.animateX(500, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * 构建柱状图
     */
    private void setupBarChart() {
        barChart = binding.barChart;
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setHighlightPerTapEnabled(false);
        // Touch is off, so the bar chart is display-only.
        barChart.setTouchEnabled(false);
        barChart.setNoDataText("");
        barChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getTheme().t1);
        xAxis.setTextSize(12);
        xAxis.setCenterAxisLabels(false);
        // A granularity of 1 gives at most one date label per integer x, matching the bar
        // positions.
        xAxis.setGranularity(1);

        YAxis leftAxis = barChart.getAxisLeft();
        // The left axis is hidden except for its zero line, which separates inflow bars from
        // outflow bars.
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);// 零线
        leftAxis.setZeroLineColor(getTheme().l2);
        leftAxis.setZeroLineWidth(0.7f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        barChart.getLegend().setEnabled(false);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x is clamped into [0, length-1], e.g. x = -0.4 gives index 0 and x = 7 with five
                // dates gives index 4; a null date shows as "".
                return viewModel.dailyDates[Math.min(Math.max((int) value, 0), viewModel.dailyDates.length - 1)] != null ? viewModel.dailyDates[Math.min(Math.max((int) value, 0), viewModel.dailyDates.length - 1)] : "";
            }
        });

    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Runs on every resume, so the charts reload when the page comes back; only onNext acts,
        // redrawing both charts.
        viewModel.load(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                updatePieChart();
                updateBarChart();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        // The record carries the goodsId as a JSON string along with the visible duration.
        AnalysisUtil.addPageRecord(duration, PageId.getInstance().Goods_ZiJin, AnalysisUtil.getJsonString("goodsId", viewModel.goodsId));
    }

    @Override
    protected void onInitData() {
        // Exposes the view model to the layout's bindings.
        binding.setHandicap(viewModel);
    }

    @Override
    protected void onInitView() {

    }

    /**
     * 柱状图值的格式化
     */
    private class BarValueFormatter implements IValueFormatter {
        /**
         * Pattern "0.0" always gives one decimal, e.g. 12.34 gives "12.3".
         */
        private DecimalFormat decimalFormat;

        public BarValueFormatter() {
            decimalFormat = new DecimalFormat("0.0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            int xIndex = (int) entry.getX();
            // Days whose date is null get no value text; an x at or beyond the number of dates is
            // not blanked here.
            if (xIndex < viewModel.dailyDates.length && viewModel.dailyDates[xIndex] == null)
                return "";
            // An exact zero is shown as "0" rather than "0.0".
            if (value == 0.0f) {
                return "0";
            } else {
                return decimalFormat.format(value);
            }
        }
    }
}
