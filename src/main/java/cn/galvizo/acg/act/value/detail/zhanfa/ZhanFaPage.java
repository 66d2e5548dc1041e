/*
 * Shows a strategy's tactics and opens the route of a tapped item. newInstance stores the strategy
 * id and the value flag as arguments, and initViews copies them into a ZhanFaViewModel. initViews
 * also adds a RecyclerView to the inflated layout and binds an adapter over the view model's items
 * list. onInitData starts the load; the view model refills items before the page's observer
 * redraws the adapter. getRequestTasks hands the view model to the base page.
 */
package cn.galvizo.acg.act.value.detail.zhanfa;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.value.detail.pojo.ZhanfaInfo;
import cn.galvizo.acg.act.value.detail.pojo.ZhanfaResponse;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The "战法" tab of a strategy's detail: the strategy's tactics, each opening its own route.
 */
public class ZhanFaPage extends BindingPageImpl {

    private ZhanFaViewModel viewModel;
    private BaseQuickAdapter<ZhanfaInfo, BaseViewHolder> adapter;

    /**
     * These argument keys must match the ones initViews reads back.
     */
    public static ZhanFaPage newInstance(int strategyId, boolean valueStrategy) {
        Bundle bundle = new Bundle();
        bundle.putInt("strategyId", strategyId);
        bundle.putBoolean("valueStrategy", valueStrategy);
        ZhanFaPage page = new ZhanFaPage();
        page.setArguments(bundle);
        return page;
    }

    private String getPageId() {
        return PageId.getInstance().Tactics_StrategyGroup_DetailHome;
    }

    @Override
    public void initViews() {
        super.initViews();
        ViewGroup root = (ViewGroup) inflateBinding(R.layout.page_zhanfa).getRoot();
        viewModel = new ZhanFaViewModel();
        // Without arguments, the view model keeps strategy id 0 and valueStrategy false, and those
        // values go into the request.
        if (getArguments() != null) {
            viewModel.strategyId = getArguments().getInt("strategyId");
            viewModel.valueStrategy = getArguments().getBoolean("valueStrategy");
        }

        RecyclerView recyclerView = new RecyclerView(getEMActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The adapter is built on viewModel.items, whose contents applyResponse replaces in place.
        // The rows only redraw when notifyDataSetChanged is called afterwards.
        adapter = new BaseQuickAdapter<ZhanfaInfo, BaseViewHolder>(android.R.layout.simple_list_item_2, viewModel.items) {
            @Override
            protected void convert(BaseViewHolder helper, ZhanfaInfo item) {
                TextView title = helper.getView(android.R.id.text1);
                TextView summary = helper.getView(android.R.id.text2);
                title.setText(item.title);
                // Colours are read from the theme that is current at bind time, so rows bound
                // after a theme change use the new theme.
                title.setTextColor(ThemeUtil.getTheme().t1);
                summary.setText(item.summary);
                summary.setTextColor(ThemeUtil.getTheme().t3);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The null check skips a position that has no item behind it.
            ZhanfaInfo info = adapter.getItem(position);
            if (info != null) {
                LinkRouter.openRoute(getEMActivity(), info.route, getPageId());
            }
        });
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
        viewModel.loadList(new BaseObserver<ZhanfaResponse>() {
            @Override
            public void onNext(ZhanfaResponse response) {
                // The view model's doOnNext runs before this callback, so items already holds the
                // new list when the adapter redraws.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> list = new ArrayList<>();
        list.add(viewModel);
        return list;
    }
}
