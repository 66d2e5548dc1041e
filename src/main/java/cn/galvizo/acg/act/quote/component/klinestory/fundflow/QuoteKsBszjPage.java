/*
 * Shows the northCapital trend from a shared detail package as two lines: a filled line on the
 * left axis from each item's value1, and a dashed line on the right axis from value2, with dates
 * along the bottom. setDetailSource must run before the page resumes or pauses, because both
 * dereference the field. On resume the chart is redrawn and a property callback is registered, so
 * later changes redraw it; on pause the callback is removed. initViews inflates the binding and
 * styles the chart once. Each update rebuilds both data sets and recomputes both axis ranges
 * before handing them to the chart.
 */
package cn.galvizo.acg.act.quote.component.klinestory.fundflow;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.webapi.kstory.GangZiTrendItemModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.GangZiTrendModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageQuoteKsBszjBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuoteKsBszjPage extends BindingPageImpl {
    private PageQuoteKsBszjBinding binding;
    private Observable.OnPropertyChangedCallback propertyCallback;

    private KStoryDetailViewModel viewModel = new KStoryDetailViewModel();

    /**
     * Both minimum reads return the same value, so range works out to max minus min. The top gets
     * spaceTop percent of range above the maximum and the bottom gets spaceBottom percent below
     * the minimum; with 20/80 and data from 100 to 200, the limits are 220 and 20.
     */
    private void adjustLeftAxis(LineData lineData) {
        float dataMin = lineData.getYMin(YAxis.AxisDependency.LEFT);
        float rawMinInit = lineData.getYMin(YAxis.AxisDependency.LEFT);
        float dataMax = lineData.getYMax(YAxis.AxisDependency.LEFT);
        float range = Math.max(Math.abs(rawMinInit - dataMin), Math.abs(dataMax - dataMin));
        // A zero or NaN range falls back to the data's magnitude (or one) from the data minimum,
        // so maximum and minimum never coincide.
        if (!(range > 0)) {
            // For a flat series at 50, range becomes 50, so the maximum is 10 + 50 + 50 = 110 and
            // the minimum is 50 - 40 = 10.
            range = Math.abs(dataMin) > 0 ? Math.abs(dataMin) : 1f;
            dataMin = Float.isNaN(dataMin) ? 0f : dataMin;
        }
        binding.chart
                .getAxisLeft()
                .setAxisMaximum(
                        binding.chart.getAxisLeft().getSpaceTop() * range / 100f + range + dataMin);
        binding.chart
                .getAxisLeft()
                .setAxisMinimum(dataMin - range * binding.chart.getAxisLeft().getSpaceBottom() / 100f);
    }

    /**
     * Centres the right axis on the midpoint of the data, with rawHalf being half the data span.
     * Each side is padded by its spacing percent of the full span: data from -1 to 3 gives centre
     * 1 and half 2, and 50/50 spacing adds 2 on each side for limits -3 and 5.
     */
    private void adjustRightAxis(LineData lineData) {
        float dataMin = lineData.getYMin(YAxis.AxisDependency.RIGHT);
        float dataMax = lineData.getYMax(YAxis.AxisDependency.RIGHT);
        float rawCenter = (dataMin + dataMax) * 0.5f;
        float rawHalf = Math.max(Math.abs(dataMin - rawCenter), Math.abs(dataMax - rawCenter));
        // For a flat series the centre stays on the data and half falls back to its magnitude (or
        // one), so with 50/50 spacing the line sits in the middle.
        if (!(rawHalf > 0)) {
            // For a flat series at 4, half becomes 4, so 50/50 spacing gives limits 12 and -4.
            rawHalf = Math.abs(rawCenter) > 0 ? Math.abs(rawCenter) : 1f;
            rawCenter = Float.isNaN(rawCenter) ? 0f : rawCenter;
        }

        binding.chart
                .getAxisRight()
                .setAxisMaximum(
                        rawCenter
                                + rawHalf
                                + (rawHalf * 2f * binding.chart.getAxisRight().getSpaceTop() / 100f));
        binding.chart
                .getAxisRight()
                .setAxisMinimum(
                        rawCenter
                                - (rawHalf
                                + (rawHalf * 2f * binding.chart.getAxisRight().getSpaceBottom()
                                / 100f)));
    }

    private void refreshChart() {
        updateChartData();
    }

    private void initChartView() {
        setupChartStyle();
    }

    private void setupChartStyle() {
        LineChart lineChart = binding.chart;

        // Touch is off, so the chart does not react to taps, drags or pinches.
        lineChart.setTouchEnabled(false);
        lineChart.setPinchZoom(false);

        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(ResUtil.getRColor(R.color.sp7));

        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setDrawLabels(true);
        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getXAxis().setAvoidFirstLastClipping(true);
        // Forces exactly two labels, at the axis minimum and maximum; the edge-avoiding renderer
        // set below shifts them inward so they are not clipped.
        lineChart.getXAxis().setLabelCount(2, true);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setAxisLineColor(ThemeUtil.getTheme().l2);
        lineChart.getXAxis().setTextColor(ThemeUtil.getTheme().t3);
        lineChart.getXAxis().setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s3));
        // Uses the left transformer for x-to-pixel mapping; both series share the same index-based
        // x values.
        lineChart.setXAxisRenderer(new EdgeAvoidingXAxisRenderer(
                lineChart.getViewPortHandler(),
                lineChart.getXAxis(),
                lineChart.getTransformer(YAxis.AxisDependency.LEFT)
        ));

        lineChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        lineChart.getAxisLeft().setDrawGridLines(true);
        lineChart.getAxisLeft().setGridColor(ThemeUtil.getTheme().l2);
        // Swaps in the renderer that draws a single middle grid line instead of one line per
        // label.
        lineChart.setRendererLeftYAxis(new ClippedGridYAxisRenderer(
                lineChart.getViewPortHandler(),
                lineChart.getAxisLeft(),
                lineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getAxisLeft().setDrawZeroLine(false);
        // Three forced labels sit at the axis minimum, middle and maximum set by adjustLeftAxis.
        lineChart.getAxisLeft().setLabelCount(3, true);
        lineChart.getAxisLeft().setTextColor(ThemeUtil.getTheme().t3);
        lineChart.getAxisLeft().setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s3));

        lineChart.getAxisRight().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        lineChart.getAxisRight().setDrawGridLines(false);
        lineChart.getAxisRight().setDrawAxisLine(false);
        lineChart.getAxisRight().setDrawZeroLine(false);
        lineChart.getAxisRight().setDrawLimitLinesBehindData(true);
        lineChart.getAxisRight().setLabelCount(3, true);
        lineChart.getAxisRight().setTextColor(ThemeUtil.getTheme().t3);
        lineChart.getAxisRight().setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s3));

        lineChart.getDescription().setEnabled(false);

        lineChart.getLegend().setEnabled(false);
    }

    /**
     * Rebuilds the chart from the current detail package. A null package clears the chart. A
     * missing northCapital, or an empty chiGuLiang list, returns early and leaves the previous
     * drawing in place.
     */
    private void updateChartData() {
        KStoryDetailPackModel model = viewModel.detailField.get();
        if (model == null) {
            binding.chart.clear();
            return;
        }

        GangZiTrendModel northBound = model.northCapital;
        if (null == northBound || Util.isEmpty(northBound.chiGuLiang)) {
            return;
        }

        LineChart chart = binding.chart;
        List<Entry> chigu = new ArrayList<>();
        List<Entry> hk = new ArrayList<>();

        float lzMax = 0;
        float lzMin = 0;
        float kjMax = 0;
        float kjMin = 0;

        // Each item becomes an entry at x equal to its list index in both series, with the item
        // attached as entry data and the values cast to float.
        for (int c = 0; c < northBound.chiGuLiang.size(); c++) {
            GangZiTrendItemModel item = northBound.chiGuLiang.get(c);
            chigu.add(new Entry(c, (float) item.value1, item));
            hk.add(new Entry(c, (float) item.value2, item));

            if (c == 0) {
                lzMax = (float) item.value2;
                lzMin = (float) item.value2;
                kjMax = (float) item.value1;
                kjMin = (float) item.value1;
            } else {
                kjMax = (float) Math.max(item.value1, kjMax);
                kjMin = (float) Math.min(item.value1, kjMin);
                lzMax = (float) Math.max(item.value2, lzMax);
                lzMin = (float) Math.min(item.value2, lzMin);
            }
        }

        // Left-axis series from value1: a solid line with a themed fill drawable under it.
        LineDataSet sKjg = new LineDataSet(chigu, "");
        sKjg.setDrawCircles(false);
        sKjg.setDrawFilled(true);
        sKjg.setFillDrawable(ResUtil.getRDrawable(ThemeUtil.getTheme().shape_bg_bszj_line_fill));
        sKjg.setColor(ThemeUtil.getTheme().c5);
        sKjg.setDrawValues(false);
        sKjg.setLineWidth(1f);
        sKjg.setAxisDependency(YAxis.AxisDependency.LEFT);

        // Right-axis series from value2, dashed, with the dash and gap lengths taken from
        // dimension resources.
        LineDataSet sOther = new LineDataSet(hk, "");
        sOther.enableDashedLine(
                ResUtil.getRDimensionPixelSize(R.dimen.px8),
                ResUtil.getRDimensionPixelSize(R.dimen.px4),
                0f);
        sOther.setColor(ResUtil.getRColor(R.color.sp22));
        sOther.setDrawCircles(false);
        sOther.setDrawValues(false);
        sOther.setLineWidth(1f);
        sOther.setAxisDependency(YAxis.AxisDependency.RIGHT);

        // Right-axis labels use the pattern "0.0" followed by a percent sign.
        chart.getAxisRight()
                .setValueFormatter(
                        new IAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float v, AxisBase axis) {
                                return DataUtils.formatDecimal(Float.valueOf(v), "0.0") + "%";
                            }
                        });

        chart.getXAxis()
                .setValueFormatter(
                        new IAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                // Forced label positions can fall between or just outside the
                                // entry indices, so the value is rounded and clamped. With 30
                                // items, 29.4 gives 29 and -0.2 gives 0.
                                int index = Math.round(value);
                                index = Math.max(0, Math.min(index, northBound.chiGuLiang.size() - 1));
                                return DateUtils.formatInfoDate(northBound.chiGuLiang.get(index).time, "yyyy-MM-dd");
                            }
                        });

        // These percentages feed adjustLeftAxis and adjustRightAxis, so they must be set before
        // those run. Left 20/80 keeps the filled line in the upper part of the chart; right 50/50
        // centres the dashed line.
        chart.getAxisLeft().setSpaceTop(20f);
        chart.getAxisLeft().setSpaceBottom(80f);
        chart.getAxisRight().setSpaceTop(50f);
        chart.getAxisRight().setSpaceBottom(50f);

        LineData data = new LineData(sKjg, sOther);

        data.setValueTypeface(
                TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        data.setValueTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s3));
        data.setValueTextColor(ThemeUtil.getTheme().t3);

        // Explicit limits are computed from the new data before setData and replace the library's
        // automatic range on both axes.
        adjustLeftAxis(data);
        adjustRightAxis(data);

        chart.setData(data);
        chart.animateX(500);
    }

    /**
     * Stores the observable that updateChartData reads and that resume and pause attach to and
     * detach from.
     */
    public QuoteKsBszjPage setDetailSource(
            ObservableField<KStoryDetailPackModel> detailSource) {
        viewModel.detailField = detailSource;
        return this;
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // Stops redraws while the page is not visible.
        viewModel.detailField.removeOnPropertyChangedCallback(propertyCallback);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Draws the current value at once, before listening for changes.
        refreshChart();
        // Removing first keeps a single registration when resume runs repeatedly.
        viewModel.detailField.removeOnPropertyChangedCallback(propertyCallback);
        viewModel.detailField.addOnPropertyChangedCallback(propertyCallback);
    }

    @Override
    protected void onInitData() {
        binding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return Arrays.asList(viewModel);
    }

    @Override
    protected void onInitView() {

        // Created here and used on resume, so onInitView must run before the first resume.
        propertyCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        refreshChart();
                    }
                };
    }

    @Override
    public void initViews() {
        super.initViews();
        setBackgroundColor(-2);
        // initChartView uses binding.chart, so it must follow inflation.
        binding = (PageQuoteKsBszjBinding) inflateBinding(R.layout.page_quote_ks_bszj);
        initChartView();
        afterViewsInit();
    }

    private void afterViewsInit() {
    }
}
