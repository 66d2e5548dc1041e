/*
 * Shows one trading day's per-stock list in a RecyclerView driven by GeGuViewModel, which owns the
 * adapter, selected date, tab name and sorting. The date picker, the segment tabs and the three
 * sortable column headers each call into the view model. Each response returns through a
 * BaseObserver that redraws the date caption. That caption is an ObservableField handed in by the
 * parent page and shared with sibling tabs, so it is written only while this page is resumed.
 * initViews must create the view model before any init helper runs.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.longhulist;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.datepicker.PickerDialogs;
import core.base.lib.app.widget.HeaderFilterBar;
import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.longhubang.GeGuListResponse;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.LayoutListEmptyBinding;
import cn.galvizo.emstock.databinding.PageGeGuBinding;
import cn.galvizo.ycstock.R;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GeGuPage extends BindingPageImpl {

    private PageGeGuBinding binding;
    private LayoutListEmptyBinding emptyBinding;

    private GeGuViewModel viewModel;

    private HeaderFilterBar filterHelper;

    /**
     * Caption owned by the parent page and shared with sibling tabs. While it is null,
     * updateDateText does nothing.
     */
    private ObservableField<String> dateField;

    public GeGuPage() {
    }

    /**
     * Returns this, so the parent can chain the call while adding the page.
     */
    public GeGuPage setDateField(ObservableField<String> dateField) {
        this.dateField = dateField;
        return this;
    }

    /**
     * Parses the view model's selectedDate string with GeGuViewModel.DATE_FORMAT into a calendar
     * in DateUtils.BEIJI_TIMEZONE, which the picker uses as its initial selection. Returns null
     * when the string does not parse.
     */
    private Calendar getSelectedDateCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(DateUtils.BEIJI_TIMEZONE);
        try {
            final String selTime = viewModel.selectedDate.get();
            calendar.setTime(GeGuViewModel.DATE_FORMAT.parse(selTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        return calendar;
    }

    private String getPageName() {
        return PageId.getInstance().SuspensionInfo_Longhubang_Gegu;
    }

    @Override
    protected void onInitView() {

    }

    private void initRecyclerView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));

        // Load-more starts disabled. The segment tab callback later marks loading as complete or
        // ended, based on the response.
        viewModel.adapter.setLoadMoreView(new InfoLoadMoreView());
        viewModel.adapter.setEnableLoadMore(false);
        viewModel.adapter.bindToRecyclerView(binding.recyclerView);

        viewModel.adapter.setEmptyView(emptyBinding.getRoot());
    }

    private void initTabFilter() {

        //filterBar
        filterHelper = new HeaderFilterBar();
        filterHelper.setNormalColor(ThemeUtil.getTheme().t3);
        filterHelper.setSelectedColor(ThemeUtil.getTheme().t3);
        filterHelper.setDescColor(ThemeUtil.getTheme().t3);
        filterHelper.setArrowColor(ThemeUtil.getTheme().t3);
        filterHelper.setAscColor(ThemeUtil.getTheme().t3);

        // Each column header registers with its current label. The index reported back to the
        // listener is passed unchanged to sortBy.
        filterHelper.addItem(binding.countText, 3, binding.countText.getText().toString());
        filterHelper.addItem(binding.headerText, 3, binding.headerText.getText().toString());
        filterHelper.addItem(binding.priceText, 3, binding.priceText.getText().toString());

        // The middle column starts in sort state 2, so it appears selected before any tap.
        filterHelper.setSortState(binding.headerText, 2);


        filterHelper.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {

            @Override
            public void onFilterSelected(TextView textView, int index) {

                // Columns map to sort keys by position: count 0, header 1, price 2. A TextView not
                // registered above is ignored.
                if (textView == binding.countText) {

                    viewModel.sortBy(0, index);

                } else if (textView == binding.headerText) {

                    viewModel.sortBy(1, index);

                } else if (textView == binding.priceText) {

                    viewModel.sortBy(2, index);
                }

            }
        });


    }

    private void requestData() {

        // The observer only redraws the caption from viewModel.updateTime once the request
        // returns.
        viewModel.requestList(new BaseObserver<GeGuListResponse>() {
                        @Override
                        public void onNext(GeGuListResponse pbData) {
                            updateDateText();
                        }
                    });
    }

    private void initListeners() {

        Util.singleClick(binding.headerLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Picker range runs from twelve months before the corrected current time up to
                // viewModel.maxDate, or up to yesterday when maxDate is not positive. For example,
                // a current time of 10 June gives a minimum of 10 June the year before and,
                // without maxDate, a maximum of 9 June.
                Calendar minCalendar = Calendar.getInstance();
                minCalendar.setTimeZone(DateUtils.BEIJI_TIMEZONE);
                minCalendar.setTimeInMillis(DateUtils.getTimestampFixed());
                minCalendar.add(Calendar.MONTH, -12);

                Calendar maxCalendar = Calendar.getInstance();
                maxCalendar.setTimeZone(DateUtils.BEIJI_TIMEZONE);
                if (viewModel.maxDate > 0) {
                    maxCalendar.setTimeInMillis(viewModel.maxDate);
                } else {
                    maxCalendar.setTimeInMillis(DateUtils.getTimestampFixed());
                    maxCalendar.add(Calendar.DAY_OF_MONTH, -1);
                }

                PickerDialogs.showTimePickerInRange(getEMActivity(), minCalendar, maxCalendar, getSelectedDateCalendar(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // Old rows are cleared before the new date is stored and requested, so the
                        // previous date's results are not shown under the new caption.
                        viewModel.clearList();
                        viewModel.setSelectedDate(date);
                        updateDateText();
                        requestData();

                        AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_LonghubangGegu_ChangeDate, getPageName(),
                                AnalysisUtil.getJsonString("date", DateUtils.formatInfoDate(date.getTime(),"yyyy-MM-dd")));
                    }
                });
            }
        });

        viewModel.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                GeGuListResponse.GeGuItem item = viewModel.adapter.getItem(position);

                if (item == null || item.stockInfo == null) {
                    return;
                }

                // The stock id replaces the {id} placeholder. Items without stockInfo return early
                // above, so they never open a detail page.
                final String url = "https://static.example/html/app/stock/DragonTiger/Index/?stockid={id}".replace("{id}", "" + item.stockInfo.id);
                BrowserAct.startWithPageId(getEMActivity(), url, getPageName());

                AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_LonghubangGegu_ClickItem, getPageName()
                        , AnalysisUtil.getJsonString("id", item.stockInfo.id));
            }
        });


        binding.segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // Scrolling to the top is skipped when the list is empty.
                if (Util.isNotEmpty(viewModel.adapter.getData())) {

                    binding.recyclerView.scrollToPosition(0);
                }

                // The tab name sent to switchTab and to analytics is the checked RadioButton's
                // visible text, so relabelling a button changes what the view model receives.
                final String tabType = ((RadioButton) binding.segmentGroup.findViewById(checkedId)).getText().toString();

                AnalysisUtil.addEventRecord(EventId.getInstance().SuspensionInfo_LonghubangGegu_ChangeTab, getPageName(),
                        AnalysisUtil.getJsonString("name", tabType));

                viewModel.switchTab(tabType, new BaseObserver<GeGuListResponse>() {
                    @Override
                    public void onNext(GeGuListResponse pbData) {
                        if (pbData != null) {
                            // detail.end decides the adapter state: loadMoreEnd when no more pages
                            // remain, otherwise loadMoreComplete so loading can continue.
                            if (pbData.detail.end) {
                                viewModel.adapter.loadMoreEnd();
                            } else {
                                viewModel.adapter.loadMoreComplete();
                            }

                            updateDateText();
                        }
                    }
                });

            }
        });

    }

    private void refreshIfNeeded() {

        viewModel.refreshList();
    }

    private void updateDateText() {

        // Skipped before setDateField is called and while another tab is in front, because the
        // caption field is shared.
        if (dateField == null || !resumed) {
            return;
        }

        // An updateTime of zero means no date is known, so the caption is cleared rather than
        // showing the epoch.
        if (viewModel.updateTime == 0) {
            dateField.set("");
            return;
        }

        // Example: an updateTime on 5 March gives "3月5日". If that day is today, the update-date
        // string is used; otherwise the data-date string is used.
        String dateTxt = DateUtils.getFormat("M月d日").format(new Date(viewModel.updateTime));

        if (DateUtils.isToday(viewModel.updateTime)) {

            dateField.set(ResUtil.getRes().getString(R.string.longhu_update_date, dateTxt));
        } else {
            dateField.set(ResUtil.getRes().getString(R.string.longhu_data_date, dateTxt));
        }

    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // The caption is rewritten first, because a sibling tab may have set it while this page
        // was not in front.
        updateDateText();

        // The default refresh starts only when none is already running and the page is visible to
        // the user.
        if (!refreshing && getUserVisibleHint()) {

            startDefaultRefresh();
        }
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);

        AnalysisUtil.addPageRecord(duration, getPageName(), null);
    }

    @Override
    protected void onInitData() {

        binding.setViewModel(viewModel);

        // The empty-state layout is inflated separately and is not bound to the view model. Its
        // model is therefore copied once now and again on every emptyModel change.
        emptyBinding.setEmptyModel(viewModel.emptyModel.get());
        viewModel.emptyModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                emptyBinding.setEmptyModel(viewModel.emptyModel.get());
            }
        });

    }

    @Override
    public List<PageRequestHost> getRequestTasks() {

        // The view model is the only request host this page reports.
        List<PageRequestHost> list = new ArrayList<>();
        list.add(viewModel);
        return list;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // refreshList runs only when rows are already shown. With an empty adapter, only the base
        // refresh runs.
        if (Util.isNotEmpty(viewModel.adapter.getData())) {

            refreshIfNeeded();
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        binding = inflateBinding(R.layout.page_ge_gu);

        // Inflated with no parent because the adapter attaches it as its empty view.
        emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_list_empty, null, false);

        // The view model must exist and carry its default tab name before the helpers below read
        // viewModel.adapter. The first request is sent last, after all listeners are attached.
        viewModel = new GeGuViewModel();
        viewModel.tabName = "全部";

        initRecyclerView();

        initTabFilter();

        initListeners();

        requestData();
    }

}
