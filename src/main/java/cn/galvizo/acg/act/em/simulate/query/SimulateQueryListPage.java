/*
 * Queries simulated-trading records of one business type over a date range and shows them in a
 * paged, pull-to-refresh list. The type comes from setArguments and is copied into the view model
 * in initViews. onInitData fills the date fields (five days ago and today) and runs a first query.
 * startQuery, loadMore and refresh share startDate, endDate and loadedCount: startQuery validates
 * the fields, clears the list and asks from offset 0; loadMore asks from the count loaded so far;
 * refresh restarts at offset 0 with the last validated range. A reply of 30 or more records keeps
 * load-more open, and fewer ends it. Child clicks in deal rows open quotes or position details, or
 * expand the row's actions.
 */
package cn.galvizo.acg.act.em.simulate.query;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.race.zone.ZoneManager;
import app.datepicker.DialogHelper;
import app.datepicker.PickerDialogs;
import app.net.request.Envelope;

import cn.galvizo.acg.act.em.simulate.positions.SimulatePositionDetailAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.EmptyViewSimulatetradeQryListBinding;
import cn.galvizo.emstock.databinding.PageSimulateQueryListBinding;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import nano.BusinessResponse;

public class SimulateQueryListPage extends BindingPageImpl implements View.OnClickListener {
    private PageSimulateQueryListBinding binding;

    private SimulateQueryViewModel vm;

    /**
     * Sentinel for startDate and endDate; requestFirstPage and refresh do nothing useful while
     * either date still holds it.
     */
    private final int unsetValue = -1;
    /**
     * Stored as the field text with dashes removed and parsed as an int, so year-month-day text
     * compares numerically in date order.
     */
    private int startDate = unsetValue;
    private int endDate = unsetValue;
    /**
     * Running total of records received, passed to vm.query as the offset for the next page;
     * startQuery and refresh reset it to 0.
     */
    private int loadedCount = 0;
    /**
     * Stays 2 until setArguments supplies the real type.
     */
    private int businessType = 2;

    @Override
    protected void recordPageAnalysis(long mEnterTime) {
        super.recordPageAnalysis(mEnterTime);

        JSONObject object = new JSONObject();
        // The page record carries the type name from queryType plus the current zone's account id.
        object.put("type", getAnalysisTypeName());
        object.put("accountId", ZoneManager.findCurrentZone().getAccountId());
        AnalysisUtil.addPageRecord(mEnterTime,
                PageId.getInstance().SimulateTrade_Query, object.toString());
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {
        setDateClickListeners();
        // Pull-down stays off until startQuery has stored a valid range and turned it back on.
        binding.ptrLayout.setPullDownEnable(false);
        // startQuery reads the date fields, so setDateClickListeners must fill them first.
        startQuery();
        binding.setViewModel(vm);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>();
        // The view model is this page's only request host.
        tasks.add(vm);
        return tasks;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_date) {
            showDatePicker(true);
        } else if (id == R.id.tv_end_date) {
            showDatePicker(false);
        } else if (id == R.id.tv_query) {
            startQuery();
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // initViews copies businessType into the view model, so the arguments must arrive before
        // it runs; SimulateQueryHomeAct sets them right after creating the page.
        businessType = args.getInt("business_type");
    }

    @Override
    public void initViews() {
        binding = inflateBinding(R.layout.page_simulate_query_list);

        vm = new SimulateQueryViewModel();
        // queryType drives the empty-view text and the analytics type name below.
        vm.queryType.set(businessType);

        initRecyclerView();
    }

    /**
     * Uses the fixed timestamp in the BEIJI_TIMEZONE zone, moved back five days when asked, and
     * formats it with the same pattern the date picker writes.
     */
    private String formatDate(boolean fiveDaysEarlier) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(DateUtils.BEIJI_TIMEZONE);
        calendar.setTimeInMillis(DateUtils.getTimestampFixed());

        if (fiveDaysEarlier) {
            calendar.add(Calendar.DATE, -5);
        }

        return DateUtils.mFormatDayY_M_D.format(calendar.getTime());
    }

    private void setDateClickListeners() {
        binding.calendarBinding.tvStartDate.setText(formatDate(true));
        binding.calendarBinding.tvEndDate.setText(formatDate(false));
        binding.calendarBinding.tvStartDate.setOnClickListener(this);
        binding.calendarBinding.tvEndDate.setOnClickListener(this);
        binding.calendarBinding.tvQuery.setOnClickListener(this);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        // Child clicks come only from views registered in the adapter's convert, which happens
        // only for type 1 deal rows.
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's data is cast to Business, the record type carried by deal rows.
                SimulateQryInfo info = (SimulateQryInfo) adapter.getData().get(position);
                BusinessResponse.Business_Response.Business data = (BusinessResponse.Business_Response.Business) info.getData();
                switch (view.getId()) {
                    case R.id.iv_item_positions_quote:
                        /*跳转行情*/
                        AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_IntoGoods,
                                PageId.getInstance().SimulateTrade_Query,
                                AnalysisUtil.getJsonString("goodsId", data.getStockCode()));
                        openQuote(position);
                        break;

                    case R.id.iv_item_positions_detail:
                        /*跳转持仓详情*/
                        AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_IntoInfo,
                                PageId.getInstance().SimulateTrade_Query,
                                AnalysisUtil.getJsonString("goodsId", data.getStockCode()));

                        // Opens position details for the row's stock code and reset number.
                        SimulatePositionDetailAct.startWithResetNo(getEMActivity(), data.getStockCode(), data.getResetno());

                        break;

                    case R.id.ll_item_positions_content:
                        // A row expands only when GoodsUtil.isOthers is false for its exchange and
                        // category and the category is not 0; other rows ignore clicks on their
                        // content.
                        if (!GoodsUtil.isOthers(data.getExchange(), data.getCategory())
                                && data.getCategory() != 0) {
                            toggleSelection(position);
                        }
                        break;

                    default:
                        break;
                }
            }

        });

        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));
        binding.ptrLayout.setPullUpEnable(false);
        // The empty view is built here, after vm exists, because it binds vm.loading and reads
        // queryType.
        vm.adapter.setEmptyView(createEmptyView());
        vm.adapter.setLoadMoreView(new InfoLoadMoreView());
        vm.adapter.setEnableLoadMore(true);
        setListeners();
    }

    private View createEmptyView() {
        EmptyViewSimulatetradeQryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()), R.layout.empty_view_simulatetrade_qry_list, null, false);
        // The wording follows queryType; for example, 1 gives "当前无成交查询记录".
        binding.textView.setText("当前无" + getEmptyText() + "记录");
        // Binds vm.loading into the empty view through its binding, so that view can react while a
        // request is running.
        binding.setVariable(69, vm.loading);
        return binding.getRoot();
    }

    private String getEmptyText() {
        if (vm.queryType.get() == 1) {
            return "成交查询";
        } else if (vm.queryType.get() == 2) {
            return "委托查询";
        } else if (vm.queryType.get() == 3) {
            return "转账流水";
        } else {
            return "";
        }
    }

    private String getAnalysisTypeName() {
        if (vm.queryType.get() == 1) {
            return "Deal";
        } else if (vm.queryType.get() == 2) {
            return "Entrust";
        } else if (vm.queryType.get() == 3) {
            return "Transfer";
        } else {
            return "";
        }
    }

    private void startQuery() {
        // Scrolling is stopped before rows are removed below, so the list does not keep scrolling
        // over them.
        binding.recyclerView.stopScroll();
        // The selection is cleared because the rows are about to be replaced.
        vm.adapter.selectedPosition = -1;

        String start = binding.calendarBinding.tvStartDate.getText().toString();
        if (TextUtils.isEmpty(start)) {
            DialogHelper.showToast(ResUtil.getRString(R.string.simulate_trade_qry_input_start_date));
            return;
        }

        String end = binding.calendarBinding.tvEndDate.getText().toString();
        if (TextUtils.isEmpty(end)) {
            DialogHelper.showToast(ResUtil.getRString(R.string.simulate_trade_qry_input_end_date));
            return;
        }

        // Dashes are removed so each field becomes an eight-digit int; a start later than the end
        // gives st > ed and the query is refused.
        int st = DataUtils.convertToInt(start.replaceAll("-", ""));
        int ed = DataUtils.convertToInt(end.replaceAll("-", ""));
        if (st > ed) {
            DialogHelper.showToast(ResUtil.getRString(R.string.simulate_trade_qry_input_date_invalid));
            return;
        }

        // The range is stored only after it passes validation, so a rejected attempt leaves the
        // earlier range in use for loadMore and refresh.
        startDate = st;
        endDate = ed;

        loadedCount = 0;

        // Rows are removed and notified only when the list is non-empty, and the notified range
        // matches the count taken before clear.
        if (vm.infos.size() > 0) {
            int size = vm.infos.size();
            vm.infos.clear();
            vm.adapter.notifyItemRangeRemoved(0, size);
        }

        // A valid range now exists, so pull-down refresh is allowed.
        binding.ptrLayout.setPullDownEnable(true);

        requestFirstPage();
    }

    private void requestFirstPage() {
        // Returns before showing the progress view if no range has been stored yet.
        if (startDate == unsetValue || endDate == unsetValue) {
            return;
        }

        binding.progressLoading.setVisibility(View.VISIBLE);
        vm.loading.set(true);

        // Load-more is re-enabled because a short page from an earlier query may have turned it
        // off.
        vm.adapter.setEnableLoadMore(true);
        vm.query(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                if (envelope.code == 0) {
                    // The payload is read as the number of records in this reply and added to the
                    // offset for the next page.
                    int count = (int) envelope.payload;
                    loadedCount += count;
                    // 每页30条，不足一页说明没有更多数据
                    if (count >= 30) {
                        vm.adapter.loadMoreComplete();
                    } else {
                        vm.adapter.loadMoreEnd();
                        vm.adapter.disableLoadMoreIfNotFullPage();
                    }
                } else {

                    if (!TextUtils.isEmpty(envelope.message)) {
                        DialogHelper.showToast(envelope.message);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // RxJava ends a stream with either onError or onComplete, so both clear the
                // loading flag and hide the progress view.
                vm.loading.set(false);
                binding.progressLoading.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                vm.loading.set(false);
                binding.progressLoading.setVisibility(View.GONE);
            }
        }, startDate, endDate, loadedCount);

    }

    /**
     * Asks for the next page from loadedCount with the stored range; progress is shown by the
     * adapter's load-more view, not progressLoading.
     */
    private void loadMore() {
        vm.loading.set(true);

        vm.query(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                if (envelope.code == 0) {
                    int count = (int) envelope.payload;
                    loadedCount += count;
                    if (count >= 30) {
                        vm.adapter.loadMoreComplete();
                    } else {
                        vm.adapter.loadMoreEnd();
                    }
                } else {
                    // A non-zero code ends load-more, so the adapter stops asking for pages after
                    // a failed reply.
                    vm.adapter.loadMoreEnd();
                    if (!TextUtils.isEmpty(envelope.message)) {
                        DialogHelper.showToast(envelope.message);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failure leaves loadedCount unchanged, so a retry from the load-more view asks
                // for the same offset again.
                vm.adapter.loadMoreFail();
                vm.loading.set(false);
            }

            @Override
            public void onComplete() {
                vm.loading.set(false);
            }
        }, startDate, endDate, loadedCount);
    }

    /**
     * Uses the last validated range, not the current field text, and restarts from offset 0.
     */
    private void refresh() {
        // z(0) 刷新成功, z(1) 刷新失败
        if (startDate == unsetValue || endDate == unsetValue) {
            binding.ptrLayout.z(1);
            return;
        }

        loadedCount = 0;
        vm.loading.set(true);

        vm.adapter.setEnableLoadMore(true);
        vm.query(new Observer<Envelope>() {
            // Set when a reply carries a non-zero code, so onComplete does not report success
            // after onNext has already reported failure.
            private boolean failed = false;

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                if (envelope.code == 0) {
                    int count = (int) envelope.payload;
                    loadedCount += count;
                    if (count >= 30) {
                        vm.adapter.loadMoreComplete();
                    } else {
                        vm.adapter.loadMoreEnd();
                        vm.adapter.disableLoadMoreIfNotFullPage();
                    }
                } else {
                    failed = true;
                    binding.ptrLayout.z(1);
                    if (!TextUtils.isEmpty(envelope.message)) {
                        DialogHelper.showToast(envelope.message);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                vm.loading.set(false);
                binding.ptrLayout.z(1);
            }

            @Override
            public void onComplete() {
                vm.loading.set(false);
                if (!failed) {
                    binding.ptrLayout.z(0);
                }
            }
        }, startDate, endDate, loadedCount);

    }

    private void setListeners() {
        // The first callback runs refresh; the second is left empty.
        binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {

            @Override
            public void a(PullToRefreshLayout pullToRefreshLayout) {
                refresh();
            }

            @Override
            public void b(PullToRefreshLayout pullToRefreshLayout) {

            }

        });

        // Load-more requests are tied to the recycler view and go to loadMore.
        vm.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, binding.recyclerView);
    }

    private void showDatePicker(boolean isStart) {
        // The picker opens on the date currently shown in the chosen field.
        String date = isStart ? binding.calendarBinding.tvStartDate.getText().toString() : binding.calendarBinding.tvEndDate.getText().toString();

        showDatePickerDialog(isStart, date);
    }

    private void showDatePickerDialog(boolean isStart, String dateString) {
        //选择器的初始日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(DateUtils.BEIJI_TIMEZONE);

        // After the dashes are removed, the year, month and day are read by fixed positions 0–4,
        // 4–6 and 6–8; Calendar months start at 0, so 1 is subtracted from the month.
        String dateStr = dateString.replaceAll("-", "");
        if (dateStr != null && dateStr.length() > 0) {
            calendar.set(Calendar.YEAR, DataUtils.convertToInt(dateStr.substring(0, 4)));
            calendar.set(Calendar.MONTH, DataUtils.convertToInt(dateStr.substring(4, 6)) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, DataUtils.convertToInt(dateStr.substring(6, 8)));
            calendar.set(Calendar.HOUR_OF_DAY, 3);
        } else {
            // With an empty field, the picker opens on today, or five days earlier for the start
            // field, matching formatDate.
            calendar.setTimeInMillis(DateUtils.getTimestampFixed());
            if (isStart) {
                calendar.add(Calendar.DATE, -5);
            }
        }

        // The earliest date the picker offers is one year before the fixed timestamp.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeZone(DateUtils.BEIJI_TIMEZONE);
        startCalendar.setTimeInMillis(DateUtils.getTimestampFixed());
        startCalendar.add(Calendar.YEAR, -1);
        // The picked date is only written back to its field; no query runs until the query button
        // is clicked.
        PickerDialogs.showTimePicker(getEMActivity(), startCalendar, calendar, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart) {
                    binding.calendarBinding.tvStartDate.setText(DateUtils.mFormatDayY_M_D.format(date));
                } else {
                    binding.calendarBinding.tvEndDate.setText(DateUtils.mFormatDayY_M_D.format(date));
                }
            }
        });
    }

    /**
     * Builds the list of goods the quote screen can page through from items whose getType() is 1,
     * and maps the clicked data index into that list.
     */
    private void openQuote(int index) {
        if (vm.infos.size() <= 0) {
            return;
        }
        ArrayList<Goods> goodsList = new ArrayList<Goods>();
        int firstGoodsIndex = 0;
        for (int i = 0; i < vm.infos.size(); i++) {
            if (vm.infos.get(i).getType() == 1) {
                BusinessResponse.Business_Response.Business data = (BusinessResponse.Business_Response.Business) vm.infos.get(i).getData();
                Goods goods = new Goods(data.getStockCode());
                goods.setValue(1, data.getCodeName());
                goods.setValue(0, data.getStockName());
                goods.setExchange(data.getExchange());
                goods.setCategory(data.getCategory());
                goodsList.add(goods);

                // The clicked index is mapped into the filtered list; for types [3, 1, 1],
                // clicking index 2 gives two goods and firstGoodsIndex 1.
                if (index == i) {
                    firstGoodsIndex = goodsList.size() - 1;
                }
            }
        }
        // If the clicked index did not match an added item, the quote screen starts at the first
        // goods.
        QuoteHomeAct.startAtIndex(getEMActivity(), goodsList, firstGoodsIndex);
    }

    private void toggleSelection(int position) {
        int lastChecked = vm.adapter.selectedPosition;

        // Clicking with nothing selected, or clicking a different row, selects that row; clicking
        // the selected row clears it, so at most one row is expanded.
        if (lastChecked == -1) {
            vm.adapter.selectedPosition = position;
        } else if (lastChecked == position) {
            vm.adapter.selectedPosition = -1;
        } else {
            vm.adapter.selectedPosition = position;
        }

        // 选中靠近底部的条目时滚动，使展开内容可见
        if (position == binding.recyclerView.getLastVisibleItemPosition() - 1
                || position == binding.recyclerView.getLastVisibleItemPosition() - 2) {
            binding.recyclerView.smoothScrollToPosition(binding.recyclerView.getLastVisibleItemPosition());
        }
        // A full refresh lets the old and the new selected rows both rebind, so convert hides or
        // shows each row's action area.
        vm.adapter.notifyDataSetChanged();
    }
}
