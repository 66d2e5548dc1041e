/*
 * Shows the current zone's simulated positions under a header with a transfer link, with pull
 * gestures off and data coming from auto-refresh. Each onAutoRefresh asks
 * SimulatePositionsViewModel for positions and account detail; after a positions reply, a
 * non-empty exMessages list opens a hint dialog, guarded by a flag keyed on today's date. Child
 * clicks in a row are routed by view id to expanding the row through the adapter's
 * selectedPosition, an exmsg popup, the detail page, the trade screen or the quote screen.
 * initData creates the view model and binds both layouts, so setupHeader must already have made
 * headerBinding.
 */
package cn.galvizo.acg.act.em.simulate.positions;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;

import app.race.zone.ZoneManager;

import cn.galvizo.acg.act.em.simulate.home.SimulateHintDialog;
import cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionsAct;
import cn.galvizo.acg.act.em.simulate.transfer.SimulateTransferAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.helper.BubbleTextPopup;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.ActSimulatePositionsBinding;
import cn.galvizo.emstock.databinding.EmptyViewBinding;
import cn.galvizo.emstock.databinding.HeaderSimulatePositionsBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import nano.SecuShareResponse.SecuShare_Response.SecuShare;

/**
 * 模拟交易持仓Act
 */
public class SimulatePositionsAct extends BindingActivityImpl {
    private ActSimulatePositionsBinding binding;
    private SimulatePositionsViewModel viewModel;

    private HeaderSimulatePositionsBinding headerBinding;

    /**
     * Built on the first hint and reused; setMessages is called only when it is built, and later
     * shows don't set the messages again.
     */
    private SimulateHintDialog allotmentDialog;

    /**
     * Logs under the SimulateTrade_Home page id, with the goods id in the JSON extra.
     */
    private void recordEvent(String eventId, int goodsId) {
        AnalysisUtil.addEventRecord(
                eventId,
                PageId.getInstance().SimulateTrade_Home,
                AnalysisUtil.getJsonString(
                        "goodsId", goodsId
                )
        );
    }

    private void setupHeader() {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.header_simulate_positions,
                null,
                false);
        headerBinding.transferText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtil.addEventRecord(
                        EventId.getInstance().SimulateTrade_ClickTransfer,
                        PageId.getInstance().SimulateTrade_Position,
                        null
                );

                // Logs the click against the positions page before opening the transfer screen.
                SimulateTransferAct.start(SimulatePositionsAct.this);
            }
        });
    }

    private void setupList() {
        // 设置单列表格
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 头部身体加载刷新
        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(this));
        // With both pull directions off, no gesture refreshes the list; updates come from the
        // interval started in onResume.
        binding.ptrLayout.setPullUpEnable(false);
        binding.ptrLayout.setPullDownEnable(false);

        // 设置内嵌点击监听
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is cast to a SecuShare holder; the adapter registers these child click
                // ids only on type 7 rows.
                SimulateQryInfo info = (SimulateQryInfo) adapter.getData().get(position);
                SecuShare data = (SecuShare) info.getData();
                switch (view.getId()) {
                    case R.id.iv_hint: // 扩股退市提示
                        showExMsgPopup(data.getExmsg(), view);
                        break;
                    case R.id.ll_item_positions_content:
                        // 增加对无效信息的判断
                        boolean isOthers = GoodsUtil.isOthers(data.getExchange(), data.getCategory());
                        // A category of 0 marks a row with no usable data; such rows and "other"
                        // goods never expand.
                        boolean isBlankData = 0L == data.getCategory();
                        if (!isOthers && !isBlankData) {
                            toggleExpand(position);
                        }
                        break;
                    case R.id.iv_item_positions_detail: // 跳转详情
                        recordEvent(
                                EventId.getInstance().SimulateTrade_IntoInfo,
                                data.getStockCode()
                        );
                        SimulatePositionDetailAct.start(SimulatePositionsAct.this, data.getStockCode());
                        break;
                    case R.id.iv_item_positions_buy: // 跳转买入
                        recordEvent(
                                EventId.getInstance().SimulateTrade_BuyGoods,
                                data.getStockCode()
                        );
                        // Buying opens the trade screen with type 2 when the latest price is at or
                        // above the diluted cost, else type 3; e.g. price 10.5 against cost 10.0
                        // gives 2.
                        if (data.getNewprice() >= data.getDilucostprice()) {
                            openTransaction(data, 2);
                        } else {
                            openTransaction(data, 3);
                        }
                        break;
                    case R.id.iv_item_positions_sell: // 跳转卖出
                        recordEvent(
                                EventId.getInstance().SimulateTrade_SellGoods,
                                data.getStockCode()
                        );
                        // Selling always passes type 1.
                        openTransaction(data, 1);
                        break;
                    case R.id.iv_item_positions_quote: // 跳转看盘
                        recordEvent(
                                EventId.getInstance().SimulateTrade_IntoGoods,
                                data.getStockCode()
                        );
                        // Passes the clicked position; openQuote subtracts 1 from it to pick the
                        // start entry of the goods list.
                        openQuote(position);
                        break;
                }
            }
        });
    }

    private void requestPositions() {
        // The observer ignores every callback.
        viewModel.queryAccountDetail(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /** 请求持仓后提示 */
    private void loadPositionsThenHint() {
        viewModel.queryPositions(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                // Checked on every positions reply, so each refresh can try the hint again, and
                // showAllotmentHint's daily flag stops repeats.
                if (viewModel.exMessages.size() > 0) { // 扩股退市提示
                    showAllotmentHint();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /** 展示扩股退市提示框 */
    private void showAllotmentHint() {
        // The key ends in today's date in mFormatDay form, so a new day gives a new key and the
        // hint can show again.
        String key = "keySimulateAllotmentHintToday" + DateUtils.formatInfoDate(System.currentTimeMillis(), DateUtils.mFormatDay);
        boolean isShown = Util.getDBHelper().getBoolean(key, false);
        if (!isShown) {
            // First time the dialog is built and shown; later it is re-shown only if not already
            // visible. Either path sets today's flag so further refreshes skip it.
            if (allotmentDialog == null) {
                allotmentDialog = new SimulateHintDialog(this);
                allotmentDialog.setTitle(ResUtil.getRString(R.string.allotment_hint));
                allotmentDialog.setMessages(viewModel.exMessages);
                allotmentDialog.show();
                Util.getDBHelper().setBoolean(key, true);
            } else if (!allotmentDialog.isShowing()) {
                allotmentDialog.show();
                Util.getDBHelper().setBoolean(key, true);
            }
        }
    }

    /**
     * 显示扩股退市提示
     */
    private void showExMsgPopup(String message, View relative) {
        // A null or empty message shows no popup.
        if (!TextUtils.isEmpty(message)) {
            BubbleTextPopup exPopup = new BubbleTextPopup(this);
            exPopup.setArrowAlignment(0).setRelativeAlignment(2)
                    .setPaddingRect(ResUtil.dip2px(8.0F), ResUtil.dip2px(4.0F), ResUtil.dip2px(8.0F), ResUtil.dip2px(4.0F))
                    .setEnterAnimation(ResUtil.dip2px(4.0F)).setFillColor(ResUtil.getRColor(R.color.b_6)).setText(message)
                    .show(relative);
        }
    }

    /**
     * 跳转到持仓对应的看盘界面
     *
     * @param selectIndex 对应的标签
     */
    private void openQuote(int selectIndex) {
        // Position 0 is ignored because the start index is selectIndex - 1 into the goods list.
        if (viewModel.positions.size() > 0 && selectIndex != 0) {
            ArrayList<Goods> listGoods = new ArrayList<Goods>();
            SecuShare data;
            Goods goods;
            for (int i = 0; i < viewModel.positions.size(); i++) {
                SimulateQryInfo info = viewModel.positions.get(i);
                // Only type 7 rows that hold a SecuShare become Goods, so title, loan and refund
                // rows are skipped; e.g. rows [title, A, B] clicked on B at 2 give list [A, B]
                // opened at index 1.
                if (info.getType() == 7 && info.getData() != null
                        && info.getData() instanceof SecuShare) {
                    data = (SecuShare) viewModel.positions.get(i).getData();

                    goods = new Goods(data.getStockCode());
                    // Value slot 1 gets the code name and slot 0 the stock name, the same mapping
                    // openTransaction uses.
                    goods.setValue(1, data.getCodeName());
                    goods.setValue(0, data.getStockName());
                    goods.setExchange(data.getExchange());
                    goods.setCategory(data.getCategory());

                    listGoods.add(goods);
                }
            }
            if (listGoods.size() > 0) {
                // 跳转到持仓对应的看盘界面
                QuoteHomeAct.startAtIndex(this, listGoods, selectIndex - 1);
            }
        }
    }

    /**
     * 跳转到持仓对应的交易界面
     *
     * @param secuShare 证券信息
     * @param type      买入、卖出
     */
    private void openTransaction(SecuShare secuShare, int type) {
        Goods goods = new Goods(secuShare.getStockCode());
        goods.setValue(1, secuShare.getCodeName());
        goods.setValue(0, secuShare.getStockName());
        goods.setExchange(secuShare.getExchange());
        goods.setCategory(secuShare.getCategory());
        // 跳转到持仓对应的交易界面
        SimulateTransactionsAct.start(this, type, goods);
    }

    /**
     * 设置某一项展开，另一项取消展开
     *
     * @param position 选择的position
     */
    private void toggleExpand(int position) {
        // -1 means no row is expanded; tapping the expanded row collapses it and tapping another
        // moves the expansion there, so at most one row is open.
        if (viewModel.positionsAdapter.selectedPosition == -1) {
            viewModel.positionsAdapter.selectedPosition = position;
        } else {
            if (viewModel.positionsAdapter.selectedPosition == position) {
                viewModel.positionsAdapter.selectedPosition = -1;
            } else {
                viewModel.positionsAdapter.selectedPosition = position;
            }
        }
        // When the tapped row is one or two before the last visible position, the list scrolls to
        // that last visible position so the expanded part is in view; e.g. last visible 9 triggers
        // for positions 7 and 8.
        if (position == binding.recyclerView.getLastVisibleItemPosition() - 1
                || position == binding.recyclerView.getLastVisibleItemPosition() - 2) { // 展开的是最后一条，滑动到底部
            binding.recyclerView.smoothScrollToPosition(binding.recyclerView.getLastVisibleItemPosition());
        }
        // A full refresh makes convert redraw every row against the new selectedPosition, which
        // also hides the buy view on the row that was open before.
        viewModel.positionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();

        // Positions are requested first, and the hint is decided on that reply.
        loadPositionsThenHint();
        requestPositions();
    }

    @Override
    public void initView() {
        super.initView();

        binding = inflateBinding(R.layout.act_simulate_positions);

        setTitleBarId(R.id.titlebar);

        setupList();
        setupHeader();
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        ViewBarItem backBarItem = new ViewBarItem(0, view);
        backBarItem.setAlign(TitleBar.Align.LEFT);

        collector.add(backBarItem);
        // The title depends on whether the current zone is the default one.
        TextBarItem titleLeftItem = new TextBarItem(1, ZoneManager.isCurrentDefault() ? "模拟持仓" : "我的比赛持仓");
        titleLeftItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleLeftItem);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem button) {
        if (button.getId() == 0) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the interval refresh with 10 on each resume unless the base class's refreshing
        // flag is set.
        if (!refreshing) {
            startAutoRefreshWithInterval(10);
        }
    }

    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);

        AnalysisUtil.addPageRecord(time,
                PageId.getInstance().SimulateTrade_Position,
                AnalysisUtil.getJsonString(
                        "accountId", ZoneManager.findCurrentZone().getAccountId()
                ));
    }

    @Override
    protected void initData() {
        // The view model is made here, so row clicks and onAutoRefresh, which use it, depend on
        // initData having run.
        viewModel = new SimulatePositionsViewModel();
        binding.setViewModel(viewModel);
        headerBinding.setViewModel(viewModel);

        // 空数据统一处理
        EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater());
        emptyViewBinding.setEmptyState(2);
        emptyViewBinding.setEmptyText("您当前比赛没有持仓的股票");
        emptyViewBinding.setEmptyIcon(getResources().getDrawable(R.drawable.ic_sim_no_hold));
        // The adapter shows this view when it has no data.
        viewModel.positionsAdapter.setEmptyView(emptyViewBinding.getRoot());
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> list = new ArrayList<>();
        // The view model is the page's single request host handed to the base class.
        list.add(viewModel);
        return list;
    }
}
