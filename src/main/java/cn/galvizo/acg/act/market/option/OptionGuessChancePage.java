/*
 * Shows a pull-to-refresh list of guess-chance items from OptionGuessViewModel and opens a quote
 * screen when a goods entry is tapped. initViews creates the view model, the binding and an empty
 * view. onInitData then binds the view model and sets up the recycler, the pull layout and the
 * listeners, and onInitView starts the first load. Every reload goes through onRefresh, whether it
 * comes from pulling down, tapping the empty view or opening the page.
 */
package cn.galvizo.acg.act.market.option;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.option.OptionGuessChanceItem;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.InfoEmptyViewBinding;
import cn.galvizo.emstock.databinding.PageOptionGuessChanceBinding;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OptionGuessChancePage extends BindingPageImpl {
    private OptionGuessViewModel model;
    private PageOptionGuessChanceBinding binding;
    private View emptyView;

    private void setupEmptyView() {
        // The empty view uses model.empty as its loading flag. A tap reloads only while that flag
        // is true and is ignored otherwise.
        InfoEmptyViewBinding infoEmptyViewBinding = DataBindingUtil
                .inflate(LayoutInflater.from(getEMActivity()), R.layout.info_empty_view, null, false);
        emptyView = infoEmptyViewBinding.getRoot();
        infoEmptyViewBinding.setLoading(model.empty);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!model.empty.get()) {
                    return;
                }
                onRefresh();
            }
        });
    }

    private void setupListeners() {
        // 注册上下拉刷新监听
        binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {

            @Override
            public void b(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void a(PullToRefreshLayout pullToRefreshLayout) {
                onRefresh();
            }
        });

        model.adapter.setListener(new OptionGuessChanceAdapter.GoodsClickListener() {
            @Override
            public void onGoodsClick(Goods g) {
                // Opens the quote screen for the tapped goods and records the tap with its goodsId
                // on the chance page.
                QuoteHomeAct.start(OptionGuessChancePage.this.getEMActivity(), g);
                String json = AnalysisUtil.getJsonString("goodsId", g.getGoodsId());
                AnalysisUtil.addEventRecord(EventId.getInstance().ClickInfoGoods,
                        PageId.getInstance().Optional_guess_chance, json);
            }
        });
    }

    @Override
    protected void recordPageAnalysis(long startTime) {
        super.recordPageAnalysis(startTime);
        AnalysisUtil.addPageRecord(startTime, PageId.getInstance().Optional_guess_chance,
                null);
    }

    @Override
    protected void onInitData() {
        // Uses the model, binding and emptyView that initViews created, so it runs only after
        // them.
        binding.setViewModel(model);
        // 内容
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        model.adapter.bindToRecyclerView(binding.recyclerView);

        // 刷新
        binding.ptrLayout.setPullUpEnable(false);
        binding.ptrLayout.setPullDownEnable(true);
        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));

        // Load-more is turned off, matching the disabled pull-up.
        model.adapter.setEnableLoadMore(false);
        model.adapter.setEmptyView(emptyView);
        setupListeners();
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> list = new ArrayList<>();
        list.add(model);
        return list;
    }

    @Override
    protected void onInitView() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Items reach the adapter through the view model, so onNext ignores the list. The pull
        // layout's z is given 1 on error and 0 on completion.
        model.loadGuessChances(new Observer<List<OptionGuessChanceItem>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<OptionGuessChanceItem> optionGuessChanceItems) {

            }

            @Override
            public void onError(Throwable e) {
                binding.ptrLayout.z(1);
            }

            @Override
            public void onComplete() {
                binding.ptrLayout.z(0);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // The model is created before setupEmptyView, which reads model.empty.
        model = new OptionGuessViewModel();
        binding = inflateBinding(R.layout.page_option_guess_chance);
        setupEmptyView();
    }
}
