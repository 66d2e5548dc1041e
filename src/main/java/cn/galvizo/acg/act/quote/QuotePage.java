/*
 * Shows the quote screen for one goods: a chart, a header info layout, a bottom info area with
 * tabs and a footer bar, all sharing one CoreFunViewModel created in initViews. As the scroll view
 * moves, the bottom tab bar (or the kline story header) is detached from its normal parent and
 * re-added to a pinned container at the top, then handed back when it scrolls down again. A
 * PositionEvent with position -200 creates and shows a QuoteKlineStoryPage child fragment in place
 * of the bottom info layout, and any other position removes it. onPageResume registers property
 * callbacks on the view model's selectedGoods and selectedTime so the header follows the
 * selection, and onPagePause removes them. Pulling down refreshes the header, footer and chart
 * pages, and the pull ends after a 600 ms timer.
 */
package cn.galvizo.acg.act.quote;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKlineStoryPage;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.act.quote.xt.kline.KLineDataModel;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.PositionEvent;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.PageQuoteBinding;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableNestedScrollView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuotePage extends BaseQuotePage {
    private PageQuoteBinding binding;
    private CoreFunViewModel quoteViewModel;
    private QuoteKlineStoryPage klineStoryPage;
    /**
     * Set true by every vertical scroll change and by one scroll-state callback, reset false by
     * the other; onRefresh does nothing while it is true.
     */
    private boolean isScrolling = false;

    @Override
    public void initViews() {
        super.initViews();
        binding = (PageQuoteBinding) inflateBinding(R.layout.page_quote);
        // The one view model shared by the chart, header, footer and kline story page;
        // getRequestTasks also adds it so the base page runs its requests.
        quoteViewModel = new CoreFunViewModel();
        binding.chartLayout.setQuoteVM(quoteViewModel);
        binding.setQuoteViewModel(quoteViewModel);
        initListeners();
        // Registered after the binding exists because the listener reads heights of the bottom
        // info tab container and the footer bar.
        observeContentHeight();
    }

    /**
     * Pins the kline story header by moving it out of klineStoryPage into index 0 of
     * contentLayout; the visibility check keeps it from being detached twice, since contentLayout
     * is visible only while it holds that header.
     */
    private void showKlineStory() {
        if (binding.contentLayout.getVisibility() != View.VISIBLE) {
            View view = klineStoryPage.detachHeaderView();
            binding.contentLayout.addView(view, 0);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs from the 600 ms timer set in the pull listener, already on the main thread.
     */
    private void finishRefresh() {
        //完成刷新
        binding.pullToRefreshLayout.z(0);
    }

    /**
     * One-shot listener: the first layout pass with a positive root height sets the bottom content
     * height and unregisters; layouts with zero height leave it registered for the next pass.
     */
    private void observeContentHeight() {
        //监听第一次绘制完成，设置底部高度
        binding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int height = bottom - top;
                if (height > 0) {
                    // The bottom content fills the root minus the tab bar and footer, e.g. a root
                    // of 1800 px with a 120 px tab bar and a 150 px footer gives 1530 px.
                    binding.bottomInfoLayout.setDefaultContentViewHeight(height - binding.bottomInfoLayout.getTabIndicatorContainer().getHeight() - binding.footerBar.getHeight());
                    // Removing here keeps later layout changes from resizing the bottom content
                    // again.
                    binding.getRoot().removeOnLayoutChangeListener(this);
                }
            }
        });
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        binding.headerInfoLayout.setContainerPage(this);
        binding.headerInfoLayout.setQuotePageVM(quoteViewModel);

        binding.footerBar.setQuotePageVM(quoteViewModel);

        //下拉刷新事件
        PullToRefreshLayout mPullToRefreshLayout = (PullToRefreshLayout) findView(R.id.pulltorefreshlayout);
        //不加载更多
        mPullToRefreshLayout.setPullUpEnable(false);
        mPullToRefreshLayout.setPullDownEnable(true);
        // Custom header view shown while pulling down.
        InfoNewsPtrHeaderView mHeaderView = new InfoNewsPtrHeaderView(getEMActivity());
        mPullToRefreshLayout.setCustomHeaderView(mHeaderView);
        mPullToRefreshLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(final PullToRefreshLayout pullToRefreshLayout) {
                // onRefresh may return early while scrolling, but the chart pages still refresh
                // and the pull still ends after the timer.
                onRefresh();
                binding.chartLayout.refreshPages();
                // Fires once after 600 ms and is observed on the main thread because finishRefresh
                // touches views.
                io.reactivex.Observable.timer(600, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Long>() {
                            @Override
                            public void onNext(Long value) {
                                finishRefresh();
                            }
                        });
            }

            @Override
            public void b(PullToRefreshLayout pullToRefreshLayout) {

            }
        });

        // The first callback clears isScrolling and the second sets it, so onRefresh can tell
        // whether the scroll view is moving.
        binding.scrollView.setOnScrollListener(new PullableNestedScrollView.b_2() {
            @Override
            public void a() {
                isScrolling = false;
            }

            @Override
            public void b() {
                isScrolling = true;
            }
        });
        binding.scrollView.setOnVerticalScrollChangedListener(new PullableNestedScrollView.c_2() {
            final String storyTag = "kstory";
            final String tabTag = "tab";
            // Location arrays are reused on every scroll event instead of being allocated each
            // time; index 1 holds the window y coordinate compared below.
            int[] tabIndicatorLocation = new int[2];
            int[] klineStoryLocation = new int[2];
            int[] ghostLocation = new int[2];
            int[] contentLocation = new int[2];

            @Override
            public void a(PullableNestedScrollView scrollView, int x, int y) {

                isScrolling = true;
                //日K故事
                if (binding.klineStoryLayout.isShown()) {
                    //其他底部信息的布局距离顶部高度
                    binding.contentLayout.getLocationInWindow(contentLocation);
                    // The story page is created only after a -200 PositionEvent, and its content
                    // container may not exist yet, so there is nothing to compare.
                    if (klineStoryPage == null || klineStoryPage.getContentContainer() == null) {
                        return;
                    }
                    //日K故事头部距离顶部的高度
                    klineStoryPage.getContentContainer().getLocationInWindow(klineStoryLocation);
                    //判断日K故事是否全部被遮盖了
                    if (klineStoryLocation[1] <= contentLocation[1]) {
                        //全部被遮盖
                        showKlineStory();
                    } else {
                        hideKlineStory();
                    }
                } else {
                    //非日K故事
                    binding.infoTabGhostContainer.getLocationInWindow(ghostLocation);
                    binding.bottomInfoLayout.getTabIndicatorContainer().getLocationInWindow(tabIndicatorLocation);
                    if (tabIndicatorLocation[1] <= ghostLocation[1]) {
                        // The visibility check ensures detachTabBar is called only once per pin,
                        // while the ghost container does not yet hold the tab bar.
                        if (binding.infoTabGhostContainer.getVisibility() != View.VISIBLE) {
                            View tabView = binding.bottomInfoLayout.detachTabBar();
                            binding.infoTabGhostContainer.addView(tabView, 0);
                            binding.infoTabGhostContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //隐藏
                        if (binding.infoTabGhostContainer.getVisibility() == View.VISIBLE) {
                            // Hands child 0, the pinned tab bar, back to bottomInfoLayout before
                            // hiding the container.
                            if (binding.infoTabGhostContainer.getChildCount() > 0) {
                                View tabView = binding.infoTabGhostContainer.getChildAt(0);
                                binding.infoTabGhostContainer.removeViewAt(0);
                                binding.bottomInfoLayout.addTabIndicatorView(tabView);
                            }
                            // INVISIBLE rather than GONE keeps the container laid out, so its
                            // window position stays usable for the comparison on the next scroll.
                            binding.infoTabGhostContainer.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reverse of showKlineStory: returns child 0 of contentLayout to klineStoryPage, so it must be
     * called before that page is removed or its header would stay in contentLayout.
     */
    private void hideKlineStory() {
        if (binding.contentLayout.getVisibility() == View.VISIBLE) {
            if (binding.contentLayout.getChildCount() > 0) {
                View headerView = binding.contentLayout.getChildAt(0);
                binding.contentLayout.removeViewAt(0);
                klineStoryPage.addHeaderView(headerView);
            }
            binding.contentLayout.setVisibility(View.INVISIBLE);
            binding.bottomDivider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Registered on selectedGoods in onPageResume and removed in onPagePause, so the header
     * follows the selected goods only while the page is resumed.
     */
    Observable.OnPropertyChangedCallback goodsChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateGoodsInfo();
        }
    };

    /**
     * Registered on selectedTime in the same resume/pause pair as goodsChangedCallback.
     */
    Observable.OnPropertyChangedCallback goodsIdChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateGoodsById();
        }
    };

    /**
     * Pins the header to the view model's selected goods, or clears the pin when there is no field
     * or no value.
     */
    private void updateGoodsInfo() {
        if (quoteViewModel.configStore.selectedGoods != null && quoteViewModel.configStore.selectedGoods.get() != null) {
            binding.headerInfoLayout.setFixedGoods(quoteViewModel.configStore.selectedGoods.get());
        } else {
            binding.headerInfoLayout.clearFixedGoods();
        }
    }

    /**
     * Maps the selected time to a goods for the header: no field, -1 or a time from today clear
     * the pin, any other time pins the goods found for it.
     */
    private void updateGoodsById() {
        if (quoteViewModel.indicatorStore.selectedTime == null) {
            binding.headerInfoLayout.clearFixedGoods();
            return;
        }
        long id = quoteViewModel.indicatorStore.selectedTime.get();
        if (id == -1 || QuoteKsStoryViewModel.isToday(id)) {
            binding.headerInfoLayout.clearFixedGoods();
            return;
        }
        Goods goods = quoteViewModel.indicatorStore.getGoodsByTime(id);
        // A time with no matching goods still goes through setFixedGoods, with null, rather than
        // clearFixedGoods.
        if (goods == null) {
            binding.headerInfoLayout.setFixedGoods(null);
        } else {
            binding.headerInfoLayout.setFixedGoods(goods);
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Releases each child component; the EventBus subscription from onInitData ends on its own
        // at the fragment DESTROY event.
        binding.headerInfoLayout.release();
        binding.chartLayout.onStopChart();
        binding.bottomInfoLayout.onDestroy();
        binding.footerBar.release();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        binding.headerInfoLayout.onPause();
        binding.chartLayout.onPauseChart();
        binding.bottomInfoLayout.pauseWebView();
        binding.footerBar.dismissPopup();
        // Removing both callbacks stops header updates while paused; onPageResume re-syncs before
        // registering them again.
        quoteViewModel.configStore.selectedGoods.removeOnPropertyChangedCallback(goodsChangedCallback);
        quoteViewModel.indicatorStore.selectedTime.removeOnPropertyChangedCallback(goodsIdChangedCallback);
    }

    @Override
    public void onPageResume() {
        // Child components resume before super.onPageResume.
        binding.headerInfoLayout.onResume();
        binding.chartLayout.onResumeChart();
        binding.bottomInfoLayout.resumeWebView();
        binding.footerBar.refreshQuote();
        super.onPageResume();
        // The header is synced to the current selection first, so changes made while paused are
        // applied even though no callback saw them.
        updateGoodsInfo();
        updateGoodsById();
        quoteViewModel.configStore.selectedGoods.addOnPropertyChangedCallback(goodsChangedCallback);
        quoteViewModel.indicatorStore.selectedTime.addOnPropertyChangedCallback(goodsIdChangedCallback);
        // Loaded on every resume, after the callbacks are in place.
        quoteViewModel.loadCoreFun();
    }

    @Override
    protected void receiveData(Bundle bundle) {
        super.receiveData(bundle);
        // Dereferences quoteViewModel, so it needs initViews to have run first.
        quoteViewModel.goods = goods;
    }

    @Override
    public boolean onBackPressedSupport() {
        // An open footer popup consumes the back press; only otherwise does the base page handle
        // it.
        if (binding.footerBar.isPopupShowing()) {
            binding.footerBar.dismissPopup();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Each component gets the goods the base page received.
        binding.headerInfoLayout.setGoods(goods);
        binding.bottomInfoLayout.setGoods(goods);
        binding.footerBar.init(this, goods);

        binding.chartLayout.bindGoods(goods, this);

        // Listens until the fragment DESTROY event; each PositionEvent either shows or tears down
        // the kline story.
        EventBus.getInstance().toObservable(PositionEvent.class)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PositionEvent>() {
                    @Override
                    public void onNext(PositionEvent positionEvent) {
                        //日K故事
                        if (positionEvent.position == -200) {
                            // The story page is created and added once and then reused by later
                            // -200 events until some other position removes it.
                            if (klineStoryPage == null) {
                                klineStoryPage = new QuoteKlineStoryPage();
                                klineStoryPage.setGoodsAndState(goods, quoteViewModel);
                                getChildFragmentManager().beginTransaction().add(R.id.layout_kline_story, klineStoryPage).commitAllowingStateLoss();
                            }
                            // Shifts the bottom container up by the story bar height and swaps the
                            // bottom info layout for the story layout.
                            binding.bottomContainer.setTranslationY(-KLineDataModel.STORY_BAR_HEIGHT);
                            binding.klineStoryLayout.setVisibility(View.VISIBLE);
                            binding.bottomInfoLayout.setVisibility(View.GONE);
                        } else {
                            if (klineStoryPage != null) {
                                // Returns the pinned header to the story page before the fragment
                                // is removed, then clears the reference so the next -200 event
                                // builds a new page.
                                hideKlineStory();
                                getChildFragmentManager().beginTransaction().remove(klineStoryPage).commitAllowingStateLoss();
                                klineStoryPage = null;
                            }
                            // Undoes the upward shift and restores the bottom info layout.
                            binding.bottomContainer.setTranslationY(0);
                            binding.klineStoryLayout.setVisibility(View.GONE);
                            binding.bottomInfoLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // Adds to the list returned by the base page rather than to a copy.
        List<PageRequestHost> requestTasks = super.getRequestTasks();
        requestTasks.add(quoteViewModel);
        return requestTasks;
    }

    @Override
    protected void onInitView() {
        // The hint is shown only for goods whose exchange GoodsUtil treats as HK; the key is
        // passed to MarketBoardUtil along with the activity.
        if (GoodsUtil.isHK(goods.getExchange())) {
            MarketBoardUtil.showHkTipOnce(getEMActivity(), "keyHkQuoteHint");
        }
    }

    @Override
    public void onRefresh() {
        // Skipping while scrolling means a refresh triggered mid-scroll does not show the header
        // loading state or refresh market status and footer.
        if (isScrolling) {
            return;
        }
        binding.headerInfoLayout.showLoading();
        refreshMarketStatus();
        binding.footerBar.refresh();
    }
}
