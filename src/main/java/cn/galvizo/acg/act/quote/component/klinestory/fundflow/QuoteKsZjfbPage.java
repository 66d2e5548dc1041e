/*
 * Shows a pie chart of eight ratios: extra-large, large, medium and small buy orders, then small
 * to extra-large sell orders. The fund-flow view model loads them for the goods and quote context
 * passed to setDataSource. Resume reloads at once and starts watching the context's selectedTime.
 * Each change schedules a delayed reload through a handler, restarting the wait on every change.
 * Pause stops watching and cancels any pending reload. The load observer redraws the chart from
 * viewModel.ratios on both success and error.
 */
package cn.galvizo.acg.act.quote.component.klinestory.fundflow;

import android.os.Handler;

import androidx.databinding.Observable;

import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageQuoteKsZjfbBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 资金分布页面：
 */
public class QuoteKsZjfbPage extends BindingPageImpl {
    private CoreFunViewModel quoteContext;
    private Observable.OnPropertyChangedCallback propertyCallback;

    private PageQuoteKsZjfbBinding binding;
    private FundFlowViewModel viewModel = new FundFlowViewModel();
    private Handler handler = new Handler();
    /**
     * Kept as one Runnable instance so removeCallbacks can find the posted task; a new lambda on
     * each post would not match.
     */
    private Runnable refreshTask = this::runRefresh;

    private void runRefresh() {
        onRefresh();
    }

    /**
     * Empty ratios clear the chart. Entries are added only when exactly eight ratios arrive; any
     * other count gives a data set with no entries.
     */
    private void updatePieChart() {
        if (Util.isEmpty(viewModel.ratios)) {
            binding.chart.clear();
            return;
        }

        PieChart chart = binding.chart;
        List<PieEntry> entries = new ArrayList<>();

        if (viewModel.ratios.size() == 8) {
            entries.add(
                    new PieEntry(
                            viewModel.ratios.get(0).floatValue(),
                            "特大买单"));
            entries.add(
                    new PieEntry(
                            viewModel.ratios.get(1).floatValue(),
                            "大买单"));
            entries.add(
                    new PieEntry(
                            viewModel.ratios.get(2).floatValue(),
                            "中买单"));
            entries.add(
                    new PieEntry(
                            viewModel.ratios.get(3).floatValue(),
                            "小买单"));

            entries.add(
                    new PieEntry(
                            viewModel.ratios.get(4).floatValue(),
                            "小卖单"));
            entries.add(
                    new PieEntry(
                            viewModel.ratios.get(5).floatValue(),
                            "中卖单"));
            entries.add(
                    new PieEntry(
                            viewModel.ratios.get(6).floatValue(),
                            "大卖单"));
            entries.add(
                    new PieEntry(
                            viewModel.ratios.get(7).floatValue(),
                            "特大卖单"));
        }

        // Colours follow entry order: r1 to r4 for the buys, then g4 to g1 for the sells, so the
        // extra-large buy and extra-large sell slices get r1 and g1.
        List<Integer> colors = new ArrayList<>();
        colors.add(ResUtil.getRColor(R.color.r1));
        colors.add(ResUtil.getRColor(R.color.r2));
        colors.add(ResUtil.getRColor(R.color.r3));
        colors.add(ResUtil.getRColor(R.color.r4));

        colors.add(ResUtil.getRColor(R.color.g4));
        colors.add(ResUtil.getRColor(R.color.g3));
        colors.add(ResUtil.getRColor(R.color.g2));
        colors.add(ResUtil.getRColor(R.color.g1));

        PieDataSet dataSet = new PieDataSet(entries, null);
        dataSet.setDrawValues(false);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        chart.setData(data);
        chart.animateY(800);
    }

    /**
     * Collapses a burst of selectedTime changes into one reload, 700 ms after the last change.
     */
    private void scheduleRefresh() {
        // Removing the pending task restarts the delay: changes at 0, 300 and 500 ms give a single
        // reload at 1200 ms.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 700);
    }

    private void initPieChart() {
        PieChart chart = binding.chart;

        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(false);

        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(ResUtil.getRColor(R.color.sp7));

        chart.getDescription().setEnabled(false);
        chart.setDrawEntryLabels(false);
        chart.setTransparentCircleRadius(0f);
        // Hole colour 0 is fully transparent ARGB.
        chart.setHoleColor(0);

        chart.getLegend().setEnabled(false);
    }

    private void initChartView() {
        initPieChart();
    }

    /**
     * Must be called before resume, because onRefresh and the callback handling dereference
     * quoteContext.
     */
    public QuoteKsZjfbPage setDataSource(Goods goods, CoreFunViewModel quoteContext) {
        viewModel.goods = goods;
        this.quoteContext = quoteContext;
        return this;
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        quoteContext.indicatorStore.selectedTime.removeOnPropertyChangedCallback(propertyCallback);
        // Cancels a reload scheduled just before the pause.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        onRefresh();
        quoteContext.indicatorStore.selectedTime.removeOnPropertyChangedCallback(propertyCallback);
        quoteContext.indicatorStore.selectedTime.addOnPropertyChangedCallback(propertyCallback);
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

        propertyCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        scheduleRefresh();
                    }
                };
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The current selection is copied in before loading so that the request uses it.
        viewModel.tradeDays = quoteContext.indicatorStore.selectedTime.get();
        viewModel.loadInflows(
                new BaseObserver() {
                    @Override
                    public void onError(Throwable e) {
                        updatePieChart();
                    }

                    @Override
                    public void onNext(Object response) {
                        updatePieChart();
                    }
                });
    }

    @Override
    public void initViews() {
        super.initViews();
        setBackgroundColor(-2);
        binding = (PageQuoteKsZjfbBinding) inflateBinding(R.layout.page_quote_ks_zjfb);
        initChartView();
        afterViewsInit();
    }

    private void afterViewsInit() {
    }

}
