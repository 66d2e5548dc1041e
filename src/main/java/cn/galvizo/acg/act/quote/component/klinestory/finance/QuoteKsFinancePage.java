/*
 * Draws one kind of financial report from the shared K-line story detail as a bar chart of up to
 * three groups of four bars, and keeps a list of per-bar presence flags in its view model.
 * bindDetail and setReportType must be called before the page resumes, because onPageResume reads
 * viewModel.detail. Resuming redraws the chart and subscribes to detail, so each later change
 * redraws it again until pause. Each redraw copies and reverses the selected report list, fills
 * the flags from the copy and then rebuilds the chart data.
 */
package cn.galvizo.acg.act.quote.component.klinestory.finance;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.webapi.kstory.FinancingReportNodeModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageQuoteKsFinanceBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 功能用途描述：K线故事---财务分析图表页
 */
public class QuoteKsFinancePage extends BindingPageImpl {

    // 财务分析的BarChart
    private BarChart chart;
    private PageQuoteKsFinanceBinding binding;

    // 财务分析的viewModel
    private QuoteKsFinanceViewModel viewModel = new QuoteKsFinanceViewModel();

    // 监听detail数据变化 -- detail 有更新则更新
    private Observable.OnPropertyChangedCallback detailCallback;

    /**
     * Returns null when detail is null or reportType is not 0, 1 or 2.
     */
    private List<FinancingReportNodeModel> loadReports() {
        return viewModel.selectReports(viewModel.detail.get());
    }

    /*
     * 设置图表状态
     */
    private void setupChart() {
        // 禁止图表 滑动/缩放/点击 等事件
        chart.setTouchEnabled(false);
        // 禁用缩放比例
        chart.setPinchZoom(false);
        // 不显示图例
        chart.getLegend().setEnabled(false);
        // 描述信息 false
        chart.getDescription().setEnabled(false);
        // 无数据时显示 “暂无数据”
        chart.setNoDataText("暂无数据");
        // 无数据时，提示文字的颜色值
        chart.setNoDataTextColor(ResUtil.getRColor(R.color.sp7));

        // 右轴隐藏
        chart.getAxisRight().setEnabled(false);
        // 左轴
        chart.getAxisLeft().setDrawZeroLine(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        // The left-axis labels are hidden, but the axis range still places the x-axis baseline
        // through DividerXAxisRenderer.
        chart.getAxisLeft().setDrawLabels(false);

        // Grid 网格
        chart.getXAxis().setDrawGridLines(false);
        // X轴的 轴线
        chart.getXAxis().setDrawAxisLine(true);
        ThemeUtil.getTheme();
        // The theme color is read once, here at setup.
        chart.getXAxis().setAxisLineColor(Theme.l2);
        chart.getXAxis().setAxisLineWidth(1f);
        // 取消X坐标，自定义绘制label
        chart.getXAxis().setDrawLabels(false);

        // 初始化分割线
        chart.setXAxisRenderer(new DividerXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT), chart.getAxisLeft(), ResUtil.getRDimensionPixelSize(R.dimen.px82)));
    }

    private void initChart() {
        setupChart();
    }

    /**
     * A null or empty list clears the chart, which then shows the no-data text. Otherwise exactly
     * three data sets are built, and data set i takes report i, so reports past the third are not
     * drawn and a data set without a report stays empty.
     */
    private void drawBars(List<FinancingReportNodeModel> reports) {
        if (Util.isEmpty(reports)) {
            chart.clear();
            return;
        }

        List<IBarDataSet> dataSets = new ArrayList<>();
        // 共三组数据集
        for (int i = 0; i < 3; i++) {
            dataSets.add(new BarDataSet(new ArrayList<>(), ""));
        }

        // Positions: report 0 sits at x 1, 2, 3 and 4, and x then becomes 5.5; report 1 takes 5.5
        // to 8.5 and report 2 takes 10 to 13, leaving x at 14.5. The fixed axis range 0 to 14 set
        // below holds all of these bars.
        float x = 1f;

        // 每组依次填充 first、middle、third、total 四个值，组间留出间隔
        for (int i = 0; i < dataSets.size(); i++) {
            BarDataSet dataSet = (BarDataSet) dataSets.get(i);
            dataSet.clear();
            if (reports != null && i < reports.size()) {
                FinancingReportNodeModel item = reports.get(i);
                // A missing value becomes NaN so its slot keeps its x position; the formatter
                // below prints an empty label for it.
                dataSet.addEntry(new BarEntry(x++, item.first == null ? Float.NaN : item.first.floatValue()));
                dataSet.addEntry(new BarEntry(x++, item.middle == null ? Float.NaN : item.middle.floatValue()));
                dataSet.addEntry(new BarEntry(x++, item.third == null ? Float.NaN : item.third.floatValue()));
                dataSet.addEntry(new BarEntry(x++, item.total == null ? Float.NaN : item.total.floatValue()));
                x += 0.5f;
                // Colors are chosen per entry, and the same list colors the value labels, so each
                // label matches its bar.
                List<Integer> c = colorsFor(dataSet.getValues());
                dataSet.setColors(c);
                dataSet.setValueTextColors(c);
            }
        }

        BarData data = new BarData(dataSets);
        data.setValueTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        data.setValueTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s1));
        // Width is in x units: 0.6 leaves a 0.4 gap inside a group and 0.9 between groups, whose
        // bars are 1.5 apart.
        data.setBarWidth(0.6f);

        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(14);

        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                if (Float.isNaN(value)) {
                    return "";
                } else {
                    return formatValue(value);
                }
            }
        });
        chart.setData(data);
        // The bars grow vertically over 800 ms on each redraw.
        chart.animateY(800);
    }

    private void refresh() {
        // 先判断是否有数据，再更新标签状态
        if (viewModel.detail.get() == null) {
            chart.clear();
            updateFlags(null);
            return;
        }
        // 重新拷贝一份
        List<FinancingReportNodeModel> data = new ArrayList<>();
        // The copy keeps reverse from reordering the list held by the detail object. After the
        // reversal, the last report of the source list is drawn first, at the left.
        List<FinancingReportNodeModel> reports = loadReports();
        if (Util.isNotEmpty(reports)) {
            data.addAll(reports);
            Collections.reverse(data);
        }
        // 更新顶部tag标签
        updateFlags(data);
        // 绘制图表
        drawBars(data);
    }

    /**
     * Builds four flags per report in the same order as the bars, so flag 4*i+k tells whether
     * value k of the i-th drawn report exists. Unlike drawBars it covers every report, not only
     * the first three. A null or empty list leaves the flags empty.
     */
    private void updateFlags(List<FinancingReportNodeModel> data) {
        List<Boolean> flags = new ArrayList<>();
        if (Util.isNotEmpty(data)) {
            // 更新标签
            for (int i = 0; i < data.size(); i++) {
                FinancingReportNodeModel item = data.get(i);
                flags.add(item.first != null);
                flags.add(item.middle != null);
                flags.add(item.third != null);
                flags.add(item.total != null);
            }
        }

        // On the observable list, clear and addAll each send their own change notification to
        // bound views.
        viewModel.flags.clear();
        viewModel.flags.addAll(flags);
    }

    /**
     * 按数量级以“万”、“亿”、“万亿”为单位格式化数值
     *
     * @param v v
     * @return
     */
    private String formatValue(float v) {
        // The sign is handled apart so each range below tests the absolute value. For example,
        // -250000000 gives y 2.5E8, which falls in the below 10 * 1E8 range and is divided by 1E8
        // before getting the 亿 unit.
        float y = Math.abs(v);
        String minus = v < 0 ? "-" : "";
        // Below 1000 the float is concatenated as it is, so 999 prints as 999.0.
        if (y < 1000) {
            return minus + y;
        }
        if (y < 10 * 10000) {
            return minus + DataUtils.formatDecimal(y / 10000d, "0.#") + "万";
        } else if (y < 100 * 10000) {
            return minus + DataUtils.formatDecimal(y / 10000d, "0") + "万";
        } else if (y < 1000 * 10000) {
            return minus + DataUtils.formatDecimal(y / 10000d, "0") + "万";
        } else if (y < 1E8) {
            // Values from 1E7 up to 1E8 are already shown in 亿: 5E7 becomes 0.5 before formatting
            // with 0.0#.
            return minus + DataUtils.formatDecimal(y / 1E8, "0.0#") + "亿";
        } else if (y < 10 * 1E8) {
            return minus + DataUtils.formatDecimal(y / 1E8, "0.#") + "亿";
        } else if (y < 100 * 1E8) {
            return minus + DataUtils.formatDecimal(y / 1E8, "0") + "亿";
        } else if (y < 1000 * 1E8f) {
            return minus + DataUtils.formatDecimal(y / 1E8, "0") + "亿";
        } else if (y < 1E12f) {
            return minus + DataUtils.formatDecimal(y / 1E8, "0") + "亿";
        } else {
            return minus + DataUtils.formatDecimal(y / 1E12, "0.#") + "万亿";
        }
    }

    /**
     * Negative values take theme color c3 and all others c1; a NaN entry compares false with 0, so
     * it gets c1.
     */
    private List<Integer> colorsFor(List<BarEntry> values) {
        List<Integer> colors = new ArrayList<>();
        for (BarEntry i : values) {
            float y = i.getY();
            ThemeUtil.getTheme();
            colors.add(y < 0 ? Theme.c3 : Theme.c1);
        }
        return colors;
    }

    /**
     * 绑定详情数据
     *
     * @param ks
     * @return
     */
    public QuoteKsFinancePage bindDetail(ObservableField<KStoryDetailPackModel> ks) {
        // Stores the caller's field object itself, so the page sees every set made on it
        // elsewhere. It must be called before onPageResume or onPagePause, which dereference it.
        viewModel.detail = ks;
        return this;
    }

    /**
     * 设置报告的类型
     * 0 利润表（profits）、1 资产负债（debts）、2 现金流量（cashStream）
     *
     * @param type
     * @return
     */
    public QuoteKsFinancePage setReportType(int type) {
        // Chooses which list selectReports returns. Any other value makes it return null, and the
        // chart then shows no data.
        viewModel.reportType = type;
        return this;
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // 页面不显示时，取消数据监听
        viewModel.detail.removeOnPropertyChangedCallback(detailCallback);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // 更新界面
        refresh();
        // Removing first keeps a repeated resume from registering the same callback twice, which
        // would redraw twice per change.
        viewModel.detail.removeOnPropertyChangedCallback(detailCallback);
        viewModel.detail.addOnPropertyChangedCallback(detailCallback);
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
        // 设置 detail变化监听
        detailCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change to detail, including a reset to null, redraws the chart and the
                // flags.
                refresh();
            }
        };
    }

    @Override
    public void initViews() {
        super.initViews();
        setBackgroundColor(-2);

        // 获取view层操作
        binding = (PageQuoteKsFinanceBinding) inflateBinding(R.layout.page_quote_ks_finance);
        // 获取财务分析的 chart
        chart = binding.barChart;
        // 初始化chart
        initChart();
        setupEvents();
    }

    private void setupEvents() {

    }

}
