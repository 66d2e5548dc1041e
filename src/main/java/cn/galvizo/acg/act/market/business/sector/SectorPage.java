/*
 * Builds the market sector screen: a list of expandable goods sections, topped by a header that
 * shows sector goods and a bar chart of fund flow. initViews inflates the page binding, starts the
 * rotation watch, sets up list clicks and the pinned-header decoration, then inflates the header
 * and configures the chart. onInitData then creates the view model, binds header data and adds the
 * header to the adapter, so it depends on initViews having run first. The first load is posted 400
 * ms after onInitView, and each result emitted by onRefresh redraws the chart. Clicks toggle a
 * section, open SectorRankPage at a tab index, or open QuoteHomeAct on a goods list.
 */
package cn.galvizo.acg.act.market.business.sector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.act.market.land.LandRankAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.OrientationReset;
import cn.galvizo.emstock.databinding.HeaderSectorBinding;
import cn.galvizo.emstock.databinding.PageSectorBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 市场-板块页面
 */
public class SectorPage extends BindingPageImpl {

    private PageSectorBinding binding;
    /**
     * Created only in onInitData and null before that; the listeners set in initViews read it when
     * a click or draw happens, so they see this instance.
     */
    private SectorViewModel viewModel;

    /**
     * Inflated without a parent; it only appears in the list once onInitData adds its root as an
     * adapter header.
     */
    private HeaderSectorBinding headerBinding;
    /**
     * Taken from the header binding in initChart; applyTheme reads it without a null check, so
     * initViews must have run first.
     */
    private BarChart chart;

    /**
     * Started in onPageResume and stopped in onPagePause; its register stream drives
     * observeRegister.
     */
    private OrientationReset orientationReset;
    /**
     * Kept so onInitData can set the data position offset after the header view is added.
     */
    private PinnedHeaderItemDecoration headerDecoration;

    /**
     * 初始化头部
     */
    private void initHeader() {
        // Not attached to any parent here (attachToParent is false).
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()), R.layout.header_sector, null, false);
        // 点击
        headerBinding.includeSectionMore.icon.setOnClickListener(v -> openRank(0));
        // Must follow the inflate, because the chart lives inside headerBinding.
        initChart();
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));

        // One touch listener handles child clicks for all rows; position indexes the adapter data,
        // and every entry is cast to GoodsExpandableItem.
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsExpandableItem item = (GoodsExpandableItem) adapter.getData().get(position);
                switch (view.getId()) {
                    // The logged "expand" value is the inverse of the current state, i.e. the
                    // state after the toggle, while setSectionExpanded receives the current state.
                    case R.id.rl_section_root:
                        // 展开和收起
                        AnalysisUtil.addEventRecord(EventId.getInstance().Market_SwitchGroupStatus,
                                PageId.getInstance().Market_Sector,
                                AnalysisUtil.getJsonString("expand", !item.isExpanded(), "name", item.getTitle()));
                        ((SectorAdapter) adapter).setSectionExpanded(position, item.isExpanded());
                        break;
                    case R.id.iv_section_more:
                        // Maps the section title to a SectorRankPage tab: blockTypeNames[0..2] go
                        // to tabs 1..3, because tab 0 there is the hot-sector tab. A title that
                        // matches none of them does nothing.
                        if (SectorViewModel.blockTypeNames[0].equals(item.getTitle())) {
                            openRank(1);
                        } else if (SectorViewModel.blockTypeNames[1].equals(item.getTitle())) {
                            openRank(2);
                        } else if (SectorViewModel.blockTypeNames[2].equals(item.getTitle())) {
                            openRank(3);
                        }
                        break;
                    case R.id.ll_item_sector:
                        // Opens the quote screen on the goods list built from sectorItems,
                        // starting at the goods that sits at this adapter position.
                        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_Sector, AnalysisUtil.getJsonString("goodsId", item.getGoods().getGoodsId()));
                        // 点击item 打开
                        QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsList(viewModel.sectorItems, position), GoodsUtil.getGoodsPos(viewModel.sectorItems, position));
                        break;
                    default:
                        break;
                }
            }
        });

        // The pinned copy of a section header gets its clicks through the decoration, not the
        // touch listener; viewType carries the id of the clicked view, and the branches mirror the
        // list handler.
        OnHeaderClickAdapter headerClickListener = new OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View view, int viewType, int headerPosition) {
                SectorAdapter adapter = viewModel.getAdapter();
                GoodsExpandableItem item = (GoodsExpandableItem) adapter.getData().get(headerPosition);
                switch (viewType) {
                    case R.id.rl_section_root:
                        // 展开和收起
                        AnalysisUtil.addEventRecord(EventId.getInstance().Market_SwitchGroupStatus, PageId.getInstance().Market_Sector, AnalysisUtil.getJsonString("expand", !item.isExpanded(), "name", item.getTitle()));
                        adapter.setSectionExpanded(headerPosition, item.isExpanded());
                        break;
                    case R.id.iv_section_more:
                        if (SectorViewModel.blockTypeNames[0].equals(item.getTitle())) {
                            openRank(1);
                        } else if (SectorViewModel.blockTypeNames[1].equals(item.getTitle())) {
                            openRank(2);
                        } else if (SectorViewModel.blockTypeNames[2].equals(item.getTitle())) {
                            openRank(3);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Only iv_section_more and rl_section_root are registered click ids, so they are the only
        // values onHeaderClick can receive in viewType.
        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration.Builder(0)
                .setDividerId(0)
                .enableDivider(false)
                .setClickIds(R.id.iv_section_more, R.id.rl_section_root)
                .disableHeaderClick(false)
                .setHeaderClickListener(headerClickListener)
                .create();
        headerDecoration = decoration;
        binding.recyclerView.addItemDecoration(decoration);
    }

    /**
     * Delegates to onRefresh; used by the delayed first load in onInitView.
     */
    private void reloadData() {
        onRefresh();
    }

    @Override
    protected void onInitData() {
        viewModel = new SectorViewModel();

        // The header grid binds directly to the view model's headerGoods list.
        headerBinding.setSectors(viewModel.headerGoods);

        headerBinding.setViewModel(new GoodsClickListener() {
            @Override
            public void onGoodsClick(View v, Goods goods) {
                // A click on a header cell that has no goods bound is ignored.
                if (goods == null) {
                    return;
                }
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_Sector, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
                // Passes the id list of all header goods plus the index of the tapped one, so the
                // quote screen can page through the whole header.
                QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsIdList(viewModel.headerGoods), GoodsUtil.getGoodsPos(viewModel.headerGoods, goods));
            }
        });

        // 添加头
        viewModel.getAdapter().addHeaderView(headerBinding.getRoot());
        // Without this offset the pinned decoration would count the header view as a data row and
        // line up the wrong sections.
        headerDecoration.setDataPositionOffset(viewModel.getAdapter().getHeaderLayoutCount());
        binding.setSector(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The view model is the only request task registered for this page.
        ArrayList<PageRequestHost> tasks = new ArrayList<>();
        tasks.add(viewModel);
        return tasks;
    }

    @Override
    protected void onInitView() {
        // The first load runs on the main thread 400 ms later, not inline; the returned Disposable
        // is not kept.
        AndroidSchedulers.mainThread().scheduleDirect(() -> reloadData(), 400, TimeUnit.MILLISECONDS);

    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // Only the x-axis label color is reapplied here; bar colors change at the next
        // updateChart.
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(getTheme().textLevel1);
        // Both checks allow applyTheme before onInitData has created the view model.
        if (headerBinding != null) {
            headerBinding.invalidateAll();
        }
        if (viewModel != null) {
            if (viewModel.adapter != null) {
                viewModel.adapter.notifyChange();
            }
        }

    }

    @Override
    public void onPagePause() {
        // Stops listening before super pauses, the reverse of the order used in onPageResume.
        orientationReset.stop();
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        orientationReset.start();
        // 取消高亮状态
        if (chart != null) {
            // Clears any bar highlight left by an earlier tap.
            chart.highlightValues(null);
        }

        // An automatic refresh starts only when none is running and the page is visible to the
        // user.
        if (!refreshing && getUserVisibleHint()) {
            startDefaultRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Only onNext acts: each emitted envelope redraws the chart from fundFlowGoods, while
        // onError and onComplete leave the chart as it is.
        viewModel.loadData(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                updateChart();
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
    protected void recordPageAnalysis(long during) {
        super.recordPageAnalysis(during);
        AnalysisUtil.addPageRecord(during, PageId.getInstance().Market_Sector, null);
    }

    @Override
    public void initViews() {
        // The binding must exist before initRecycler and initHeader use it.
        binding = inflateBinding(R.layout.page_sector);
        orientationReset = new OrientationReset(getEMActivity());
        // 旋转监听
        observeRegister();

        initRecycler();
        initHeader();
    }

    private boolean shouldRefresh(Integer integer) throws Exception {
        // Integer division by 90: 90 gives 1 (odd, true), 180 gives 2 (false), 270 gives 3 (true),
        // 45 gives 0 (false); the page must also be resumed.
        return resumed && (integer / 90) % 2 == 1;
    }

    private void observeRegister() {
        // The subscription ends at DESTROY; the 50 ms debounce passes only the last value of a
        // burst, and it moves to the main thread before the filter reads resumed.
        orientationReset.getRegister().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(integer -> shouldRefresh(integer))
                .subscribe(new BaseObserver<Integer>() {
                    // Opens the land rank screen on category 7, the code SectorRankPage uses for
                    // its first tab.
                    @Override
                    public void onNext(Integer o) {
                        // 打开板块
                        LandRankAct.startWithCategory(getEMActivity(), 7L);
                    }
                });
    }

    /**
     * Builds one bar per fundFlowGoods entry, with x as the list index. Height is the absolute
     * value of field 95 and its sign picks the color: "-1500000" gives a bar of 1500000 in
     * contentLevel3.
     */
    private void updateChart() {
        ArrayList<BarEntry> values1 = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Integer> valueColors = new ArrayList<>();
        for (int i = 0; i < viewModel.fundFlowGoods.size(); i++) {
            // Float.valueOf throws NumberFormatException if the field is not numeric.
            float val = Float.valueOf(viewModel.fundFlowGoods.get(i).getValue(95));
            values1.add(new BarEntry(i, Math.abs(val)));
            // 颜色
            if (val >= 0) {
                colors.add(getTheme().contentLevel1);
            } else {
                colors.add(getTheme().contentLevel3);
            }
            valueColors.add(getTheme().textLevel3);
        }
        BarDataSet set1 = new BarDataSet(values1, "");
        set1.setColors(colors);
        set1.setValueTextColors(valueColors);
        // A tap still selects a bar, but no highlight overlay is drawn.
        set1.setHighLightAlpha(0);
        BarData barData = new BarData(set1);
        barData.setValueTextSize(12f);
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The label re-reads the signed field by index, so the text keeps the sign while
                // the bar height does not. It is truncated to long before formatAmount, so
                // "-1234.7" becomes -1234.
                int index = (int) entry.getX();
                return DataUtils.formatAmount(Long.valueOf((long) Double.parseDouble(viewModel.fundFlowGoods.get(index).getValue(95))));
            }
        });
        barData.setBarWidth(0.5f);
        chart.setData(barData);
        // Redraws the chart with the new data.
        chart.invalidate();
    }

    /**
     * 打开排行页
     */
    private void openRank(int pos) {
        // pos is a SectorRankPage tab index: 0 is hot sectors and 1..3 follow blockTypeNames. That
        // page resets any out-of-range value to 0.
        Bundle bundle = new Bundle();
        bundle.putInt("keyPosition", pos);
        ActivityShell.startPage(getEMActivity(), SectorRankPage.class, bundle);

    }

    private void initChart() {
        // Reads the chart from the header binding, so initHeader must inflate it first.
        chart = headerBinding.barChart;
        // no description text
        chart.setDrawBarShadow(false);
        chart.getDescription().setEnabled(false);
        // 背景色
        chart.setDrawGridBackground(false);
        // 禁止图表拖动
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        //  设置为false以禁止缩放 X和Y轴
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        // 设置触摸事件点击高亮
        chart.setHighlightPerTapEnabled(true);
        // 设置触摸事件
        chart.setTouchEnabled(true);

        // An empty no-data text keeps the header blank until the first load.
        chart.setNoDataText("");
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // x holds the fundFlowGoods index set in updateChart, so it picks the tapped
                // goods.
                int index = (int) e.getX();
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_Sector, AnalysisUtil.getJsonString("goodsId", viewModel.fundFlowGoods.get(index).getGoodsId()));
                QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsIdList(viewModel.fundFlowGoods), index);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getTheme().textLevel1);
        xAxis.setTextSize(11f);
        // A granularity of 1 keeps labels on whole x values, which the formatter casts to list
        // indexes.
        xAxis.setGranularity(1);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return viewModel.fundFlowGoods.get((int) value).getName();
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        // The left axis draws nothing; values appear only as bar value text and x labels.
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        chart.getLegend().setEnabled(false);

    }

}
