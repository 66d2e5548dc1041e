/*
 * Drives the suspension-analysis page: it builds the layout, then wires a date picker, a three-way
 * type switch, sortable column headers and pull-to-refresh. Each of these changes state on
 * SuspensionAnalysisViewModel and then calls requestData. The view model owns the adapter, the
 * item list, the selected date and type, the loading flag and the summary, all shared with the
 * list's empty view and click handlers. After a successful response with items, loadItemDetails
 * asks the view model for per-goods details and redraws the list once that finishes or fails.
 * initViews must run first, because every other method reads the binding and the view model it
 * creates. Resuming the page always triggers a refresh.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.analysis;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;
import core.base.lib.app.widget.HeaderFilterBar;
import app.datepicker.PickerDialogs;

import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionGoodsItem;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SectionItem;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionBaseItem;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.BubbleTextPopup;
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
import cn.galvizo.emstock.databinding.PageSuspensionAnalyzeBinding;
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

/**
 * 停牌分析
 */
public class SuspensionAnalysisPage extends BindingPageImpl {
    private PageSuspensionAnalyzeBinding binding;
    private SuspensionAnalysisViewModel viewModel;

    private InfoEmptyViewBinding emptyBinding;
    private TimePickerView timePicker;

    // 标题排序样式
    private HeaderFilterBar sortStyle;

    /**
     * Order matters: the view model has to exist before bindFilters and initRecyclerView, since
     * both read its adapter, loading flag and type.
     */
    @Override
    public void initViews() {
        super.initViews();
        binding = inflateBinding(R.layout.page_suspension_analyze);
        viewModel = new SuspensionAnalysisViewModel();
        bindFilters();
        initPullRefresh();
        initRecyclerView();
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
        // The layout is attached to the view model only here, after initViews has created both.
        binding.setViewModel(viewModel);
    }

    /**
     * 绑定筛选条件
     */
    private void bindFilters() {
        // throttleFirst drops taps that come within 500 ms of the last accepted one, so a double
        // tap cannot open the picker twice.
        RxView.clicks(binding.includeCalendar.container)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // 显示时间选择控件
                        Calendar start = DateUtils.getServerDateFixed(DateUtils.BEIJI_TIMEZONE);
                        // The earliest selectable day is six months before the server date in
                        // DateUtils.BEIJI_TIMEZONE.
                        start.add(Calendar.MONTH, -6);

                        // 结束时间设置
                        Calendar end = null;
                        // The end bound stays null until a positive date has been chosen.
                        if (viewModel.date != null && viewModel.date.get() > 0) {
                            end = DateUtils.getCalendar(viewModel.date.get());
                        }

                        // The picker is built once, with the range from the first tap. Later taps
                        // only move it to the current date and show it again, so the start bound
                        // is not recomputed.
                        if (timePicker == null) {
                            timePicker = PickerDialogs.showTimePicker(getEMActivity(), start, end, new TimePickerView.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {

                                    // A chosen day clears the list and resets the summary before
                                    // reloading, because both belong to the old date.
                                    if (date.getTime() > 0) {

                                        viewModel.date.set(date.getTime());

                                        requestData(true, true);

                                        AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_SuspensionAnalysis_ClickCalender,
                                                PageId.getInstance().SuspensionInfo_SuspensionAnalysis,
                                                AnalysisUtil.getJsonString("date", DateUtils.formatInfoDate(viewModel.date.get(), DateUtils.mFormatDay)));

                                    }
                                }
                            });
                        } else {
                            timePicker.setDate(end);
                            timePicker.show();
                        }
                    }
                });

        // Radio ids map to types: timesort to TYPE_STOCK, hotsort to TYPE_BLOCK_FIRST, typesort to
        // TYPE_BLOCK_SECOND. Any other id keeps the type but still reloads. The list is cleared
        // while the summary is kept.
        binding.raSorttype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.btn_timesort) {
                    viewModel.type.set(SuspensionAnalysisViewModel.TYPE_STOCK);
                } else if (checkedId == R.id.btn_hotsort) {
                    viewModel.type.set(SuspensionAnalysisViewModel.TYPE_BLOCK_FIRST);
                } else if (checkedId == R.id.btn_typesort) {
                    viewModel.type.set(SuspensionAnalysisViewModel.TYPE_BLOCK_SECOND);
                }

                requestData(true, false);
                AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_SuspensionAnalysis_ClickTypeBtn,
                        PageId.getInstance().SuspensionInfo_SuspensionAnalysis,
                        AnalysisUtil.getJsonString("btn", viewModel.type.get()));
            }
        });

        // Titles must be set before addItem, which takes each column's current text as its label.
        binding.includeHeader.firstColumnTitle.setText("名称");
        binding.includeHeader.secondColumnTitle.setText("涨幅");
        binding.includeHeader.thirdColumnTitle.setText("涨停时间");
        binding.includeHeader.fourthColumnTitle.setText("热点");

        sortStyle = new HeaderFilterBar();
        sortStyle.setNormalColor(ThemeUtil.getTheme().t3);
        sortStyle.setSelectedColor(ThemeUtil.getTheme().t3);
        sortStyle.setArrowColor(ThemeUtil.getTheme().t3);
        sortStyle.setAscColor(ThemeUtil.getTheme().t3);
        sortStyle.setDescColor(ThemeUtil.getTheme().t3);

        // Only the second and third columns are sortable, both with mode 3. The third column
        // starts in sort state 2.
        sortStyle.addItem(binding.includeHeader.secondColumnTitle, 3, binding.includeHeader.secondColumnTitle.getText().toString());
        sortStyle.addItem(binding.includeHeader.thirdColumnTitle, 3, binding.includeHeader.thirdColumnTitle.getText().toString());

        sortStyle.setSortState(binding.includeHeader.thirdColumnTitle, 2);

        sortStyle.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {
            @Override
            public void onFilterSelected(TextView view, int pos) {
                // The tapped title picks an index into fieldsDefault (1 for the second column, 2
                // for the third). Other views are ignored, and -1 is passed as the position for
                // this top header.
                int fieldIndex = -1;
                if (view == binding.includeHeader.secondColumnTitle) {
                    fieldIndex = 1;
                } else if (view == binding.includeHeader.thirdColumnTitle) {
                    fieldIndex = 2;
                }
                if (fieldIndex != -1) {
                    viewModel.sortItems(SuspensionAnalysisViewModel.fieldsDefault.get(fieldIndex), pos, -1);
                }
            }
        });

        Util.singleClick(binding.layoutZbl, (View v) -> {
            showBurstRateTip(v);
        });

    }

    private void initPullRefresh() {
        // 设置 下拉刷新头部
        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getContext()));
        binding.ptrLayout.setPullUpEnable(false);
        binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout pullToRefreshLayout) {
                // The list is kept and reloaded in place. The layout's z(0) runs on the main
                // thread after a fixed 600 ms, whether or not the request has finished.
                requestData(false, false);
                Observable.timer(600, TimeUnit.MILLISECONDS)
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
    }

    /**
     * 列表数据初始化
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by a 1-pixel divider in the theme colour l2.
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ThemeUtil.getTheme().l2));

        // 空列表设定
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.info_empty_view, null, false);
        emptyBinding.getRoot().setBackgroundColor(ThemeUtil.getTheme().b1);
        // The empty view watches viewModel.loading, which requestData sets.
        emptyBinding.setLoading(viewModel.loading);
        viewModel.adapter.setEmptyView(emptyBinding.getRoot());
        // 不需要加载更多
        viewModel.adapter.setEnableLoadMore(false);
        // A footer from createEmptyFooter with argument 0 is appended after the rows.
        viewModel.adapter.addFooterView(ResUtil.createEmptyFooter(getContext(), 0));

        viewModel.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) { }
        });

        viewModel.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // For a section header, the bar filed under its goodCode handles the tap first.
                // sortItems then reads sectionItem.sortField and sortType, which are written by
                // the listener installed in the adapter's bindHeader. A header without a bar
                // ignores the tap.
                SuspensionBaseItem item = viewModel.adapter.getItem(position);
                if (item instanceof SectionItem) {
                    SectionItem sectionItem = (SectionItem) item;
                    String preGoodCode = sectionItem.goodCode;

                    HeaderFilterBar style = viewModel.adapter.getTextStyle(preGoodCode);
                    if (style != null) {
                        style.clickItem(view.getId());
                        viewModel.sortItems(sectionItem.sortField, sectionItem.sortType, position);
                    }
                }
                else if (item instanceof SuspensionGoodsItem) {
                    // tv_subgoods_0..2 map to indexes 0..2. The quote page opens only if that
                    // index exists; for example, with two goods a tap on tv_subgoods_2 gives index
                    // 2 and nothing opens.
                    int index = -1;
                    switch (view.getId()) {
                        case R.id.tv_subgoods_0:
                            index = 0;
                            break;
                        case R.id.tv_subgoods_1:
                            index = 1;
                            break;
                        case R.id.tv_subgoods_2:
                            index = 2;
                            break;
                    }
                    List<Goods> goodsList = ((SuspensionGoodsItem) item).goodsList;
                    if (Util.isNotEmpty(goodsList) && index >= 0 && index < goodsList.size()) {
                        QuoteHomeAct.startAtIndex(getContext(), goodsList, index);
                    }
                }
            }
        });

        viewModel.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects the unbroken run of SuspensionFieldItem rows around the tapped one, so
                // the quote page receives the whole section and opens at the tapped goods.
                SuspensionBaseItem item = viewModel.adapter.getItem(position);
                if (item instanceof SuspensionFieldItem) {
                    List<Goods> goodsList = new ArrayList<>();

                    SuspensionFieldItem fieldItem = ((SuspensionFieldItem) item);
                    goodsList.add(fieldItem.goods);

                    int pos = position;
                    // Walking back prepends each earlier goods and lowers pos, which ends at the
                    // run's first position. For example, with rows 3–5 as goods and row 2 a
                    // header, a tap on 5 gives pos 3.
                    for (int i = pos - 1; i >= 0; i--) {
                        SuspensionBaseItem model = viewModel.adapter.getItem(i);
                        if (!(model instanceof SuspensionFieldItem)) {
                            break;
                        }
                        goodsList.add(0, ((SuspensionFieldItem) model).goods);
                        pos--;
                    }

                    // Converts pos into the tapped goods' index in the list: 5 - 3 = 2, and
                    // goodsList is [g3, g4, g5], so index 2 is g5.
                    pos = position - pos;
                    // The forward walk stops at the first non-goods row or at the end of
                    // viewModel.items.
                    for (int i = position + 1; i < viewModel.items.size(); i++) {
                        SuspensionBaseItem model = viewModel.adapter.getItem(i);
                        if (!(model instanceof SuspensionFieldItem)) {
                            break;
                        }
                        goodsList.add(((SuspensionFieldItem) model).goods);
                    }

                    if (Util.isNotEmpty(goodsList) && pos >= 0 && pos < goodsList.size()) {
                        QuoteHomeAct.startAtIndex(getContext(), goodsList, pos);
                    }

                    // The event records the tapped goods, the row's placeholder as the section
                    // name, and the current type.
                    AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_SuspensionAnalysis_ClickListGoods,
                            PageId.getInstance().SuspensionInfo_SuspensionAnalysis,
                            AnalysisUtil.getJsonString("goodsId", goodsList.get(pos).getGoodsId(),
                                    "name", goodsList.get(pos).getName(),
                                    "sectionName", fieldItem.placeholder,
                                    "type", viewModel.type.get()));
                }
            }
        });
    }

    private void showBurstRateTip(View view) {
        // The popup is anchored to tipImage rather than the tapped view. Its text gives the
        // burst-rate formula and notes that ST shares are excluded.
        BubbleTextPopup textPopup = new BubbleTextPopup(view.getContext());
        textPopup.setFillColor(ThemeUtil.getTheme().backgroundAltLevel6)
                .setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6))
                .setText("炸板率：（触板数-封板数）/触板数*100%\n* 不含ST股")
                .setLineSpacing(0, 1.3f)
                .setPadding(ResUtil.dip2px(14))
                .show(binding.tipImage);


        AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_SuspensionAnalysis_ClickZblTipBtn,
                PageId.getInstance().SuspensionInfo_SuspensionAnalysis, null);
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        AnalysisUtil.addPageRecord(duration, PageId.getInstance().SuspensionInfo_SuspensionAnalysis, null);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The view model is the only request host for this page.
        List<PageRequestHost> list = new ArrayList<>();
        list.add(viewModel);
        return list;
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Each resume reloads without clearing the list or the summary.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestData(false, false);
    }

    /**
     * 刷新数据重组
     */
    public void requestData(boolean needCleared, boolean needRefreshSummary) {
        // summary.get() must not be null when a summary reset is asked for.
        if (needRefreshSummary) {
            viewModel.summary.get().reset();
        }
        // Clearing sets loading to false and empties the list, and the adapter is notified so the
        // empty view replaces the old rows while the request runs.
        if (needCleared) {
            viewModel.loading.set(false);
            viewModel.items.clear();
            viewModel.adapter.notifyDataSetChanged();
        }


        viewModel.requestData(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope ret) {
                // An empty result sets loading to true. A non-empty one goes on to fetch per-goods
                // details.
                if (viewModel.items.size() == 0) {
                    viewModel.loading.set(true);
                } else {
                    loadItemDetails();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only touch the loading flag when the list is empty; existing rows stay as
                // they are.
                if (viewModel.items.size() == 0) {
                    viewModel.loading.set(true);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 请求每支股票的详细数据
     */
    public void loadItemDetails() {
        // Skipped for an empty list. Individual responses are ignored, and the list is redrawn
        // once, on completion or on error.
        if (Util.isNotEmpty(viewModel.items)) {
            viewModel.updateGoodsInfo(new Observer<Envelope>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Envelope value) {

                }

                @Override
                public void onError(Throwable e) {
                    viewModel.adapter.notifyDataSetChanged();
                }

                @Override
                public void onComplete() {
                    viewModel.adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
