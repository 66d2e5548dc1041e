/*
 * Shows a tabbed list of trading departments with a search box above it, and hands all list state
 * and requests to a YingYeBuViewModel. Text typed in the search field is debounced and sent
 * through refreshSearch to viewModel.searchStocks, which either runs a search or, for empty text,
 * brings back the current tab's list. Tab clicks call switchTab, and reaching the list end calls
 * loadList(true). Item clicks open a browser page for the item's id. A custom keyboard stands in
 * for the system soft keyboard and is hidden on list drags and on back. initViews must run first,
 * because it creates the binding and the view model that the other methods use.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.longhulist;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.longhubang.LongHuSearchResponse;
import cn.galvizo.acg.data.protocol.webapi.longhubang.YingYeBuListResponse;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.InputMethodUtil;
import cn.galvizo.acg.util.KeyboardUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.RecyclerViewDivider;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.LayoutListEmptyBinding;
import cn.galvizo.emstock.databinding.PageYingYeBuBinding;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 交易营业部 明细
 */
public class YingYeBuPage extends BindingPageImpl implements KeyboardUtil.KeyboardListener {

    private PageYingYeBuBinding pageBinding;
    private YingYeBuViewModel viewModel;
    /**
     * Created lazily by showKeyboard on the first touch of the search field, so it stays null
     * until then and every use checks for null.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * Empty view handed to listAdapter; its loading flag follows viewModel.isLoading through the
     * callback set in onInit.
     */
    private LayoutListEmptyBinding emptyBinding;
    /**
     * Supplied from outside through setDateField. updateDateText writes the formatted update date
     * into it and does nothing while it is null.
     */
    private ObservableField<String> dateField;

    /**
     * Reads the search text trimmed and lower-cased and passes it to the view model. An empty
     * string makes the view model show the cached tab list instead of searching. The clear button
     * and the search event record only apply when there is text.
     */
    private void refreshSearch() {
        String content = pageBinding.searchEdit.getText().toString().trim().toLowerCase();
        if (content.length() == 0) {
            pageBinding.clearButton.setVisibility(View.INVISIBLE);
        } else {
            pageBinding.clearButton.setVisibility(View.VISIBLE);
            //统计：营业部详情-搜索
            AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_LonghubangYingyebu_Search, getPageId(),
                    AnalysisUtil.getJsonString("name", content));
        }
        // This observer only logs errors and scrolls back to the top on completion. The view model
        // fills the result list itself in doOnNext before this observer is called. For empty
        // content searchStocks never subscribes it.
        viewModel.searchStocks(content, new Observer<LongHuSearchResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LongHuSearchResponse value) {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                pageBinding.searchList.scrollToPosition(0);
            }
        });
        // Also scrolls right away, so the empty-text path, which never reaches onComplete, still
        // resets the position.
        pageBinding.searchList.scrollToPosition(0);
    }

    @Override
    protected void recordPageAnalysis(long ms) {
        super.recordPageAnalysis(ms);
        //统计:营业部详情
        AnalysisUtil.addPageRecord(ms, getPageId(), null);
    }

    /**
     * Id used for every analytics record and browser launch on this page.
     */
    private String getPageId() {
        return PageId.getInstance().SuspensionInfo_Longhubang_Yingyebu;
    }

    /**
     * Sets up both RecyclerViews with the view model's adapters, the keyboard-hiding touch
     * handlers, paging and the click routing. viewModel must already exist.
     */
    private void initLists() {
        pageBinding.searchList.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        pageBinding.departList.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        viewModel.searchAdapter.bindToRecyclerView(pageBinding.searchList);
        viewModel.listAdapter.bindToRecyclerView(pageBinding.departList);


        // Only the search result list gets a divider drawn in theme colour l2.
        pageBinding.searchList.addItemDecoration(new RecyclerViewDivider(
                getEMActivity(),
                LinearLayoutManager.HORIZONTAL,
                ResUtil.getRDimensionPixelSize(R.dimen.line_height),
                ThemeUtil.getTheme().l2));

        // Hides the custom keyboard when the user drags the list. Returning false leaves the event
        // to the RecyclerView so scrolling still works.
        pageBinding.searchList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    if (keyboardUtil != null && keyboardUtil.isKeyboardShow()) {
                        keyboardUtil.hideKeyboard();
                    }
                }

                return false;
            }
        });

        pageBinding.departList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    if (keyboardUtil != null && keyboardUtil.isKeyboardShow()) {
                        keyboardUtil.hideKeyboard();
                    }
                }

                return false;
            }
        });

        // When departList scrolls to its end the adapter calls loadList(true), which requests the
        // next page for the current tab.
        viewModel.listAdapter.setLoadMoreView(new InfoLoadMoreView());
        viewModel.listAdapter.setEnableLoadMore(true);
        viewModel.listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.loadList(true);
            }
        }, pageBinding.departList);

        // The empty view shows while the adapter has no rows, for example while a tab with no
        // cache is loading.
        viewModel.listAdapter.setEmptyView(emptyBinding.getRoot());
        viewModel.setItemClickListener(new YingYeBuViewModel.ItemClickListener() {
            @Override
            public void onContentClick(YingYeBuListResponse.YingYeBuContent content, int pos) {
                // Opens the department detail page with content.departId put in place of the {id}
                // placeholder.
                BrowserAct.startWithPageId(getEMActivity(), "https://static.host.example/ykthtml/emapp/stock/DragonTiger/DepartmentDetail/?id={id}"
                        .replace("{id}", content.departId), getPageId());
                //统计：营业部详情-点击某条数据
                AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_LonghubangYingyebu_ClickItem, getPageId(),
                        AnalysisUtil.getJsonString("id", content.departId));
            }

            @Override
            public void onSearchItemClick(LongHuSearchResponse.SearchResultItem item, int position) {
                // Search results mix stocks and departments. isStock picks the stock page keyed by
                // stockId, otherwise the department page keyed by departId. The analytics type is
                // 2 for a stock and 1 for a department.
                if (item.isStock) {
                    BrowserAct.startWithPageId(getEMActivity(), "https://static.host.example/ykthtml/emapp/stock/DragonTiger/Index/?stockid={id}"
                            .replace("{id}", item.stockId + ""), getPageId());
                    //统计：龙虎榜汇总-搜索列表中股票跳转
                    AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_LonghubangYingyebu_ClickSearchItem, getPageId(),
                            AnalysisUtil.getJsonString("id", item.stockId, "type", 2));
                } else {
                    BrowserAct.startWithPageId(getEMActivity(), "https://static.host.example/ykthtml/emapp/stock/DragonTiger/DepartmentDetail/?id={id}"
                            .replace("{id}", item.departId), getPageId());
                    //统计：龙虎榜汇总-搜索列表中营业部跳转
                    AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_LonghubangYingyebu_ClickSearchItem, getPageId(),
                            AnalysisUtil.getJsonString("id", item.departId, "type", 1));
                }

            }
        });
    }

    private void initTabColors() {
        pageBinding.tabIndicator.setIndicatorColor(ThemeUtil.getTheme().c8);
        pageBinding.tabIndicator.setTextColorSelected(ThemeUtil.getTheme().c8);
        pageBinding.tabIndicator.setTextColor(ThemeUtil.getTheme().t1);
        pageBinding.tabIndicator.setUnderlineColor(ThemeUtil.getTheme().l2);
        pageBinding.tabIndicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
    }

    private void initSearchInput() {
        pageBinding.clearButton.setVisibility(View.INVISIBLE);
        pageBinding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires a text change. After the debounce that runs
                // refreshSearch with empty content and restores the tab list.
                pageBinding.searchEdit.setText("");
            }
        });

        // Returning true consumes the touch, so the EditText does not handle it itself. Instead
        // the custom keyboard opens in the layout stored under key_last_keyboard_type, defaulting
        // to 0.
        pageBinding.searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int keyboardType = Util.getDBHelper().getInt("key_last_keyboard_type", 0);
                showKeyboard(keyboardType);
                return true;
            }
        });
        //监听输入
        RxTextView.textChanges(pageBinding.searchEdit).debounce(500, TimeUnit.MILLISECONDS) // limit edit event rate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CharSequence>() {
                    // Runs on the main thread after 500 ms without further edits, so a burst of
                    // keystrokes causes one search. refreshSearch rereads the field rather than
                    // using value.
                    @Override
                    public void onNext(CharSequence value) {
                        refreshSearch();
                    }
                });
    }

    /**
     * Titles come from tabTypes keys in insertion order, so indicator index i matches
     * YingYeBuViewModel.tabTitles[i] and its departTabType.
     */
    private void initTabs() {
        String[] tabTitles = viewModel.tabTypes.keySet().toArray(new String[]{});
        StringBuffer sb = new StringBuffer();
        for (String title : tabTitles) {
            sb.append(title);
        }
        pageBinding.tabIndicator.setTabTitles(tabTitles);
        pageBinding.tabIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        pageBinding.tabIndicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));

        pageBinding.tabIndicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s5));
        pageBinding.tabIndicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s5));

        pageBinding.tabIndicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));

        pageBinding.tabIndicator.setOnTabClickListener(new TabPageIndicator.OnTabClickListener() {
            @Override
            public boolean onTabClick(TabPageIndicator tabPageIndicator, int oldTab, int tab) {
                //统计：营业部详情-切换tab
                AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_LonghubangYingyebu_ChangeTab, getPageId(),
                        AnalysisUtil.getJsonString("name", tabTitles[tab]));
                // The view model shows the tab's cache at once if it has one, otherwise it
                // requests the first page.
                viewModel.switchTab(tabTitles[tab]);
                return true;
            }
        });

        initTabColors();
    }


    /**
     * Closes the system soft keyboard before and after showing the custom one, so only the custom
     * keyboard stays up. type 0 shows the default layout and 1 the English one; any other value
     * shows nothing. The KeyboardUtil is reused, but its edit text and listener are set again on
     * each call.
     */
    private void showKeyboard(int type) {
        InputMethodUtil.closeSoftKeyBoard(getEMActivity());
        pageBinding.searchEdit.requestFocus();
        pageBinding.searchEdit.requestFocusFromTouch();
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(getRootView(), getEMActivity(), pageBinding.searchEdit);
        }
        keyboardUtil.setEditText(pageBinding.searchEdit);
        keyboardUtil.setOnkeyboardListener(this);
        if (!keyboardUtil.isKeyboardShow()) {
            if (type == 0) {
                keyboardUtil.showKeyboard();
            } else if (1 == type) {
                keyboardUtil.showKeyboardEnglish();
            }
        }
        InputMethodUtil.closeSoftKeyBoard(getEMActivity());
    }

    /**
     * Does nothing while dateField is null or the page is not resumed. updateTime 0 means the date
     * is not loaded yet, so the text is cleared. Otherwise the date is formatted as "M月d日", e.g.
     * "3月5日", and placed in longhu_update_date when it is today, else in longhu_data_date.
     */
    private void updateDateText() {
        if (dateField == null || !resumed) {
            return;
        }
        if (viewModel.updateTime == 0) {
            dateField.set("");
        } else {
            String fullDate = DateUtils.getFormat("M月d日").format(new Date(viewModel.updateTime));
            if (DateUtils.isToday(viewModel.updateTime)) {
                dateField.set(ResUtil.getRes().getString(R.string.longhu_update_date, fullDate));
            } else {
                dateField.set(ResUtil.getRes().getString(R.string.longhu_data_date, fullDate));
            }
        }
    }


    @Override
    public void onPagePause() {
        StockDbManager.getInstance().reset();
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        // Shows the date right away if it is already known. If updateTime is still 0 it requests
        // the date and redraws the text when the date arrives.
        super.onPageResume();
        updateDateText();
        //检查是否更新了日期
        if (viewModel.updateTime == 0) {
            viewModel.requestUpdateDate(new BaseObserver() {
                @Override
                public void onNext(Object value) {
                    updateDateText();
                }
            });
        }

        //刷新 一次 列表
        if (pageBinding.searchEdit.getText().toString().trim().length() == 0) {
            // With an empty search box this goes through searchStocks("") to loadList(false),
            // which shows the tab cache or fetches the first page.
            refreshSearch();
        }
    }

    /**
     * 设置日期控件
     */
    public YingYeBuPage setDateField(ObservableField<String> date) {
        // Returns this so the call can be chained.
        dateField = date;
        return this;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected void onInitData() {
        // Binds the view model to the layout and copies isLoading into the empty view, first once
        // and then on every change.
        pageBinding.setViewModel(viewModel);
        emptyBinding.setLoading(viewModel.isLoading.get());
        viewModel.isLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                emptyBinding.setLoading(viewModel.isLoading.get());
            }
        });
    }

    @Override
    protected void onInitView() {

    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> list = new ArrayList<>();
        // The view model is the only request host this page reports.
        list.add(viewModel);
        return list;
    }

    @Override
    public void onFuncKeyClick(int code, String key) {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes the custom keyboard and consumes the press. Only a second back goes on
        // to the base handling.
        if (keyboardUtil != null && keyboardUtil.isKeyboardShow()) {
            keyboardUtil.hideKeyboard();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void initViews() {
        // Order matters here: both bindings must exist before the init methods use them. The view
        // model and its currentTab must be set before initTabs and initLists.
        super.initViews();
        pageBinding = inflateBinding(R.layout.page_ying_ye_bu);
        emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_list_empty, null, false);
        setBarId(R.id.titlebar);
        viewModel = new YingYeBuViewModel();
        // Starts on the first tab, "当日活跃", so the first loadList targets it.
        viewModel.currentTab = YingYeBuViewModel.tabTitles[0];
        initSearchInput();
        initTabs();
        initLists();
    }

}
