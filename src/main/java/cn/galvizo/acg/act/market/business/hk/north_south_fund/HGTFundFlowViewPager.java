/*
 * Hosts a three-page ViewPager of fund-flow charts and owns the FundFlowViewModel that loads their
 * data. subscribe starts four requests. After each successful response, the data is read from the
 * view model and pushed only into the chart on screen, while the realtime and history summaries go
 * to all three charts. Switching pages starts the new chart, stops the others and redraws it from
 * the view model's stored values, which is how charts that were off screen catch up. The host
 * drives start and stop of the current chart and sets the flow direction for every chart.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.emstock.databinding.LayoutHkFundflowViewpagerBinding;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HGTFundFlowViewPager extends FrameLayout {
    private LayoutHkFundflowViewpagerBinding binding;
    private FundFlowViewModel viewModel;

    /**
     * Slot order is pager order: 0 today's JL chart, 1 history JL, 2 intraday trend, which differs
     * from the order of creation.
     */
    private HGTChartLayout[] chartLayouts = new HGTChartLayout[3];
    // 当前显示的图表
    private int currentIndex = 0;

    public HGTFundFlowViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HGTFundFlowViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaches the inflated layout to this view; the view model is created before setupPager,
        // which reads its direction and adapter.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_hk_fundflow_viewpager, this, true);

        viewModel = new FundFlowViewModel();
        binding.setViewModel(viewModel);

        setupPager();
    }

    private void setupPager() {
        TodayFundTrendLayout todayFundTrendLayout = new TodayFundTrendLayout(getContext());
        // Each chart starts with the direction the view model holds; setFundFlowDirection updates
        // them later.
        todayFundTrendLayout.setFundFlowDirection(viewModel.getFundFlowDirection());

        TodayFundJLLayout todayFundJLLayout = new TodayFundJLLayout(getContext());
        todayFundJLLayout.setFundFlowDirection(viewModel.getFundFlowDirection());

        HistoryFundJLLayout historyFundJLLayout = new HistoryFundJLLayout(getContext());
        historyFundJLLayout.setFundFlowDirection(viewModel.getFundFlowDirection());

        chartLayouts[0] = todayFundJLLayout;
        chartLayouts[1] = historyFundJLLayout;
        chartLayouts[2] = todayFundTrendLayout;

        viewModel.pagerAdapter.setLayouts(chartLayouts);
        binding.viewPager.setAdapter(viewModel.pagerAdapter);
        // With three pages, a limit of 3 keeps every chart alive, so switching pages does not
        // rebuild a chart and drop its data.
        binding.viewPager.setOffscreenPageLimit(3);

        viewModel.pagerAdapter.notifyDataSetChanged();

        // Three dots with the first one selected, matching currentIndex 0.
        binding.indicator.update(3, 0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.indicator.update(3, position);
                currentIndex = position;

                // Starts the selected chart, and the loop stops the other two, so after a swipe
                // only the chart on screen runs.
                chartLayouts[position].start();

                for (int index = 0; index < chartLayouts.length; index++) {
                    if (index == position) {
                        continue;
                    }

                    chartLayouts[index].stop();
                }

                // Responses update only the visible chart, so the newly shown one is filled from
                // what the view model already holds.
                refreshCurrentChart();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Fills page 0 once at setup from whatever the view model holds before any request has
        // run.
        refreshCurrentChart();
    }

    /**
     * Chooses the setter by the chart's type, so it keeps working if the order of chartLayouts
     * changes.
     */
    private void refreshCurrentChart() {
        HGTChartLayout currentChartLayout = chartLayouts[currentIndex];

        if (currentChartLayout instanceof TodayFundTrendLayout) {
            TodayFundTrendLayout trendLayout = (TodayFundTrendLayout) currentChartLayout;
            trendLayout.setTrendData(viewModel.trendTime.get(), viewModel.trendUpdateTime.get(),
                    viewModel.trendQuota.get(), viewModel.trendBalance.get(), viewModel.trendNetBuy.get(),
                    viewModel.shTrendData, viewModel.szTrendData, viewModel.totalTrendData);

        } else if (currentChartLayout instanceof HistoryFundJLLayout) {
            HistoryFundJLLayout historyFundJLLayout = (HistoryFundJLLayout) currentChartLayout;
            historyFundJLLayout.setData(viewModel.historyData);

        } else if (currentChartLayout instanceof TodayFundJLLayout) {
            TodayFundJLLayout jlLayout = (TodayFundJLLayout) currentChartLayout;
            jlLayout.setTrendData(viewModel.todayJLValue.get(), viewModel.todayJLData);
        }
    }

    /**
     * Both act on the chart at currentIndex, which onPageSelected keeps in step with the pager.
     */
    public void stopCurrentChart() {
        chartLayouts[currentIndex].stop();
    }

    public void startCurrentChart() {
        chartLayouts[currentIndex].start();
    }

    /**
     * Nothing is requested until this is called; each call starts another set of four requests.
     */
    public void subscribe() {
        bindObservers();
    }

    private void bindObservers() {
        viewModel.requestTodayJL(new BaseObserver<Envelope>() {
            @Override
            public void onNext(Envelope value) {
                // A response counts only when it is non-null with code 0; any other code leaves
                // the charts unchanged.
                if (value != null && value.code == 0) {
                    refreshTodayJL();
                }
            }
        });

        // onError does nothing, so a failed request leaves the trend chart as it was.
        viewModel.requestTodayTrend(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope value) {
                if (value != null && value.code == 0) {
                    refreshTodayTrend();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        viewModel.requestHistoryJL(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope value) {
                if (value != null && value.code == 0) {
                    // The history chart gets the data only if it is on screen, but every chart
                    // receives the summary: three amounts and their three colours.
                    updateHistoryLayout();

                    for(HGTChartLayout layout : chartLayouts) {
                        layout.setHistorySummary(viewModel.historyTotalAmount.get(), viewModel.historyShAmount.get(), viewModel.historySzAmount.get(),
                                viewModel.historyTotalColor.get(), viewModel.historyShColor.get(), viewModel.historySzColor.get());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        viewModel.requestRealtimeSummary(new BaseObserver<Envelope>() {
            @Override
            public void onNext(Envelope value) {
                if (value != null && value.code == 0) {
                    // Realtime totals go to all three charts, whichever page is showing.
                    for(HGTChartLayout layout : chartLayouts) {
                        layout.setRealtimeSummary(viewModel.realtimeTotalAmount.get(), viewModel.realtimeShAmount.get(), viewModel.realtimeSzAmount.get());
                    }
                }
            }
        });
    }

    /**
     * Each refresh helper changes the current chart only when it is the matching type; otherwise
     * the data waits in the view model until that page is selected.
     */
    private void refreshTodayJL() {
        HGTChartLayout currentChartLayout = chartLayouts[currentIndex];

        if (currentChartLayout instanceof TodayFundJLLayout) {
            TodayFundJLLayout jlLayout = (TodayFundJLLayout) currentChartLayout;
            jlLayout.setTrendData(viewModel.todayJLValue.get(), viewModel.todayJLData);
        }
    }

    private void updateHistoryLayout() {
        HGTChartLayout currentChartLayout = chartLayouts[currentIndex];

        if (currentChartLayout instanceof HistoryFundJLLayout) {
            HistoryFundJLLayout jlLayout = (HistoryFundJLLayout) currentChartLayout;
            jlLayout.setData(viewModel.historyData);
        }
    }

    private void refreshTodayTrend() {
        HGTChartLayout currentChartLayout = chartLayouts[currentIndex];

        if (currentChartLayout instanceof TodayFundTrendLayout) {
            TodayFundTrendLayout trendLayout = (TodayFundTrendLayout) currentChartLayout;
            trendLayout.setTrendData(viewModel.trendTime.get(), viewModel.trendUpdateTime.get(),
                    viewModel.trendQuota.get(), viewModel.trendBalance.get(), viewModel.trendNetBuy.get(),
                    viewModel.shTrendData, viewModel.szTrendData, viewModel.totalTrendData);
        }
    }

    /**
     * Stores the direction in the view model first and gives each chart the value read back, so
     * the charts follow whatever the view model keeps.
     */
    public void setFundFlowDirection(int fundFlowDirection) {
        viewModel.setFundFlowDirection(fundFlowDirection);

        for(HGTChartLayout layout : chartLayouts) {
            layout.setFundFlowDirection(viewModel.getFundFlowDirection());
        }
    }

    private String getPageId() {
        return PageId.getInstance().Market_HK_HSGFund;
    }
}
