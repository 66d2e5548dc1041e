/*
 * Hosts the K-line story screen: a horizontal list of date tags above five groups of tabbed
 * sub-pages (market review, dragon-tiger lists, fund flow, finance, other). Everything reads the
 * shared indicator store in dataState, whose selectedTime drives two listeners. selectionCallback
 * rebuilds the tag list, and dateChangedCallback, live only between resume and pause, updates the
 * date text and debounces a detail reload through onRefresh. Tapping a tag writes selectedTime
 * back into the store, which closes the loop. setGoodsAndState must run before initViews, because
 * building the tabs and the tag list dereferences the goods and state it sets.
 */
package cn.galvizo.acg.act.quote.component.klinestory;

import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.galvizo.acg.act.quote.component.klinestory.finance.QuoteKsFinancePage;
import cn.galvizo.acg.act.quote.component.klinestory.fundflow.QuoteKsBszjPage;
import cn.galvizo.acg.act.quote.component.klinestory.fundflow.QuoteKsZjfbPage;
import cn.galvizo.acg.act.quote.component.klinestory.lhb.QuoteKsLhbPage;
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.QuoteKsBkzdPage;
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.QuoteKsCmfbPage;
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.QuoteKsMinutePage;
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.QuoteKsScfxPage;
import cn.galvizo.acg.act.quote.component.klinestory.other.QuoteKsFhzsPage;
import cn.galvizo.acg.act.quote.component.klinestory.other.QuoteKsXsjjPage;
import cn.galvizo.acg.act.quote.component.klinestory.other.QuoteKsYjyqPage;
import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InterceptVScrollFramelayout;
import cn.galvizo.acg.widget.recyclerview.AdjustLinearLayoutManager;
import cn.galvizo.emstock.databinding.LayoutQuoteKlineStoryBinding;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuoteKlineStoryPage extends BindingPageImpl {

    private LayoutQuoteKlineStoryBinding mBinding;
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the page; it is
     * used only to debounce refreshRunnable.
     */
    private Handler handler = new Handler();
    /**
     * scheduleDateRefresh posts this with a 700 ms delay, and every reschedule and onPagePause
     * cancel it, so a burst of date changes ends in a single onRefresh.
     */
    private Runnable refreshRunnable = () -> loadDataDelayed();

    /**
     * Created in onInitView, attached to selectedTime in onPageResume and detached in onPagePause.
     */
    private Observable.OnPropertyChangedCallback dateChangedCallback;
    /**
     * Created in bindListeners and attached by bindTradeDateCallback. No code here detaches it on
     * pause, so the tag list keeps following the selection while the page is paused.
     */
    private Observable.OnPropertyChangedCallback selectionCallback;

    private QuoteKsStoryViewModel viewModel = new QuoteKsStoryViewModel();
    /**
     * Supplied by setGoodsAndState and null until then; its indicatorStore holds the atoms, key
     * stories and selected time that every part of this page reads.
     */
    private CoreFunViewModel dataState;

    /**
     * Each list pairs a tab title with its page in pager order, so a position from onPageSelected
     * indexes straight into the list for analytics.
     */
    private List<Pair<String, Page>> marketReviewPages;
    private List<Pair<String, Page>> dragonTigerPages;
    private List<Pair<String, Page>> fundFlowPages;
    private List<Pair<String, Page>> financePages;
    private List<Pair<String, Page>> otherPages;

    @Override
    protected void onInitView() {

        // Only builds the listener; it has no effect until onPageResume registers it on
        // selectedTime.
        dateChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                scheduleDateRefresh();
            }
        };
    }

    @Override
    protected void onInitData() {
        // Depends on mBinding, which is assigned only in initViews.
        mBinding.setModel(viewModel);
    }

    @Override
    public void initViews() {
        super.initViews();

        setBackgroundColor(-2);
        mBinding = (LayoutQuoteKlineStoryBinding) inflateBinding(R.layout.layout_quote_kline_story);

        initTabs();
        // Runs once here so the list is filled and scrolled to the focused tag before any
        // selection change arrives.
        refreshTagList(false);

        bindListeners();

        // Must come after bindListeners, because it attaches the selectionCallback field that
        // bindListeners creates; calling it earlier would register a null field.
        bindTradeDateCallback();
    }

    private void initTabs() {

        AdjustLinearLayoutManager layoutManager = new AdjustLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // Reverse layout puts entry 0, the newest date, at the right end, so older tags extend
        // leftward.
        layoutManager.setReverseLayout(true);
        layoutManager.setAdjustOffset(0);
        mBinding.rvTags.setLayoutManager(layoutManager);
        // refreshTagList later refills viewModel.tagItems and calls notifyDataSetChanged on this
        // adapter.
        viewModel.tagAdapter.bindToRecyclerView(mBinding.rvTags);

        marketReviewPages = new ArrayList<>();
        // Pages are handed viewModel.goods, dataState or viewModel.detail at construction, so
        // goods and state must already be set.
        marketReviewPages.add(new Pair<>("分时", new QuoteKsMinutePage().setGoodsAndModel(viewModel.goods, dataState)));
        marketReviewPages.add(new Pair<>("筹码", new QuoteKsCmfbPage().bind(viewModel.goods, dataState)));
        marketReviewPages.add(new Pair<>("指数", new QuoteKsBkzdPage().bind(viewModel.goods, dataState)));
        marketReviewPages.add(new Pair<>("风向", new QuoteKsScfxPage().setGoodsAndModel(dataState, viewModel.detail)));

        // Each title goes both to the pager and to viewModel.titles, and that list's array then
        // labels the indicator, so tab labels follow page order.
        for (int i = 0; i < marketReviewPages.size(); i++) {
            Pair<String, Page> category = marketReviewPages.get(i);
            mBinding.layoutMarketReview.pager.addPage(category.second, category.first);
            viewModel.titles.add(category.first);
        }

        applyCallback(mBinding.layoutMarketReview.pager);
        mBinding.layoutMarketReview.tabBar.indicator.bindViewPager2(mBinding.layoutMarketReview.pager.getViewPager2(), viewModel.titles.toArray(new CharSequence[]{}));

        // The second argument hides the sliding indicator when the group has only one tab.
        setupIndicator(mBinding.layoutMarketReview.tabBar.indicator, marketReviewPages.size() == 1);

        dragonTigerPages = new ArrayList<>();
        // Both lists use the same page class and differ only in the setVisible flag. This group
        // has no TabPageIndicator; it uses a separate pageIndicator that is given a count and a
        // position.
        dragonTigerPages.add(new Pair<>("买入榜", new QuoteKsLhbPage().setVisible(true).setDetail(viewModel.detail)));
        dragonTigerPages.add(new Pair<>("卖出榜", new QuoteKsLhbPage().setVisible(false).setDetail(viewModel.detail)));

        for (Pair<String, Page> pair : dragonTigerPages) {
            mBinding.layoutLhb.pager.addPage(pair.second, pair.first);
        }
        applyCallback(mBinding.layoutLhb.pager);

        // Deferred with post rather than set during setup; it shows position 0 of the two lists.
        mBinding.layoutLhb.pageIndicator.post(() -> scrollDragonTigerTab());

        fundFlowPages = new ArrayList<>();
        fundFlowPages.add(new Pair<>("主力资金", new QuoteKsZjfbPage().setDataSource(viewModel.goods, dataState)));
        // The northbound tab is added only when DataUtils classes the goods as SGT or HGT, so this
        // group has one or two tabs. With one tab, setupIndicator below hides the sliding
        // indicator.
        boolean showNorthbound = DataUtils.isSGT(viewModel.goods.exchange, viewModel.goods.category) || DataUtils.isHGT(viewModel.goods.exchange, viewModel.goods.category);
        if (showNorthbound)
            fundFlowPages.add(new Pair<>("北上资金", new QuoteKsBszjPage().setDetailSource(viewModel.detail)));

        for (Pair<String, Page> category : fundFlowPages) {
            mBinding.layoutFundFlow.pager.addPage(category.second, category.first);
            viewModel.subtitles.add(category.first);
        }

        applyCallback(mBinding.layoutFundFlow.pager);
        mBinding.layoutFundFlow.tabBar.indicator.bindViewPager2(mBinding.layoutFundFlow.pager.getViewPager2(), viewModel.subtitles.toArray(new CharSequence[]{}));

        setupIndicator(mBinding.layoutFundFlow.tabBar.indicator, fundFlowPages.size() == 1);

        financePages = new ArrayList<>();
        // Three instances of one page class, chosen by report types 0, 1 and 2 in tab order.
        financePages.add(new Pair<>("净利润", new QuoteKsFinancePage().setReportType(0).bindDetail(viewModel.detail)));
        financePages.add(new Pair<>("总营收", new QuoteKsFinancePage().setReportType(1).bindDetail(viewModel.detail)));
        financePages.add(new Pair<>("现金流", new QuoteKsFinancePage().setReportType(2).bindDetail(viewModel.detail)));

        for (Pair<String, Page> category : financePages) {
            mBinding.layoutFinance.pager.addPage(category.second, category.first);
            viewModel.notes.add(category.first);
        }

        applyCallback(mBinding.layoutFinance.pager);
        mBinding.layoutFinance.tabBar.indicator.bindViewPager2(mBinding.layoutFinance.pager.getViewPager2(), viewModel.notes.toArray(new CharSequence[]{}));

        setupIndicator(mBinding.layoutFinance.tabBar.indicator, financePages.size() == 1);

        otherPages = new ArrayList<>();
        // This group's titles are not bound to a TabPageIndicator; bindListeners links a
        // RadioGroup to the pager instead.
        otherPages.add(new Pair<>("业绩预期", new QuoteKsYjyqPage().setPackField(viewModel.detail)));
        otherPages.add(new Pair<>("分红转送", new QuoteKsFhzsPage().setPackField(viewModel.detail)));
        otherPages.add(new Pair<>("限售解禁", new QuoteKsXsjjPage().setPackField(viewModel.detail)));

        for (Pair<String, Page> category : otherPages) {
            mBinding.layoutOther.pager.addPage(category.second, category.first);
        }

        // With three pages, a limit of 2 keeps every page of this group alive whichever one is
        // shown.
        mBinding.layoutOther.pager.getViewPager2().setOffscreenPageLimit(2);
        applyCallback(mBinding.layoutOther.pager);
    }

    private void scrollDragonTigerTab() {
        // Sets the count for the two lists with position 0 selected, matching the pager's initial
        // page.
        mBinding.layoutLhb.pageIndicator.setCountAndPosition(dragonTigerPages.size(), 0);
    }

    private void loadDataDelayed() {
        // Run by refreshRunnable once the debounce delay has passed.
        onRefresh();
    }

    private void onTagClick(BaseQuickAdapter adapter, View view, int position) {
        // The bounds check skips stale positions, but an out-of-range click still records the
        // analytics event below.
        if (position >= 0 && position < viewModel.tagItems.size()) {
            QuoteKsTagAdapter.TagEntry entry = viewModel.tagItems.get(position);
            int tradeDate = entry.item.getTradeDate();
            // isAppended must be set before selectedTime changes, because selectionCallback reads
            // it to keep the list where the user tapped instead of scrolling, and then clears it.
            dataState.indicatorStore.isFull = true;
            dataState.indicatorStore.isAppended = true;
            dataState.indicatorStore.selectedTime.set(tradeDate);
        }
        AnalysisUtil.addEventRecord(EventId.getInstance().KStory_Home_TagList_Click, PageId.getInstance().KStory_Home, null);
    }

    // Builds the tag list (newest first) and inserts a marker for the selected date when it has no key story
    private void refreshTagList(boolean keepPosition) {

        // Needs the K-line atoms; with none there is no date range or latest day, so the list is
        // left as it was.
        List<ColumnarAtom> atoms = dataState.indicatorStore.getAtoms();

        if (!Util.isNotEmpty(atoms))
            return;

        // Atoms are read as oldest to newest: the first gives the earliest date a story may have,
        // and the last atom is treated as the latest day further down.
        int startDate = (int) atoms.get(0).mTime;
        long endDate = atoms.get(atoms.size() - 1).mTime;

        List<QuoteKsTagAdapter.TagEntry> entries = new ArrayList<>();
        int focusIndex = -1;

        // Walks keyStories from the end, so entries come out newest first, and stops at the first
        // story older than the earliest atom.
        int index = dataState.indicatorStore.keyStories.size() - 1;

        for (; index >= 0; index--) {
            if (dataState.indicatorStore.keyStories.get(index).getTradeDate() < startDate) {
                break;
            }

            KStoryKeyDays.KeyStoryItem item = dataState.indicatorStore.keyStories.get(index);
            QuoteKsTagAdapter.TagEntry tagEntry = new QuoteKsTagAdapter.TagEntry();
            tagEntry.item = item;
            tagEntry.itemType = 3;

            // Only the first match gets the focus; once focusIndex is set, later stories stay type
            // 3 (unselected).
            if (focusIndex < 0) {
                if (item.getTradeDate() == dataState.indicatorStore.selectedTime.get()) {
                    if (item.getFlag() == 1) {
                        tagEntry.itemType = 1;
                    } else {
                        tagEntry.itemType = 2;
                    }
                    // The story itself takes the focus; flag 1 picks layout type 1, and any other
                    // flag picks type 2.
                    focusIndex = entries.size();
                } else if (item.getTradeDate() < dataState.indicatorStore.selectedTime.get()) {
                    // Stepping below the selected date without an exact match means that date has
                    // no story, so a type 0 marker for the selected date is inserted before this
                    // older story.
                    QuoteKsTagAdapter.TagEntry offsetEntry = new QuoteKsTagAdapter.TagEntry();
                    offsetEntry.itemType = 0;

                    KStoryKeyDays.KeyStoryItem offsetItem = new KStoryKeyDays.KeyStoryItem();
                    offsetItem.setTradeDateUser((int) dataState.indicatorStore.selectedTime.get());
                    offsetItem.setFlag(0);
                    offsetItem.index = -999;
                    int atomIndex = dataState.indicatorStore.indexOfTime(dataState.indicatorStore.selectedTime.get());
                    ColumnarAtom atom = dataState.indicatorStore.getAtoms().get(atomIndex);
                    // Colours the marker by the selected day's candle: close at or above open
                    // gives 1, otherwise -1.
                    offsetItem.dayZdFlag = atom.mClose >= atom.mOpen ? 1 : -1;

                    offsetEntry.item = offsetItem;

                    focusIndex = entries.size();
                    entries.add(offsetEntry);
                }
            }

            entries.add(tagEntry);
        }

        // Reached when every story in range is newer than the selected date, or no story is in
        // range, so the marker goes last at the oldest end. Example: stories on days 2, 5 and 10,
        // atoms for days 1 to 12, selected day 8. The loop yields [10, marker 8, 5, 2] with
        // focusIndex 1, and this block is skipped.
        if (focusIndex < 0) {
            QuoteKsTagAdapter.TagEntry offsetEntry = new QuoteKsTagAdapter.TagEntry();
            offsetEntry.itemType = 0;

            KStoryKeyDays.KeyStoryItem item = new KStoryKeyDays.KeyStoryItem();
            item.setTradeDateUser((int) dataState.indicatorStore.selectedTime.get());
            item.setFlag(0);
            item.index = -999;

            int atomIndex = dataState.indicatorStore.indexOfTime(dataState.indicatorStore.selectedTime.get());
            ColumnarAtom atom = dataState.indicatorStore.getAtoms().get(atomIndex);
            item.dayZdFlag = atom.mClose >= atom.mOpen ? 1 : -1;
            offsetEntry.item = item;

            focusIndex = entries.size();
            entries.add(offsetEntry);
        }

        // When the selected day is not the last atom and the newest entry is not that day either,
        // a type 3 tag for the last atom named 最新 is prepended and the focus shifts by one. In the
        // example the list becomes [12, 10, marker 8, 5, 2] with focus 2. entries.get(0) cannot
        // fail, because a marker or a focused story always exists by now.
        ColumnarAtom lastAtom = dataState.indicatorStore.getAtoms().get(dataState.indicatorStore.getAtoms().size() - 1);
        if (lastAtom.mTime != dataState.indicatorStore.selectedTime.get()) {
            QuoteKsTagAdapter.TagEntry latestEntry = entries.get(0);
            if (latestEntry.item.getTradeDate() != lastAtom.mTime) {
                QuoteKsTagAdapter.TagEntry tagEntry = new QuoteKsTagAdapter.TagEntry();
                tagEntry.itemType = 3;
                KStoryKeyDays.KeyStoryItem item = new KStoryKeyDays.KeyStoryItem();
                item.setTradeDateUser((int) lastAtom.mTime);
                item.setFlag(0);
                item.name = "最新";
                item.index = -999;
                tagEntry.item = item;
                entries.add(0, tagEntry);
                focusIndex += 1;
            }
        } else {
            QuoteKsTagAdapter.TagEntry latestEntry = entries.get(0);
            // When the selected day is the latest atom, the first entry is renamed only if its
            // flag is 0, and a marker entry always has flag 0.
            if (latestEntry.item.getFlag() == 0) {
                latestEntry.item.name = "最新";
            }
        }

        // The shared list is cleared and refilled in place; notifyDataSetChanged then redraws
        // every row.
        viewModel.tagItems.clear();
        viewModel.tagItems.addAll(entries);
        viewModel.tagAdapter.notifyDataSetChanged();

        // keepPosition is true after a tag tap, so the list does not jump; otherwise it scrolls to
        // the focused entry.
        if (!keepPosition) {
            mBinding.rvTags.smoothScrollToPosition(focusIndex);
        }
    }

    private void setupIndicator(TabPageIndicator indicator, boolean hideIndicator) {
        indicator.setIndicatorTransitionAnimation(true);
        indicator.setTabMode(TabPageIndicator.TabMode.MODE_NOWEIGHT_EXPAND_SAME, ResUtil.getRDimensionPixelSize(R.dimen.px22));
        indicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));
        indicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s5));
        indicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
        indicator.setTabTextBoldOnSelected(true);
        indicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
        indicator.setIndicatorSelectedMode(TabPageIndicator.SelectedMode.MODE_MIDDLE);
        // Colours are applied separately, so hideIndicator affects only the sliding indicator's
        // colour.
        applyIndicatorTheme(indicator, hideIndicator);
    }

    /**
     * hideIndicator true hides the sliding indicator by making it transparent; underline and dividers are
     * always transparent.
     */
    private void applyIndicatorTheme(TabPageIndicator tabPageIndicator, boolean hideIndicator) {
        tabPageIndicator.setIndicatorColor(hideIndicator ? ThemeUtil.getTheme().transparent : ThemeUtil.getTheme().c8);
        tabPageIndicator.setTextColorSelected(ThemeUtil.getTheme().t1);
        tabPageIndicator.setTextColor(ThemeUtil.getTheme().t3);
        tabPageIndicator.setUnderlineColor(ResUtil.getRColor(R.color.bg_transparent));
        tabPageIndicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
    }

    private void bindListeners() {

        selectionCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Read and clear: a tag tap sets isAppended so the scroll position is kept, and
                // any other change to selectedTime scrolls to the focused tag.
                boolean keepPosition = dataState.indicatorStore.isAppended;
                dataState.indicatorStore.isAppended = false;
                refreshTagList(keepPosition);
            }
        };

        mBinding.rvTags.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Evaluated only when scrolling stops: hasData records whether the list can scroll
                // further left (direction -1), and showEmpty whether it can scroll right.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.hasData.set(mBinding.rvTags.canScrollHorizontally(-1));
                    viewModel.showEmpty.set(mBinding.rvTags.canScrollHorizontally(1));
                }
            }
        });

        viewModel.tagAdapter.setOnItemClickListener((adapter, view, position) -> onTagClick(adapter, view, position));

        mBinding.layoutLhb.pager.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The position indexes dragonTigerPages directly, relying on page order matching
                // list order; the separate page indicator is moved in step.
                AnalysisUtil.addEventRecord(EventId.getInstance().KStory_Home_ClickContentTab, getPageName(), AnalysisUtil.getJsonString("name", "龙虎榜", "subtab", dragonTigerPages.get(position).first));

                mBinding.layoutLhb.pageIndicator.setCountAndPosition(dragonTigerPages.size(), position);
            }
        });

        mBinding.layoutMarketReview.pager.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                AnalysisUtil.addEventRecord(EventId.getInstance().KStory_Home_ClickContentTab, getPageName(), AnalysisUtil.getJsonString("name", "市场回顾", "subtab", marketReviewPages.get(position).first));
            }
        });

        mBinding.layoutFundFlow.pager.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                AnalysisUtil.addEventRecord(EventId.getInstance().KStory_Home_ClickContentTab, getPageName(), AnalysisUtil.getJsonString("name", "资金流向", "subtab", fundFlowPages.get(position).first));
            }
        });

        mBinding.layoutFinance.pager.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                AnalysisUtil.addEventRecord(EventId.getInstance().KStory_Home_ClickContentTab, getPageName(), AnalysisUtil.getJsonString("name", "财务状况", "subtab", financePages.get(position).first));
            }
        });

        // Radio buttons and pager stay in sync both ways: checking a button moves the pager, and
        // the page callback below checks the matching button.
        mBinding.layoutOther.rgTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_left) {
                    mBinding.layoutOther.pager.getViewPager2().setCurrentItem(0);
                } else if (checkedId == R.id.rb_center) {
                    mBinding.layoutOther.pager.getViewPager2().setCurrentItem(1);
                } else if (checkedId == R.id.rb_right) {
                    mBinding.layoutOther.pager.getViewPager2().setCurrentItem(2);
                }
            }
        });

        mBinding.layoutOther.pager.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 2 leave the radio group unchanged.
                switch (position) {
                    case 0:
                        mBinding.layoutOther.rbLeft.setChecked(true);
                        break;
                    case 1:
                        mBinding.layoutOther.rbCenter.setChecked(true);
                        break;
                    case 2:
                        mBinding.layoutOther.rbRight.setChecked(true);
                        break;
                }

                AnalysisUtil.addEventRecord(EventId.getInstance().KStory_Home_ClickContentTab, getPageName(), AnalysisUtil.getJsonString("name", "其它", "subtab", otherPages.get(position).first));
            }
        });
    }

    private void scheduleDateRefresh() {
        // selectedTime is cast to an int date in yyyyMMdd form; a negative value skips both the
        // date text and the reload.
        int date = (int) dataState.indicatorStore.selectedTime.get();
        if (date < 0)
            return;

        String dateStr = "" + date;
        // Converts the yyyyMMdd digits to yyyy-MM-dd for display.
        viewModel.dateText.set(DateUtils.convert(dateStr, "yyyyMMdd", "yyyy-MM-dd"));

        // Removing before posting restarts the 700 ms wait on each change, so only the last change
        // in a quick run triggers onRefresh.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 700);
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // Detaching and cancelling the pending run stops date-driven reloads while paused;
        // onPageResume reattaches and refreshes.
        dataState.indicatorStore.selectedTime.removeOnPropertyChangedCallback(dateChangedCallback);
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    protected void recordPageAnalysis(long beginLoadTime) {
        super.recordPageAnalysis(beginLoadTime);

        // Records the load time together with the goods id.
        AnalysisUtil
                .addPageRecord(beginLoadTime, getPageName(), AnalysisUtil.getJsonString("goodsId", viewModel.goods.getGoodsId()));
    }

    private String getPageName() {
        return PageId.getInstance().KStory_Home;
    }

    public void addHeaderView(View headerView) {
        // Index 0 puts the header above existing content, and detachHeaderView removes from the
        // same index.
        mBinding.contentContainer.addView(headerView, 0);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        onRefresh();

        // Removing first prevents a duplicate registration when resume runs again; the immediate
        // onRefresh above covers any date change missed while paused.
        dataState.indicatorStore.selectedTime.removeOnPropertyChangedCallback(dateChangedCallback);
        dataState.indicatorStore.selectedTime.addOnPropertyChangedCallback(dateChangedCallback);
    }

    public ViewGroup getContentContainer() {
        // Null until initViews has inflated the binding.
        return mBinding == null ? null : mBinding.contentContainer;
    }

    // Removes the first child of the content container and returns the intercept layout
    public View detachHeaderView() {
        // Returns null when the container has no children.
        if (mBinding.contentContainer.getChildCount() > 0) {
            InterceptVScrollFramelayout headerView = mBinding.flIntercept;
            mBinding.contentContainer.removeViewAt(0);
            return headerView;
        }
        return null;
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The view model is the page's only request host.
        return Arrays.asList(viewModel);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // The view model's tradeDate is updated before loadDetail runs, so it holds the current
        // selection when the request starts.
        viewModel.tradeDate = (int) dataState.indicatorStore.selectedTime.get();

        KStoryKeyDays.KeyStoryItem item = dataState.indicatorStore.getSelectedKeyStory();
        // loading is set true only when the selected day has a key story whose isLhb is true; a
        // missing story counts as false.
        boolean isLhb = item != null && item.isLhb();
        viewModel.loading.set(isLhb);

        viewModel.loadDetail(new SimpleObserver<>());
    }

    public void setGoodsAndState(Goods goods, CoreFunViewModel state) {
        // Only stores the references; nothing is rebuilt or re-registered here.
        viewModel.goods = goods;
        dataState = state;
    }

    public void bindTradeDateCallback() {
        // Remove-then-add keeps selectionCallback registered once, even if this method is called
        // again.
        dataState.indicatorStore.selectedTime.removeOnPropertyChangedCallback(selectionCallback);
        dataState.indicatorStore.selectedTime.addOnPropertyChangedCallback(selectionCallback);
    }
}
