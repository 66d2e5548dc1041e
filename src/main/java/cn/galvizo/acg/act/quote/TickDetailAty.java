/*
 * Shows one goods' tick detail, with the goods passed as a Parcelable intent extra by launch.
 * initView builds the view model and the adapter and wires the two pull callbacks, and initViews
 * loads the first page. Each load goes through loadTicks: it picks one of two view-model requests,
 * merges the answer into the view model, hands the view model's rows to the adapter, and then ends
 * the pull through finishPull. The title bar reads the goods from the view model, and onDestroy
 * destroys that view model.
 */
package cn.galvizo.acg.act.quote;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

import java.util.List;

import app.net.request.Envelope;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.emstock.databinding.PageTickDetailBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

/**
 * The full tick detail (逐笔明细) of one goods, opened from the minute page's trade-detail panel:
 * newest ticks first, pull down for newer ticks, pull up for older ones.
 */
public class TickDetailAty extends BindingActivityImpl {
    private static final String EXTRA_GOODS = "goods";

    private PageTickDetailBinding binding;
    private TickDetailViewModel viewModel;
    private TickDetailAdapter adapter;

    public static void launch(Context context, Goods goods) {
        Intent intent = new Intent(context, TickDetailAty.class);
        intent.putExtra(EXTRA_GOODS, goods);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        binding = inflateBinding(R.layout.page_tick_detail);
        setTitleBarId(R.id.titleBar);
        viewModel = new TickDetailViewModel();
        // The goods is taken from the extra that launch put under EXTRA_GOODS.
        viewModel.setGoods(getIntent().getParcelableExtra(EXTRA_GOODS));
        binding.setTickDetail(viewModel);
        adapter = new TickDetailAdapter();
        // Expanded rows label each tick with its time to the second.
        adapter.setExpanded(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The first callback loads newer ticks and the second loads older ones.
        binding.refreshLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout layout) {
                loadTicks(false);
            }

            @Override
            public void b(PullToRefreshLayout layout) {
                loadTicks(true);
            }
        });
    }

    @Override
    protected void initViews() {
        loadTicks(true);
    }

    @Override
    public boolean configureTitleBar(Bar titleBar, BarItemCollector collector) {
        View back = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem backItem = new ViewBarItem(0, back);
        backItem.setAlign(TitleBar.Align.LEFT);
        collector.add(backItem);
        // viewModel is only set in initView, so the title falls back to plain "逐笔明细" if no view
        // model or goods is there yet.
        Goods goods = viewModel != null ? viewModel.goods.get() : null;
        BarItem title = new TextBarItem(1, goods != null ? goods.getName() + " 逐笔明细" : "逐笔明细");
        title.setAlign(TitleBar.Align.CENTER);
        collector.add(title);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem barItem) {
        // Id 0 is the back item added in configureTitleBar.
        if (barItem.getId() == 0) {
            finish();
        }
    }

    /** Older ticks after the held ones (also the first page), or newer ones before them. */
    private void loadTicks(boolean older) {
        BaseObserver<Envelope> observer = new BaseObserver<Envelope>() {
            @Override
            public void onNext(Envelope envelope) {
                // Only code 0 with a List payload changes the rows. Any other answer still ends
                // the pull, and it reports success only when the code is 0.
                if (envelope.code == 0 && envelope.payload instanceof List) {
                    viewModel.addTicks((List<TickItem>) envelope.payload, older);
                    adapter.setItems(viewModel.getRows());
                }
                finishPull(older, envelope.code == 0);
            }

            @Override
            public void onError(Throwable e) {
                finishPull(older, false);
            }
        };
        // Only an older load made while getFirstTickIndex() is non-zero uses loadBargainData.
        // Every newer pull, and an older one while that index is 0, uses loadBargainMore.
        if (older && viewModel.getFirstTickIndex() != 0) {
            viewModel.loadBargainData(observer);
        } else {
            viewModel.loadBargainMore(observer);
        }
    }

    private void finishPull(boolean older, boolean ok) {
        // The result goes to a different layout method for older loads than for newer ones.
        int result = ok ? PullToRefreshLayout.SUCCEED : PullToRefreshLayout.FAIL;
        if (older) {
            binding.refreshLayout.A(result);
        } else {
            binding.refreshLayout.z(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because viewModel is assigned only in initView.
        if (viewModel != null) {
            viewModel.destroy();
        }
    }
}
