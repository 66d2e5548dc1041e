/*
 * Shows one tab of a fund-flow goods list, with a header chosen by the tab type read from the
 * arguments. Type 1 gets a trading-date calendar, and types 2, 3 and 5 get a day-tab strip with a
 * sort control. FundFlowGoodsViewModel is built from the same arguments and holds the rows, the
 * adapter, the selected date and the request, so every header and handler here reads and writes
 * its state. On resume the list loads only while it is empty, and it reloads every time after a
 * login event or a newly picked calendar date. Row clicks open the quote screen, or a web or login
 * link.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import core.base.lib.app.widget.HeaderFilterBar;
import app.core.event.EventDriven;
import app.navigation.SchemeRouter;
import app.datepicker.PickerDialogs;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.BubbleTextPopup;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.event.UserLoginEvent;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.comm.pojo.Config;
import cn.galvizo.emstock.databinding.HeaderHgtFundFlowGoodsCalendarBinding;
import cn.galvizo.emstock.databinding.HeaderHgtFundFlowGoodsDaytabsBinding;
import cn.galvizo.emstock.databinding.PageHgtFundFlowGoodsBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HGTFundFlowGoodsPage extends BindingPageImpl {
    private FundFlowGoodsViewModel viewModel;
    private EventDriven eventRegister;
    private PageHgtFundFlowGoodsBinding pageBinding;
    private HeaderHgtFundFlowGoodsDaytabsBinding daytabsBinding;
    private HeaderHgtFundFlowGoodsCalendarBinding calendarBinding;

    private int fundType;
    private int tabType; // 1: 日历头部 2/3/5: 天数标签头部

    private HeaderFilterBar sortHelper;

    /**
     * Stores both type codes in the arguments bundle because initViews reads them back through
     * getArguments() rather than from fields.
     */
    public static HGTFundFlowGoodsPage newInstance(int fundType, int tabType) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_fund_type", fundType);
        bundle.putInt("key_tab_type", tabType);

        HGTFundFlowGoodsPage page = new HGTFundFlowGoodsPage();
        page.setArguments(bundle);
        return page;
    }

    /**
     * Hands the view model to the host as this page's only request source; it is assigned in
     * initViews.
     */
    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> list = new ArrayList<>();
        list.add(viewModel);
        return list;
    }

    @Override
    public void initViews() {
        pageBinding = inflateBinding(R.layout.page_hgt_fund_flow_goods);

        Bundle bundle = getArguments();
        fundType = bundle.getInt("key_fund_type");
        tabType = bundle.getInt("key_tab_type");

        // The view model must exist before the headers are built, because both header kinds bind
        // to it and attach themselves to its adapter.
        viewModel = new FundFlowGoodsViewModel(bundle);

        initHeaderByTabType();

        // Registered here and released in onDestroyView; each login triggers a forced reload.
        eventRegister = new EventDriven()
                .register(UserLoginEvent.class)
                .setOnEventListener(this::onLoginEvent);
    }

    @Override
    protected void onInitData() {
        pageBinding.setViewModel(viewModel);
    }

    @Override
    protected void onInitView() {
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Redraws the existing rows first, then fetches only if the list is still empty.
        viewModel.adapter.notifyDataSetChanged();
        requestData(false);
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        eventRegister.unregister();
    }

    /**
     * With forceLoad false, a non-empty item list ends the call early, so returning to the page
     * keeps the cached rows; login and date changes pass true.
     */
    private void requestData(boolean forceLoad) {
        if (!forceLoad && Util.isNotEmpty(viewModel.items)) {
            return;
        }

        viewModel.requestGoodsList(new SimpleObserver<>());
    }

    private void initRecyclerView() {
        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        viewModel.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter helper, View v, int position) {
                // The cast expects every adapter row to be a GoodsExpandableItem.
                GoodsExpandableItem item = (GoodsExpandableItem) helper.getData().get(position);
                switch (v.getId()) {
                    case R.id.clUnLock:
                        // Web页面开通
                        if (User.getInstance().isPhoneBinded()) {
                            SchemeRouter.openUrl(Config.getInstance().getBszjUrl());
                        } else {
                            // 未登陆，先去登陆
                            SchemeRouter.openUrl("ycstock://login");
                        }
                        break;

                    case R.id.layout_stock_related: {
                        // The related goods goes first and the screen opens at index 0, so it
                        // shows first; the row's own goods, when present, follows as the next
                        // entry, giving a list of one or two.
                        if (item.getRelatedGoods() != null) {
                            ArrayList<Goods> goodsList = new ArrayList<>();
                            goodsList.add(item.getRelatedGoods());
                            if (item.getGoods() != null) {
                                goodsList.add(item.getGoods());
                            }

                            QuoteHomeAct.startAtIndex(getContext(), goodsList, 0);
                        }
                        break;
                    }

                    case R.id.ll_item_root:
                        if (item.getGoods() != null) {
                            // collectGoods drops rows without goods, so list positions can differ
                            // from adapter positions; the quote screen is therefore opened at the
                            // goods object, not at the position.
                            ArrayList<Goods> dataList = collectGoods();
                            QuoteHomeAct.startAtGoods(getContext(), dataList, item.getGoods());
                            // Logs the open under this page's id, with the goods id as its JSON
                            // payload.
                            AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, getPageId(), AnalysisUtil.getJsonString("goodsId", item.getGoods().getGoodsId()));
                        }
                        break;
                }
            }
        });
    }

    private void initHeaderByTabType() {
        // Any other tab type gets no header, but the list still gets its layout manager and click
        // handlers below.
        if (tabType == 1) {
            initCalendarHeader();
        } else if (tabType == 2 || tabType == 3 || tabType == 5) {
            initDaytabsHeader();
        }

        initRecyclerView();
    }

    private void initDaytabsHeader() {
        // Inflated with no parent because the adapter adds it as a header view.
        daytabsBinding = DataBindingUtil.inflate(getEMActivity().getLayoutInflater(), R.layout.header_hgt_fund_flow_goods_daytabs, null, false);
        daytabsBinding.setViewModel(viewModel);
        // Flushes the bindings at once, so bound values are in the views before initSortHeader
        // reads the text of textSecond.
        daytabsBinding.executePendingBindings();

        viewModel.adapter.addHeaderView(daytabsBinding.getRoot());

        initSortHeader();

        // The selected day-tab index is forwarded to the view model.
        daytabsBinding.tabs.setSelectListener(this::onDayTabChanged);

        Util.singleClick(daytabsBinding.icon, this::showTipDialog);
    }

    /**
     * Uses one theme colour for both normal and selected text and the sort-arrow colour for every
     * arrow state, with both direction texts set empty.
     */
    private void initSortHeader() {
        sortHelper = new HeaderFilterBar();
        sortHelper.setNormalColor(ThemeUtil.getTheme().t4);
        sortHelper.setSelectedColor(ThemeUtil.getTheme().t4);
        sortHelper.setArrowColor(ThemeUtil.getTheme().sortArrow);
        sortHelper.setAscColor(ThemeUtil.getTheme().sortArrow);
        sortHelper.setDescColor(ThemeUtil.getTheme().sortArrow);
        sortHelper.setAscText("");
        sortHelper.setDescText("");

        // textSecond is the only column registered. It gets its starting sort state before the
        // listener is attached, and a permission checker from Auth is supplied for sorting.
        sortHelper.addItem(daytabsBinding.textSecond, 3, daytabsBinding.textSecond.getText().toString());
        sortHelper.setSortState(daytabsBinding.textSecond, 2);
        sortHelper.setOnFilterSelectListener(this::onSortChanged);
        sortHelper.setPermissionChecker(() -> Auth.checkPermission("3"));
    }

    private void initCalendarHeader() {
        calendarBinding = DataBindingUtil.inflate(getEMActivity().getLayoutInflater(), R.layout.header_hgt_fund_flow_goods_calendar, null, false);
        viewModel.adapter.addHeaderView(calendarBinding.getRoot());

        // The header receives the selected-date holder itself, not its current value.
        calendarBinding.setDay(viewModel.selectedDate);
        calendarBinding.layoutCalendar.setOnClickListener(this::showDatePicker);
    }

    private void onDayTabChanged(Integer index) {
        viewModel.selectDayTab(index);
    }

    private void onSortChanged(TextView tv, int status) {
        viewModel.setSortState(status);
    }

    /**
     * Does nothing until the view model has trade dates; the picker offers only those dates and
     * starts at the selected one.
     */
    private void showDatePicker(View view) {
        if (viewModel.tradeDates == null || viewModel.tradeDates.size() == 0) {
            return;
        }

        PickerDialogs.showOptionsDatePickerFromInts(getEMActivity(), viewModel.tradeDates, viewModel.selectedDate.get(),
                new PickerDialogs.DateSelectListener() {
            @Override
            public void onDateSelect(Date date, View v) {
                calendarBinding.textDay.setText(DateUtils.mFormatDayY_M_D.format(date));
                // Reads the fields in DateUtils.BEIJI_TIMEZONE rather than the device zone, so the
                // packed day does not shift with device settings.
                Calendar calendar = Calendar.getInstance(DateUtils.BEIJI_TIMEZONE);
                calendar.setTime(date);

                // Packs the date as yyyyMMdd digits, the same int form it is compared with in
                // selectedDate and tradeDates; Calendar months start at 0, hence the +1.
                int scDate = calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
                // Picking the day already shown returns without a request. The last trade date is
                // requested with requestDate 0, and any other date is requested by its own packed
                // value.
                if (scDate == viewModel.selectedDate.get()) {
                    return;
                } else if (scDate == viewModel.tradeDates.get(viewModel.tradeDates.size() - 1)) {
                    // 最新的一天
                    viewModel.requestDate = 0;
                    viewModel.selectedDate.set(scDate);
                } else {
                    // 历史
                    viewModel.requestDate = scDate;
                    viewModel.selectedDate.set(scDate);
                }

                // Forced, because the list still holds the previous day's rows.
                requestData(true);
            }
        });
    }

    private void onLoginEvent(Object o) {
        requestData(true);
    }

    // 显示连买/连卖说明
    private void showTipDialog(View view) {
        // The text depends on the view model's tab type: 5 shows both lines, 2 only the buy line
        // and 3 only the sell line; any other type leaves it empty, so no bubble appears.
        String content = "";
        if (viewModel.tabType == 5) {
            content = "连买N天：资金连续N天净买入额大于0\n"
                    + "连卖N天：资金连续N天净卖出额大于0";
        } else if (viewModel.tabType == 2) {
            content = "连买N天：资金连续N天净买入额大于0";
        } else if (viewModel.tabType == 3) {
            content = "连卖N天：资金连续N天净卖出额大于0";
        }

        if (Util.isEmpty(content)) {
            return;
        }

        // The icon exists only in the day-tab header, and only that header wires this handler.
        new BubbleTextPopup(view.getContext())
                .setFillColor(ThemeUtil.getTheme().backgroundAltLevel6)
                .setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6))
                .setText(content)
                .setPaddingRect(ResUtil.dip2px(20.0f), ResUtil.dip2px(14.0f), ResUtil.dip2px(20.0f), ResUtil.dip2px(14.0f))
                .setLineSpacing(0.0f, 1.3f)
                .show(daytabsBinding.icon);
    }

    /**
     * Returns the goods in item order, skipping rows without goods; an empty item list gives an
     * empty result.
     */
    private ArrayList<Goods> collectGoods() {
        ArrayList<Goods> dataList = new ArrayList<>();
        for (GoodsExpandableItem item : viewModel.items) {
            if (item.getGoods() == null) {
                continue;
            }

            dataList.add(item.getGoods());
        }

        return dataList;
    }

    private String getPageId() {
        return PageId.getInstance().Market_HK_HSGFund;
    }
}
