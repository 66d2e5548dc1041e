/*
 * Shows one pool's history list, with a pull-to-refresh layout and a three-column sort header,
 * backed by a CcjlViewModel that each page instance creates. newInstance puts the pool id and name
 * into the arguments. initViews reads them into the view model, then sets up the list, the sort
 * header and the listeners, in that order, because each step needs the binding and the view model
 * made first. Every resume fetches the history again, and the outcome is passed to the layout's z.
 * Tapping a stock row opens the quote page over all stock rows currently in the list.
 */
package cn.galvizo.acg.act.value.detail.ccjl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.RecyclerViewDivider;
import cn.galvizo.emstock.databinding.EmptyViewSimpleBinding;
import cn.galvizo.emstock.databinding.PageStrategyCcjlBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StrategyCcjlPage extends BindingPageImpl {
    private PageStrategyCcjlBinding binding;
    private EmptyViewSimpleBinding emptyBinding;
    private CcjlViewModel viewModel;
    private HeaderFilterBar sorter;

    private void initSortView() {
        sorter = new HeaderFilterBar();
        // Normal and selected colors are both t3, so selecting a header does not change its text
        // color.
        sorter.setNormalColor(ThemeUtil.getTheme().t3);
        sorter.setSelectedColor(ThemeUtil.getTheme().t3);
        sorter.setArrowColor(ThemeUtil.getTheme().sortArrow);
        sorter.setAscColor(ThemeUtil.getTheme().sortArrow);
        sorter.setDescColor(ThemeUtil.getTheme().sortArrow);
        sorter.addItem(binding.textThree, 7, binding.textThree.getText().toString());
        sorter.addItem(binding.textTwo, 7, binding.textTwo.getText().toString());
        sorter.addItem(binding.textOne, 7, binding.textOne.getText().toString());

        // Only textTwo gets an initial sort state; the other two headers start without one.
        sorter.setSortState(binding.textTwo, 4);
        sorter.setOnFilterSelectListener((view, orderType) -> onSortClick(view, orderType));

    }

    private void initList() {
        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));
        binding.ptrLayout.setPullDownEnable(true);
        binding.ptrLayout.setPullUpEnable(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(getEMActivity(), LinearLayoutManager.HORIZONTAL, 1, ThemeUtil.getTheme().l2));

        // The empty view's state follows the view model's loading field and is set before the
        // adapter is bound to the list.
        emptyBinding.setEmptyState(viewModel.loading);
        viewModel.adapter.setEmptyView(emptyBinding.getRoot());
        viewModel.adapter.bindToRecyclerView(binding.recyclerView);
    }

    private void onSortClick(TextView view, int orderType) {
        // Maps the clicked header to a column: textOne gives sortType 0, textTwo 1 and textThree
        // 2. Any other view keeps the previous sortType but still takes the new order.
        viewModel.sortOrder = orderType;

        if (view == binding.textThree) {
            viewModel.sortType = 2;
        } else if (view == binding.textTwo) {
            viewModel.sortType = 1;
        } else if (view == binding.textOne) {
            viewModel.sortType = 0;
        }

        // Only the view model is changed, so refilling the list applies the new column and order.
        viewModel.fillList();
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CcjlAdapter.HisItem item = viewModel.adapter.getItem(position);
        // Item type 0 marks a stock row; taps on rows of any other type do nothing.
        if (item.getItemType() == 0) {
            // Collect all stock rows so the quote page can page through them
            ArrayList<Goods> datas = new ArrayList<>();
            List<CcjlAdapter.HisItem> data = viewModel.adapter.getData();
            for (CcjlAdapter.HisItem listItem : data) {
                if (listItem.getItemType() == 0) {
                    datas.add(listItem.model.stockInfo.localGoods);
                }
            }
            QuoteHomeAct.startAtGoods(
                    getContext(),
                    datas,
                    item.model.stockInfo.localGoods);
            // Records the click with the pool id and the tapped goods id.
            AnalysisUtil.addEventRecord(EventId.getInstance().Tactics_StrategyGroup_ChuchiHistory_ClickItem
                    , getPageId(), AnalysisUtil.getJsonString("poolId", viewModel.stockId
                            , "goodsId", item.model.stockInfo.id));
        }
    }


    public static StrategyCcjlPage newInstance(int poolId, String poolName) {

        Bundle args = new Bundle();
        args.putInt("pool_id", poolId);
        args.putString("pool_name", poolName);
        StrategyCcjlPage fragment = new StrategyCcjlPage();
        fragment.setArguments(args);

        return fragment;
    }

    private void refreshData() {
        viewModel.fetchHistory(new BaseObserver() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Errors pass 1 to z after the base observer's handling, and each delivered item
                // passes 0.
                binding.ptrLayout.z(1);
            }

            @Override
            public void onNext(Object o) {
                binding.ptrLayout.z(0);
            }

        });
    }

    private void bindEvents() {

        // One listener callback fetches the history again and the other is left empty; pulling up
        // is disabled in initList.
        binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {

            @Override
            public void a(PullToRefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void b(PullToRefreshLayout refreshLayout) {

            }
        });

        viewModel.adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }


    private String getPageId() {
        return PageId.getInstance().Tactics_StrategyGroup_DetailHome_ChuchiHistory;
    }

    private void readArguments() {
        // Without arguments, stockId and text keep the view model's own defaults; a key holding no
        // int yields 0.
        if (getArguments() != null && getArguments().containsKey("pool_id")) {
            viewModel.stockId = getArguments().getInt("pool_id", 0);
        }
        if (getArguments() != null && getArguments().containsKey("pool_name")) {
            viewModel.text = getArguments().getString("pool_name", "");
        }

    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Fetches on every resume, not only the first, so returning to the page reloads the list.
        refreshData();
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        AnalysisUtil.addPageRecord(duration, getPageId(), AnalysisUtil.getJsonString("poolId", viewModel.stockId));
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // Hands the view model to the base page as the page's only request host.
        return Arrays.asList(new PageRequestHost[]{viewModel});
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = inflateBinding(R.layout.page_strategy_ccjl);
        emptyBinding = EmptyViewSimpleBinding.inflate(LayoutInflater.from(getEMActivity()));
        // The view model must exist before readArguments writes the pool id and name into it and
        // initList binds its adapter.
        viewModel = new CcjlViewModel();
        readArguments();
        initList();
        initSortView();
        bindEvents();
    }


    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {

    }


}
