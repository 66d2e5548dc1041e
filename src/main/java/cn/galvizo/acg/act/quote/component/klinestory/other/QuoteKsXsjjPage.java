/*
 * Draws the `removeLimit` percentage from the shared detail pack as a two-slice pie chart. It
 * redraws when that pack changes while the page is visible. `setPackField` supplies the field, and
 * `initViews` inflates the layout and styles the chart. `onInitView` builds the change callback,
 * which `onPageResume` registers after an immediate redraw and `onPagePause` removes.
 * `updateChart` clears the chart when there is nothing to show; otherwise it builds the slice data
 * and animates it in.
 */
package cn.galvizo.acg.act.quote.component.klinestory.other;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.RemoveLimitModel;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageQuoteKsXsjjBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 限售解禁
 */
public class QuoteKsXsjjPage extends BindingPageImpl {
    private PageQuoteKsXsjjBinding binding;

    /**
     * Its `detail` field is the caller's pack field, set through `setPackField`.
     */
    private KsStoryDetailViewModel viewModel;
    private Observable.OnPropertyChangedCallback callback;


    public QuoteKsXsjjPage() {
        viewModel = new KsStoryDetailViewModel();
    }

    /**
     * Must be called before the page resumes, since the redraw and the callback registration both
     * read `viewModel.detail`.
     */
    public QuoteKsXsjjPage setPackField(ObservableField<KStoryDetailPackModel> detailPackModelField) {
        viewModel.detail = detailPackModelField;
        return this;
    }

    /**
     * The chart is display-only: touch, description, legend, entry labels and the center hole are
     * all turned off.
     */
    private void setupChart() {
        final PieChart chart = binding.chart;
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        // This text is what the chart shows after `updateChart` clears it.
        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(ResUtil.getRColor(R.color.sp7));

        chart.getDescription().setEnabled(false);
        chart.setDrawEntryLabels(false);
        chart.setTransparentCircleRadius(0f);
        chart.getLegend().setEnabled(false);
        chart.setDrawHoleEnabled(false);
    }

    private void initChart() {
        setupChart();
    }

    //刷新图表
    private void updateChart() {
        // A null pack clears the chart instead of leaving the previous slices on screen.
        if (viewModel.detail.get() == null) {
            binding.chart.clear();
            return;
        }
        RemoveLimitModel model = viewModel.detail.get().removeLimit;
        // Cleared when `removeLimit` is missing, or when its reason and summary are both empty and
        // its percent is 0. A percent of 0 with a reason still draws a pie made entirely of the
        // second slice.
        if (model == null || Util.isEmpty(model.reason) && Util.isEmpty(model.summary) && model.removeLimitPercent == 0) {
            binding.chart.clear();
            return;
        }

        List<PieEntry> entries = new ArrayList<>();
        // The first slice is the percent and the second its complement to 100, so 30 gives slices
        // of 30 and 70. This relies on the percent being on a 0-to-100 scale.
        float floatPercent = (float) viewModel.detail.get().removeLimit.removeLimitPercent;
        entries.add(new PieEntry(floatPercent));
        entries.add(new PieEntry(100f - floatPercent));

        // Colors pair with entries in order: the percent slice gets `contentLevel5` and the
        // remainder `backgroundLevel2`.
        List<Integer> colors = new ArrayList<>();
        colors.add(ThemeUtil.getTheme().contentLevel5);
        colors.add(ThemeUtil.getTheme().backgroundLevel2);

        final PieDataSet storageRatioSet = new PieDataSet(entries, null);
        // No value text is drawn on the slices.
        storageRatioSet.setDrawValues(false);
        storageRatioSet.setColors(colors);

        final PieData data = new PieData(storageRatioSet);
        //设置字体
        data.setValueTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));

        binding.chart.setData(data);
        // Animates the slices in along the Y axis over 800 milliseconds on every redraw.
        binding.chart.animateY(800);
    }

    @Override
    protected void onInitData() {
        binding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return Arrays.asList(new PageRequestHost[]{viewModel});
    }

    private void setupListeners() {

    }

    @Override
    protected void onInitView() {
        callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fires for any property change on the pack field and always redraws the whole
                // chart.
                refreshChart();
            }
        };
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = (PageQuoteKsXsjjBinding) inflateBinding(R.layout.page_quote_ks_xsjj);

        initChart();
        setupListeners();
    }

    private void refreshChart() {
        updateChart();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();

        // No redraws happen while the page is hidden.
        viewModel.detail.removeOnPropertyChangedCallback(callback);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // Redraws first, because changes made while paused were missed.
        refreshChart();

        // Removing before adding keeps repeated resumes from stacking duplicate callbacks.
        viewModel.detail.removeOnPropertyChangedCallback(callback);
        viewModel.detail.addOnPropertyChangedCallback(callback);
    }

}
