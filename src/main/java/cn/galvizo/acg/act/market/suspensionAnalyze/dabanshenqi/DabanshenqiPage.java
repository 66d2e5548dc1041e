/*
 * Shows a date-filtered list of stocks from the knock-board request, with eight radio-button
 * filters, sortable column headers, two tip popups and pull-down refresh. initViews creates the
 * binding and a DabanshenqiViewModel, then wires the click listeners, the header sort bar, the
 * first tab and the list. The view model owns all list state (items, goodsList, date, filterId,
 * sort field and order), and every handler here reads and changes that state. A filter or date
 * change always runs clearData, then requestData, which asks the view model for the board and sets
 * its isEmpty flag from the outcome. onRefresh only reloads goods values for rows already shown;
 * it does not refetch the board.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.dabanshenqi;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.datepicker.PickerDialogs;
import app.net.request.Envelope;
import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.BubbleTextPopup;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.RecyclerViewDivider;
import cn.galvizo.emstock.databinding.InfoEmptyViewBinding;
import cn.galvizo.emstock.databinding.PageDabanshengqiBinding;
import cn.galvizo.ycstock.R;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DabanshenqiPage extends BindingPageImpl implements View.OnClickListener {
    private PageDabanshengqiBinding binding;
    private DabanshenqiViewModel viewModel;
    /**
     * Created on the first date tap and reused afterwards, so later taps only reset its selected
     * date.
     */
    private TimePickerView timePicker;
    private HeaderFilterBar tableHelper;
    /**
     * Filled once by the first selectTab call with the three column title views; headerViews[i]
     * always pairs with fieldModels index i + 1 of the current tab.
     */
    private TextView[] headerViews;

    /**
     * Binds the view model into the layout, so initViews must already have created it.
     */
    @Override
    protected void onInitData() {
        binding.setViewModel(viewModel);
    }

    /**
     * The view model is the only request host this page reports.
     */
    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>();
        tasks.add(viewModel);
        return tasks;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        AnalysisUtil.addPageRecord(duration, getPageId(), null);
    }

    /**
     * The board is fetched only when no rows are loaded, so returning to the page keeps the
     * current list; the default refresh is started unless the refreshing flag is already set.
     */
    @Override
    public void onPageResume() {
        super.onPageResume();

        if (Util.isEmpty(viewModel.items)) {
            requestData();
        }
        if (!refreshing) {
            startDefaultRefresh();
        }
    }

    /**
     * Reloads goods values for rows already loaded instead of refetching the board; the view model
     * re-sorts and redraws itself, so the observer's result is not needed.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // 刷新价格信息
        viewModel.loadGoodsInfo(new SimpleObserver<List<Goods>>());
    }

    /**
     * Handles three kinds of click: the two tip popups and the eight filter radio buttons.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.view_shouban_tip) {
            // 首板后平均涨幅统计
            BubbleTextPopup popup = new BubbleTextPopup(v.getContext());
            popup
                    .setFillColor(ThemeUtil.getTheme().backgroundAltLevel6)
                    .setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6))
                    .setText("首板后平均涨幅统计：统计个股范围，是近20个交易日，首板涨停的个股，起始价是首板收盘价，以期间最高价计算，剔除全天一字板个股")
                    .setAnimationStyle(ResUtil.dip2px(35.0f))
                    .setEnterAnimation(ResUtil.dip2px(35.0f))
                    .setLineSpacing(0, 1.3f)
                    .setOffset(-ResUtil.dip2px(5.0f), -ResUtil.dip2px(7.0f))
                    .setPadding(ResUtil.dip2px(14.0f))
                    .show(v);
            AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_Dabanshengqi_ClicTip, getPageId(), null);
        } else if(v.getId() == R.id.layout_fbl_tip) {
            // 封板率
            BubbleTextPopup popup = new BubbleTextPopup(v.getContext());
            // Unlike the first tip, this popup is anchored to binding.fblTipAnchor rather than to
            // the clicked view.
            popup
                    .setFillColor(ThemeUtil.getTheme().backgroundAltLevel6)
                    .setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6))
                    .setText("封板率：封板数/触板数*100%    * 不含ST股")
                    .setAnimationStyle(ResUtil.dip2px(35.0f))
                    .setEnterAnimation(ResUtil.dip2px(3.0f))
                    .setLineSpacing(0, 1.3f)
                    .setPadding(ResUtil.dip2px(14.0f))
                    .show(binding.fblTipAnchor);
            AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_Dabanshengqi_ClickFblTipBtn, getPageId(), null);
        } else if(v instanceof RadioButton){
            // The eight buttons are split across two RadioGroups, so both groups are cleared
            // before the clicked button is checked; without this, one button could stay checked in
            // each row.
            RadioButton button = (RadioButton) v;
            binding.rgLine1.clearCheck();
            binding.rgLine2.clearCheck();
            button.setChecked(true);
            // The buttons map in order to filterId 0 to 7, which is also the index into
            // viewModel.tabs used by selectTab; for example, rb_line2_btn2 gives 5. Any other
            // RadioButton leaves filterId unchanged.
            switch (v.getId()){
                case R.id.rb_line1_btn1:
                    viewModel.filterId = 0;
                    break;
                case R.id.rb_line1_btn2:
                    viewModel.filterId = 1;
                    break;
                case R.id.rb_line1_btn3:
                    viewModel.filterId = 2;
                    break;
                case R.id.rb_line1_btn4:
                    viewModel.filterId = 3;
                    break;
                case R.id.rb_line2_btn1:
                    viewModel.filterId = 4;
                    break;
                case R.id.rb_line2_btn2:
                    viewModel.filterId = 5;
                    break;
                case R.id.rb_line2_btn3:
                    viewModel.filterId = 6;
                    break;
                case R.id.rb_line2_btn4:
                    viewModel.filterId = 7;
                    break;
            }
            // Order matters here: rows are cleared first, then selectTab resets the headers and
            // default sort for the new tab, then the request goes out. buildPageData copies
            // currentTab.fieldModels into each new row, so the tab has to be switched before the
            // reply is parsed.
            clearData();
            selectTab(viewModel.filterId);
            requestData();

            // title is the button text, and list-item analytics report it as the row type.
            viewModel.title = button.getText().toString();
            AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_Dabanshengqi_ClickBtn, getPageId(), AnalysisUtil.getJsonString("btn", viewModel.title));
        }
    }

    private String getPageId() {
        return PageId.getInstance().SuspensionInfo_Dabanshengqi;
    }

    @Override
    public void initViews() {
        // Order matters: initTableHelper must run before selectTab(0) because selectTab calls
        // tableHelper.clearItems, and selectTab reads viewModel.tabs, so the view model must be
        // initialised by then.
        binding = inflateBinding(R.layout.page_dabanshengqi);
        viewModel = new DabanshenqiViewModel();
        initClickListeners();
        initTableHelper();
        selectTab(0);
        initList();

    }

    private void initClickListeners() {
        // throttleFirst drops further taps within 500 ms of the first one, so the picker is not
        // opened twice.
        RxView.clicks(binding.dateLayout.container).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                // The earliest selectable date is six months before the server date. For example,
                // a server date in August allows picks back to February.
                Calendar limitStart = DateUtils.getServerDateFixed(DateUtils.BEIJI_TIMEZONE);
                limitStart.add(Calendar.MONTH, -6);
                Calendar selected = null;
                // The current date is preselected only when it is set and positive; otherwise the
                // picker receives null.
                if (viewModel.date != null && viewModel.date.get() > 0) {
                    selected = DateUtils.getCalendar(viewModel.date.get());
                }

                // limitStart and the listener are passed only when the picker is created, so later
                // taps reuse the range computed on the first tap.
                if (timePicker == null) {
                    timePicker = PickerDialogs.showTimePicker(getEMActivity(), limitStart, selected,
                            new TimePickerView.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    // Non-positive times are ignored. A valid pick stores the
                                    // timestamp, empties the list and fetches the board for that
                                    // day.
                                    if (date.getTime() > 0) {
                                        viewModel.date.set(date.getTime());
                                        clearData();
                                        requestData();
                                        AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_Dabanshengqi_ClickCalender, getPageId(), AnalysisUtil.getJsonString("date", DateUtils.formatInfoDate(viewModel.date.get(), DateUtils.mFormatDay)));
                                    }
                                }
                            });
                } else {
                    timePicker.setDate(selected);
                    timePicker.show();
                }
            }
        });

        binding.rbLine1Btn1.setOnClickListener(this);
        binding.rbLine1Btn2.setOnClickListener(this);
        binding.rbLine1Btn3.setOnClickListener(this);
        binding.rbLine1Btn4.setOnClickListener(this);
        binding.rbLine2Btn1.setOnClickListener(this);
        binding.rbLine2Btn2.setOnClickListener(this);
        binding.rbLine2Btn3.setOnClickListener(this);
        binding.rbLine2Btn4.setOnClickListener(this);

        binding.viewShoubanTip.setOnClickListener(this);
        binding.layoutFblTip.setOnClickListener(this);
    }

    private void initList() {
        // List
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        // The list handed to the quote screen is rebuilt from viewModel.items on every tap, so it
        // follows the current sort order and the tapped position matches a displayed row.
        viewModel.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<Goods> goodsList = new ArrayList<>();
                for (SuspensionFieldItem item : viewModel.items) {
                    goodsList.add(item.goods);
                }
                QuoteHomeAct.startAtIndex(getContext(), goodsList, position);
                // Only in-range positions are logged to analytics, because the goods list is
                // indexed below.
                if (position < 0 || position >= goodsList.size()) {
                    return;
                }
                AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_Dabanshengqi_ClickListItem, getPageId(),
                        AnalysisUtil.getJsonString("goodsId", goodsList.get(position).getGoodsId(), "name", goodsList.get(position).goodsName, "type", viewModel.title));
            }
        });
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(
                getEMActivity(),
                LinearLayoutManager.HORIZONTAL, 1,
                ThemeUtil.getTheme().l2));
        //默认为空view
        InfoEmptyViewBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.info_empty_view, null, false);
        // The empty view follows viewModel.isEmpty, which requestData sets false while a first
        // load is pending and re-evaluates when the reply or error arrives.
        emptyBinding.getRoot().setBackgroundColor(ThemeUtil.getTheme().b1);
        emptyBinding.setVariable(140, viewModel.isEmpty);
        emptyBinding.setEmptyText("无符合条件个股");
        viewModel.adapter.setEmptyView(emptyBinding.getRoot());
        binding.recyclerView.setAdapter(viewModel.adapter);

        //配置下拉刷新
        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));
        binding.ptrLayout.setPullUpEnable(false);
        binding.ptrLayout.setPullDownEnable(true);
        // A pull-down refetches the board, and the timer hands control back to the layout after a
        // fixed 500 ms on the main thread, whether or not the reply has arrived.
        binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout pullToRefreshLayout) {
                requestData();
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                binding.ptrLayout.z(0);
                            }
                        });
            }

            @Override
            public void b(PullToRefreshLayout pullToRefreshLayout) {

            }
        });

        //配置列表事件监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The scroll state is forwarded so that loadGoodsInfo can skip refreshes while the
            // list is moving.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                viewModel.setScrollState(newState);
            }
        });
    }

    /**
     * Switches to the tab at index, which must be 0 to 7, resets the sort to that tab's defaults,
     * and rebuilds the three sortable headers. Headers use fieldModels 1 to 3, and index 0 is
     * never a header here.
     */
    private void selectTab(int index) {
        viewModel.currentTab = viewModel.tabs.get(index);

        viewModel.sortOrder = viewModel.currentTab.defaultSortType;
        viewModel.sortField = viewModel.currentTab.defaultSortField;

        tableHelper.clearItems();
        if (headerViews == null) {
            headerViews = new TextView[3];
            headerViews[0] = binding.headerLayout.secondColumnTitle;
            headerViews[1] = binding.headerLayout.thirdColumnTitle;
            headerViews[2] = binding.headerLayout.fourthColumnTitle;
        }
        for (int i = 0; i < headerViews.length; i++) {
            FieldModel f = viewModel.currentTab.fieldModels.get(i + 1);
            headerViews[i].setTag(R.id.HeraderView_header_itemview_tag, f);
            tableHelper.addItem(headerViews[i], viewModel.currentTab.headerTypes[i], f.getName());
            // The arrow is drawn on the header whose field param equals the tab's own sortField
            // param; a null sortField or a param of -99999 draws no arrow.
            if (viewModel.currentTab.sortField != null) {
                if (viewModel.currentTab.sortField.getParam() != -99999) {
                    if (viewModel.currentTab.sortField.getParam() == f.getParam()) {
                        tableHelper.setSortState(headerViews[i], viewModel.currentTab.sortType);
                    }
                }
            }
        }

        // The listener is replaced on every tab change. Choosing a header calls cancelAll on the
        // view model, stores the field and order, and re-sorts the loaded rows in place without
        // refetching.
        tableHelper.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {
            @Override
            public void onFilterSelected(TextView targetView, int sortOption) {
                viewModel.cancelAll();
                viewModel.sortField = (FieldModel) targetView.getTag(R.id.HeraderView_header_itemview_tag);
                viewModel.sortOrder = sortOption;
                viewModel.sortByFields(viewModel.items);
                viewModel.adapter.notifyDataSetChanged();
            }
        });
    }

    //筛选器
    private void initTableHelper() {
        // Every state uses the same theme colour t3, and the ascending and descending texts are
        // empty, so the arrow is the only sort indicator.
        tableHelper = new HeaderFilterBar();
        tableHelper.setNormalColor(ThemeUtil.getTheme().t3);
        tableHelper.setSelectedColor(ThemeUtil.getTheme().t3);
        tableHelper.setAscColor(ThemeUtil.getTheme().t3);
        tableHelper.setDescColor(ThemeUtil.getTheme().t3);
        tableHelper.setArrowColor(ThemeUtil.getTheme().t3);
        tableHelper.setAscText("");
        tableHelper.setDescText("");
    }

    private void requestData() {
        // While no rows are loaded, the empty view is hidden so it does not flash during loading.
        // Both onNext and onError then set isEmpty from the current rows, so a discarded reply
        // leaves whatever list is already shown.
        if (Util.isEmpty(viewModel.items)) {
            viewModel.isEmpty.set(false);
        }

        //单个响应观察者
        Observer<Envelope> responseObserver = new Observer<Envelope>() {
            @Override
            public void onNext(Envelope envelope) {
                viewModel.isEmpty.set(Util.isEmpty(viewModel.items));
            }

            @Override
            public void onError(Throwable e) {
                viewModel.isEmpty.set(Util.isEmpty(viewModel.items));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        };

        // The date is formatted with mFormatDay and parsed with Integer.valueOf, so that format
        // must produce digits only; otherwise a NumberFormatException is thrown.
        viewModel.requestKnockBoard(responseObserver
                , Integer.valueOf(DateUtils.formatInfoDate(viewModel.date.get(), DateUtils.mFormatDay)));
    }

    /**
     * Rows and goods are cleared together. loadGoodsInfo returns early on an empty goodsList, so
     * this also stops value refreshes for the stocks that were removed.
     */
    private void clearData() {
        viewModel.items.clear();
        // 清空Goods集合
        viewModel.goodsList.clear();
        viewModel.adapter.notifyDataSetChanged();
    }

}
