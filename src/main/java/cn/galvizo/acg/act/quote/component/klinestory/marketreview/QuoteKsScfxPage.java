/*
 * Shows a bar chart of up/down statistics for the trading date in the shared CoreFunViewModel's
 * selectedTime. onInitView creates the date callback, and the page attaches it only while resumed.
 * A date change is debounced through a Handler for 700 ms before onRefresh reloads through
 * UpdownStatisticModel. The result, or null on error, goes to renderDiagrams, which clears or
 * redraws the chart set up by initChart. setGoodsAndModel must run before the page resumes,
 * because onRefresh reads quoteModel.
 */
package cn.galvizo.acg.act.quote.component.klinestory.marketreview;

import android.os.Handler;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageQuoteKsScfxBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nano.UpdownStatisticResponse;

public class QuoteKsScfxPage extends BindingPageImpl {
    private PageQuoteKsScfxBinding binding;

    private UpdownStatisticModel model = new UpdownStatisticModel();
    /**
     * Created without a Looper, so it posts to the looper of the thread that builds the page.
     */
    private Handler handler = new Handler();
    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending refresh before posting a
     * new one.
     */
    private Runnable refreshTask = () -> doRefresh();
    private Observable.OnPropertyChangedCallback dateCallback;

    private CoreFunViewModel quoteModel;

    public QuoteKsScfxPage setGoodsAndModel(CoreFunViewModel quoteModel, ObservableField<KStoryDetailPackModel> packField) {
        model.packField = packField;
        this.quoteModel = quoteModel;
        return this;
    }

    @Override
    public void onPagePause() {
        super.onPagePause();

        // Detaching and dropping any pending refresh means date changes while the page is hidden
        // trigger no reload.
        quoteModel.indicatorStore.selectedTime.removeOnPropertyChangedCallback(dateCallback);
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // Resume reloads the current date at once, because changes made while paused were not
        // observed.
        onRefresh();

        // Removing before adding leaves exactly one registration after repeated resumes.
        quoteModel.indicatorStore.selectedTime.removeOnPropertyChangedCallback(dateCallback);
        quoteModel.indicatorStore.selectedTime.addOnPropertyChangedCallback(dateCallback);
    }

    @Override
    protected void onInitData() {
        binding.setModel(model);
    }

    @Override
    protected void onInitView() {
        dateCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                scheduleRefresh();
            }
        };
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The selected date is copied into the model before the request so the model loads that
        // day.
        model.tradeDate = (int) quoteModel.indicatorStore.selectedTime.get();
        model.loadDiagrams(new BaseObserver<UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[]>() {
            @Override
            public void onNext(UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] diagrams) {
                renderDiagrams(diagrams);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // On error the chart is cleared instead of keeping the previous date's bars.
                renderDiagrams(null);
            }
        });
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return Arrays.asList(model);
    }

    @Override
    public void initViews() {
        // The view is built here: onInitData binds it, and onPageCreated runs only on a page with a view.
        setBackgroundColor(-2);
        binding = (PageQuoteKsScfxBinding) inflateBinding(R.layout.page_quote_ks_scfx);
    }

    @Override
    public void onPageCreated() {
        super.onPageCreated();

        initChart();

        setupData();
    }

    private void setupData() {

    }

    /**
     * 渲染图表
     *
     * @param diagrams 统计数据，为空时清空图表
     */
    private void renderDiagrams(UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] diagrams) {
        if (Util.isEmpty(diagrams)) {
            binding.barChart.clear();

            return;
        }

        BarChart chart = binding.barChart;

        final List<BarEntry> entries = new ArrayList<>();
        // Items are placed in reverse order. With 3 items, diagrams[2] is at x 0 and diagrams[0]
        // at x 2. Each entry keeps its name for the axis label.
        for (int i = diagrams.length - 1; i >= 0; i--) {
            UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram item = diagrams[i];

            entries.add(new BarEntry(diagrams.length - 1 - i, item.getValue(), item.getName()));
        }
        chart.getXAxis().setLabelCount(entries.size());
        // The 0.89 margin on each side keeps the outer 0.6-wide bars inside the axis; with 5 items
        // the axis runs from -0.89 to 4.89.
        chart.getXAxis().setAxisMinimum(-0.89f);
        chart.getXAxis().setAxisMaximum(diagrams.length - 1 + 0.89f);
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // A label is shown only where the position equals an entry's x exactly; any other
                // position gets an empty string.
                for (BarEntry entry : entries) {
                    if (entry.getX() == value) {
                        return entry.getData().toString();
                    }
                }

                return "";
            }
        });

        final List<Integer> colors = new ArrayList<>(entries.size());
        for (int i = 0; i < entries.size(); i++) {
            // The first six entries, which are the last six items of the reply, use contentLevel1
            // and the rest use contentLevel3; the same colours apply to both bars and value text.
            if (i < 6) {
                colors.add(ThemeUtil.getTheme().contentLevel1);
            } else {
                colors.add(ThemeUtil.getTheme().contentLevel3);
            }
        }

        final BarDataSet dataSet = new BarDataSet(entries, null);
        dataSet.setValueTextColors(colors);
        dataSet.setColors(colors);
        dataSet.setValueTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s2));

        final BarData data = new BarData(dataSet);
        data.setBarWidth(0.6f);
        data.setValueTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));

        chart.setData(data);

        chart.animateY(800);
    }

    private void doRefresh() {
        onRefresh();
    }

    private void scheduleRefresh() {
        // Each date change restarts the 700 ms delay, so several quick changes lead to one
        // refresh.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 700);
    }

    /**初始化图表*/
    private void initChart() {
        BarChart chart = binding.barChart;

        chart.getDescription().setEnabled(false);
        // The chart is display only: touch and zoom are off.
        chart.setTouchEnabled(false);
        chart.setPinchZoom(false);
        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(ResUtil.getRColor(R.color.sp7));

        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        // Both value axes are hidden but start at 0, so bars grow from zero.
        chart.getAxisRight().setAxisMinimum(0f);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(true);
        chart.getXAxis().setAxisLineColor(ThemeUtil.getTheme().lineLevel2);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s2));
        chart.getXAxis().setTextColor(ThemeUtil.getTheme().textLevel3);
    }

}
