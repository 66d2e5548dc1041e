/*
 * Lists the user's configured alerts with pull-down refresh, a check box per row, select-all and
 * delete. Data and state live in AlertListViewModel. loadData runs on every resume and on each
 * pull-down. After any change to the selection or data, refreshCheckState recomputes enableSave
 * (at least one row checked) and enableDelete (every row checked). Despite its name, enableDelete
 * drives the select-all toggle, while enableSave gates deletion.
 */
package cn.galvizo.acg.act.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.datepicker.DialogHelper;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.EmptyViewSimpleBinding;
import cn.galvizo.emstock.databinding.PageAlertListBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AlertListPage extends BindingPageImpl {
    private PageAlertListBinding pageBinding;
    private AlertListViewModel viewModel;
    private EmptyViewSimpleBinding emptyBinding;

    private void initList() {

        pageBinding.ptrLayout.setPullDownEnable(true);
        // Only pull-down refreshes the list; the pull-up callback b is left empty.
        pageBinding.ptrLayout.setPullUpEnable(false);
        pageBinding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));

        // Empty view
        emptyBinding = EmptyViewSimpleBinding.inflate(LayoutInflater.from(getEMActivity()));
        emptyBinding.imageView.setImageResource(R.drawable.ic_alert_empty);
        emptyBinding.setMessage("暂未设置预警");
        // The empty view follows viewModel.loading, so its look tracks the load state rather than
        // being fixed.
        emptyBinding.setEmptyState(viewModel.loading);
        viewModel.adapter.setEmptyView(emptyBinding.getRoot());

        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        // The layout manager is set first, and the adapter then attaches itself together with the
        // empty view configured above.
        viewModel.adapter.bindToRecyclerView(pageBinding.recyclerView);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, so item is the row whose child view was tapped.
        AlertListAdapter.AlertItem item = viewModel.adapter.getItem(position);
        if (view.getId() == R.id.iv_alert) {
            AlertSetAct.start(getEMActivity(), item.goods.getGoodsId());
            AnalysisUtil.addEventRecord(EventId.getInstance().Goods_AlertAll_Edit, getPageName(), AnalysisUtil.getJsonString("goodsId", item.goods.getGoodsId()));

        } else if (view.getId() == R.id.iv_chk) {
            // Flipping the observable updates the row's check image; refreshCheckState then
            // re-derives the bar flags.
            item.checked.set(!item.checked.get());
            refreshCheckState();
        }
    }

    private void onSelectAllClick(View v) {
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_AlertAll_SelectAllBtn, getPageName(),
                AnalysisUtil.getJsonString("type", viewModel.enableDelete.get() ? 1 : 0));
        // Acts as a toggle: if all rows are checked it unchecks all, otherwise it checks all. For
        // example, with 3 rows and 1 checked, enableDelete is false, so all are set true and
        // refreshCheckState turns both flags true.
        viewModel.adapter.setAllChecked(!viewModel.enableDelete.get());
        refreshCheckState();
    }

    private void onDeleteClick(View v) {
        // Nothing happens when no row is checked, because enableSave is true only with at least
        // one checked row.
        if (viewModel.enableSave.get()) {
            AnalysisUtil.addEventRecord(EventId.getInstance().Goods_AlertAll_DeleteBtn, getPageName(),
                    null);
            List<Goods> list = viewModel.adapter.getCheckedGoods();
            // The loading dialog is dismissed in both onError and onComplete, so it closes whether
            // the deletion fails or finishes.
            DialogHelper.showLoading(getEMActivity(), null);
            viewModel.deleteAlarm(list, new BaseObserver() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    DialogHelper.dismissLoading();
                    DialogHelper.showToast("删除失败");
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    DialogHelper.dismissLoading();
                    // Recomputes the flags from whatever the adapter holds after the deletion
                    // completes.
                    refreshCheckState();
                }

                @Override
                public void onNext(Object response) {
                }
            });
        }
    }

    public static AlertListPage newInstance() {
        Bundle args = new Bundle();
        AlertListPage fragment = new AlertListPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
    }

    private void loadData() {
        viewModel.loadAlarms(new BaseObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Ends the pull-down with FAIL so the header leaves its refreshing state on error.
                pageBinding.ptrLayout.z(PullToRefreshLayout.FAIL);
            }

            @Override
            public void onNext(Object response) {
                pageBinding.ptrLayout.z(PullToRefreshLayout.SUCCEED);
                // After a successful load the selection flags are recomputed against the new data.
                refreshCheckState();
            }
        });
    }

    private void bindListeners() {
        // a is the pull-down callback and reloads the data; b does nothing.
        pageBinding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout refreshView) {
                loadData();
            }

            @Override
            public void b(PullToRefreshLayout refreshView) {

            }
        });
        viewModel.adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        Util.singleClick(pageBinding.selectAllText, this::onSelectAllClick);
        Util.singleClick(pageBinding.saveText, this::onDeleteClick);
    }

    private void refreshCheckState() {
        List<Goods> list = viewModel.adapter.getCheckedGoods();
        viewModel.enableSave.set(Util.isNotEmpty(list));
        // enableSave is true if any row is checked. enableDelete is true only if the list is
        // non-empty and every row is checked. With 0 rows both are false; with 2 rows and 2
        // checked both are true.
        viewModel.enableDelete.set(Util.isNotEmpty(viewModel.adapter.getData()) && list.size() == viewModel.adapter.getData().size());
    }

    private String getPageName() {
        return PageId.getInstance().Goods_AlertAll;
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Reloads on every resume, so the list is refreshed each time the page becomes visible
        // again.
        loadData();
    }

    @Override
    public boolean configureBar(Bar bar, BarItemCollector collector) {
        View view = LayoutInflater.from(getEMActivity()).inflate(R.layout.view_back, null);
        BarItem item = new ViewBarItem(0, view);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);

        item = new TextBarItem(1, "全部预警");
        item.setAlign(TitleBar.Align.CENTER);
        collector.add(item);
        return true;
    }

    @Override
    public void onBarMenuSelected(BarItem item) {
        int id = item.getId();
        if (id == 0) {
            popOrExit();
        }
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        AnalysisUtil.addPageRecord(duration, getPageName(), null);
    }

    @Override
    protected void onInitData() {
        // Needs viewModel, which initViews creates, so the layout's bindings can read its flags
        // and adapter.
        pageBinding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> list = new ArrayList<>();
        // The view model is the page's only request host.
        list.add(viewModel);
        return list;
    }

    /**
     * viewModel must exist before initList, which reads its loading flag and adapter.
     * bindListeners needs the adapter and the bound refresh layout too.
     */
    @Override
    public void initViews() {
        super.initViews();
        pageBinding = (PageAlertListBinding) inflateBinding(R.layout.page_alert_list);
        viewModel = new AlertListViewModel();
        initList();
        bindListeners();
    }
}
