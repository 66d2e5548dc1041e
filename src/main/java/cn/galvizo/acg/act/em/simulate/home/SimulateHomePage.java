/*
 * Runs the home screen of the simulated trading contest: a header with action buttons, a
 * collapsible chart comparing account yield with index yield, and a list of held positions with
 * per-row actions. initViews inflates the page, wires the list and builds the header with its
 * three chart layers, then registers a ThemeEvent listener that triggers onRefresh. onInitData
 * binds the shared SimulateHomeViewModel and attaches the header and empty view to the positions
 * adapter, so it relies on both bindings already existing. onPageResume and onRefresh drive the
 * network requests through the view model. Each response callback writes results back into view
 * model fields or into the chart layers.
 */
package cn.galvizo.acg.act.em.simulate.home;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.datepicker.DialogHelper;
import app.race.zone.ZoneManager;
import app.core.event.EventDriven;
import app.navigation.SchemeRouter;
import app.event.ThemeEvent;
import app.logging.Logger;
import app.net.request.ApiException;
import app.net.request.Envelope;

import cn.galvizo.acg.act.em.simulate.positions.SimulatePositionDetailAct;
import cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsAct;
import cn.galvizo.acg.act.em.simulate.query.SimulateQueryHomeAct;
import cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeListAct;
import cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionsAct;
import cn.galvizo.acg.act.em.simulate.transfer.SimulateTransferAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.helper.BubbleTextPopup;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.EmptyViewBottomBinding;
import cn.galvizo.emstock.databinding.HeaderSimulateHomeBinding;
import cn.galvizo.emstock.databinding.PageSimulateHomeBinding;
import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;
import cn.galvizo.sky.libs.chart.layers.container.GroupLayerOverlap_count3;
import cn.galvizo.sky.libs.chart.layers.entity.AxisLabelLayer;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.LineLayer;
import cn.galvizo.sky.libs.chart.layers.entity.TouchAxisValueLayer;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import nano.HisYieldResponse;
import nano.SecuShareResponse;

public class SimulateHomePage extends BindingPageImpl {

    /**
     * Action codes for the buy, sell and revoke buttons; the positions, query and transfer buttons
     * pass 3, 4 and 5 as literals.
     */
    private final int TYPE_FIRST = 0;
    private final int TYPE_SECOND = 1;
    private final int TYPE_THIRD = 2;

    /**
     * Holds the zone snapshot, remark text, yield rate, positions, exMessages and the positions
     * adapter, and issues every request made here.
     */
    private SimulateHomeViewModel viewModel;

    /**
     * pageBinding wraps the list and refresh layout; headerBinding is the list header that holds
     * the chart view and the buttons.
     */
    private PageSimulateHomeBinding pageBinding;
    private HeaderSimulateHomeBinding headerBinding;

    /**
     * All three layers draw into headerBinding.cvSimulate: yieldChart and rateChart share one
     * overlap group, while dateChart is added separately beneath it.
     */
    private LineLayer yieldChart;
    private TouchAxisValueLayer rateChart;
    private AxisLabelLayer dateChart;

    /**
     * Created in initViews and released in onDestroyView.
     */
    private EventDriven eventRegistration;

    /**
     * Built lazily on the first day's display and then reused for later displays during this
     * page's life.
     */
    private SimulateHintDialog allotmentHint;

    /**
     * 执行交易
     *
     * @param type 0.买入 1.卖出 2.撤单 3.持仓 4.对账单 5.转账
     */
    private void handleTradeAction(int type) {
        // Outside the default zone no trade screen opens: a guest is routed to the login scheme,
        // and every other user only gets a toast.
        if (!ZoneManager.isCurrentDefault()) {
            if (!User.getInstance().isLogin()) {
                DialogHelper.showToastResource(R.string.login_invalide_no_operate);
            } else if (User.getInstance().isGuest()) {
                //游客不能点击
                SchemeRouter.openUrl("ycstock://login");
            } else {
                DialogHelper.showToastResource(R.string.login_invalide_no_operate);
            }
        } else {
            // Codes outside 0 to 5 match no case and do nothing.
            switch (type) {
                case 0:
                    recordEvent(EventId.getInstance().SimulateTrade_ClickBuy);
                    // The second argument is the trade type, using the same codes as
                    // openTransaction (0 buy, 1 sell); no Goods is passed, so no stock is
                    // preselected.
                    SimulateTransactionsAct.start(getEMActivity(), 0, null);
                    break;

                case 1:
                    recordEvent(EventId.getInstance().SimulateTrade_ClickSell);
                    SimulateTransactionsAct.start(getEMActivity(), 1, null);
                    break;

                case 2:
                    recordEvent(EventId.getInstance().SimulateTrade_ClickRevoke);
                    startEMActivity(SimulateRevokeListAct.class);
                    break;

                case 3:
                    recordEvent(EventId.getInstance().SimulateTrade_ClickPosition);
                    startEMActivity(SimulatePositionsAct.class);
                    break;

                case 4:
                    recordEvent(EventId.getInstance().SimulateTrade_ClickQuery);
                    SimulateQueryHomeAct.start(getEMActivity(), 2);
                    break;

                case 5:
                    recordEvent(EventId.getInstance().SimulateTrade_ClickTransferHome);
                    SimulateTransferAct.start(getEMActivity());
                    break;
            }
        }
    }

    /**
     * Empties the yield plot and blanks the five date label slots made in initDateChart; the slots
     * stay, so setLabel(0..4) remains valid afterwards.
     */
    private void clearChartData() {
        yieldChart.clearPoints();

        for (int i = 0; i < 5; i++) {
            dateChart.setLabel(i, "");
        }
    }

    /**
     * Every event is tagged with this page's id; call sites pass key/value pairs such as
     * "goodsId", code, which are serialised to JSON.
     */
    private void recordEvent(String id, Object... args) {
        AnalysisUtil.addEventRecord(id, PageId.getInstance().SimulateTrade_Home,
                AnalysisUtil.getJsonString(args));
    }

    @Override
    protected void onInitData() {
        // The zone is captured once here; the title, rank link and rule link read this snapshot,
        // while onRefresh looks the zone up again for the account id.
        viewModel = new SimulateHomeViewModel();
        viewModel.zone.set(ZoneManager.findCurrentZone());

        ((SimulateAct) getEMActivity()).title = viewModel.zone.get().getTraderTitle();
        ((SimulateAct) getEMActivity()).setupTitleBar();

        pageBinding.setViewModel(viewModel);
        headerBinding.setViewModel(viewModel);

        // 持仓列表
        viewModel.positionsAdapter.addHeaderView(headerBinding.getRoot());

        // The empty view replaces the position rows when the list has no data.
        EmptyViewBottomBinding emptyViewBinding = EmptyViewBottomBinding.inflate(getLayoutInflater());
        emptyViewBinding.setEmptyState(2);
        emptyViewBinding.setEmptyText("您当前比赛没有持仓的股票");
        emptyViewBinding.setEmptyIcon(getResources().getDrawable(R.drawable.ic_sim_no_hold));
        viewModel.positionsAdapter.setEmptyView(emptyViewBinding.getRoot());
        // Keeps the header, with its buttons and chart, visible while the empty view is shown.
        viewModel.positionsAdapter.setHeaderAndEmpty(true);
    }

    /**
     * Intentionally empty; the views are built in initViews.
     */
    @Override
    protected void onInitView() {

    }

    private void initHeaderView() {
        // Inflated with no parent because the root is later added as the adapter's header view.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()), R.layout.header_simulate_home, null, false);
        headerBinding.tvRightTab.setOnClickListener(v -> onRankClick(v));
        headerBinding.tvLeftTab.setOnClickListener(v -> onTradeRuleClick(v));
        // rateChart must exist before initYieldChart, which installs it as the group's right axis.
        initRateChart();
        initYieldChart();
        initDateChart();

        headerBinding.cvSimulate.refresh();

        headerBinding.llHeaderSimulateHomeSyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chart panel works as a toggle. Opening it fetches the yield history again
                // and shows the panel. Closing it only hides the panel and leaves the plotted
                // points in place.
                if (headerBinding.llHeaderSimulateHomeChart.getVisibility() == View.GONE) {
                    requestHisYield();

                    headerBinding.tvHeaderYield.setCompoundDrawablesWithIntrinsicBounds(0, 0, ThemeUtil.getTheme().img_syl_up, 0);
                    headerBinding.llHeaderSimulateHomeChart.setVisibility(View.VISIBLE);
                } else {
                    headerBinding.tvHeaderYield.setCompoundDrawablesWithIntrinsicBounds(0, 0, ThemeUtil.getTheme().img_syl_down, 0);
                    headerBinding.llHeaderSimulateHomeChart.setVisibility(View.GONE);
                }

                // The visibility is read after the toggle, so View.VISIBLE (0) is logged when the
                // panel opens and View.GONE (8) when it closes.
                String params = AnalysisUtil.getJsonString("open", headerBinding.llHeaderSimulateHomeChart.getVisibility());
                AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_OpenGlyield, PageId.getInstance().SimulateTrade_Home, params);
            }
        });

        // The button ids do not follow the action order: llTopBtn1 buys, llTopBtn5 sells,
        // llTopBtn4 revokes, llTopBtn2 opens positions and llTopBtn3 opens query.
        headerBinding.llTopBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTradeAction(TYPE_FIRST);
            }
        });

        headerBinding.llTopBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTradeAction(TYPE_SECOND);
            }
        });

        headerBinding.llTopBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTradeAction(TYPE_THIRD);
            }
        });

        headerBinding.llTopBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTradeAction(3);
            }
        });

        headerBinding.llTopBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTradeAction(4);
            }
        });

        headerBinding.tvTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTradeAction(5);
            }
        });

    }

    /**
     * Builds the right-hand value axis with five labels. The range starts at 0..0 until
     * updateYieldChart sets it from the data.
     */
    private void initRateChart() {
        rateChart = new TouchAxisValueLayer();
        rateChart.setColor(getTheme().t3);
        rateChart.setCount(5);
        rateChart.setLineWidth(0);
        rateChart.setRange(0F, 0F);
        rateChart.setAlign(Paint.Align.LEFT);
        // The sample string sizes the label area so that wide percentages fit.
        rateChart.setSampleText("9999.99%");
        rateChart.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        rateChart.setPadding(10F, 5F, 0F, 5F);
        rateChart.setColorProvider(new ChartLayer.ColorProvider() {
            @Override
            public void applyColor(Paint paint, int position) {
                paint.setColor(getTheme().t3);
            }
        });
        rateChart.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                return SimulateUtil.formatRate(value);
            }
        });
    }

    /**
     * Builds the main plot, which has three series. Series 0 holds the index yield from hisyield,
     * series 1 holds the account yield, and series 2 holds the first idxyield entry's items. The
     * window starts at 89 points.
     */
    private void initYieldChart() {
        yieldChart = new LineLayer();
        yieldChart.setVisibleCount(89);
        yieldChart.setPadding(0F, 10F, 1F, 0F);
        yieldChart.setClipEnabled(true);
        yieldChart.setGridColor(getTheme().l2);
        yieldChart.setLineWidth(1);
        yieldChart.setHorizontalGridCount(21);
        yieldChart.setFillEnabled(false);
        yieldChart.setSmoothness(1);
        yieldChart.setBorderColor(getTheme().l2);
        yieldChart.setShowLine(true);
        yieldChart.setPointRadius(3);
        yieldChart.setPointRadius(3);

        yieldChart.setSeries(2, new LineLayer.LineSeries(3, new LineLayer.LineStyle(ResUtil.getRColor(R.color.sp19), ResUtil.dip2px(1))));
        yieldChart.setSeries(0, new LineLayer.LineSeries(2, new LineLayer.LineStyle(ResUtil.getRColor(R.color.sp20), ResUtil.dip2px(1))));
        yieldChart.setSeries(1, new LineLayer.LineSeries(1, new LineLayer.LineStyle(ThemeUtil.getTheme().c5, ResUtil.dip2px(1))));

        // The group overlays the line layer with rateChart as its right axis; it is created
        // hidden.
        GroupLayerOverlap_count3 group = new GroupLayerOverlap_count3();
        group.setVisible(false);
        group.setRightAxis(rateChart);
        group.setMainLayer(yieldChart);
        group.setWeight(1);

        headerBinding.cvSimulate.addLayer(group);
    }

    /**
     * Pull-to-refresh is disabled in both directions, so refreshes come only from startRefresh in
     * onPageResume and from theme events.
     */
    private void initPositionList() {
        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        pageBinding.refreshLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));
        pageBinding.refreshLayout.setPullUpEnable(false);
        pageBinding.refreshLayout.setPullDownEnable(false);

        pageBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row that has clickable children is expected to hold a SimulateQryInfo
                // whose data is a SecuShare, because both casts run before the view id is checked.
                SimulateQryInfo qryInfo = (SimulateQryInfo) adapter.getData().get(position);
                SecuShareResponse.SecuShare_Response.SecuShare share = (SecuShareResponse.SecuShare_Response.SecuShare) qryInfo.getData();
                switch (view.getId()) {
                    case R.id.ll_item_positions_content:
                        // Selection toggles only for rows that are not classed as "others" and
                        // whose category is nonzero.
                        if (!GoodsUtil.isOthers(share.getExchange(), share.getCategory()) && share.getCategory() != 0) {
                            togglePositionSelection(position);
                        }

                        break;

                    case R.id.iv_item_positions_buy:
                        recordEvent(EventId.getInstance().SimulateTrade_BuyGoods, "goodsId", share.getStockCode());
                        // 当前价不低于摊薄成本时买回，否则补仓
                        double price = share.getNewprice();
                        double cost = share.getDilucostprice();
                        // A tie counts as buy back. Example: newprice 10.5 and dilucost 10.0 give
                        // type 2; newprice 9.8 gives type 3.
                        if (price >= cost) {
                            openTransaction(share, 2);//买回
                        } else {
                            openTransaction(share, 3);//补仓
                        }

                        break;

                    case R.id.iv_item_positions_sell:
                        recordEvent(EventId.getInstance().SimulateTrade_SellGoods, "goodsId", share.getStockCode());
                        openTransaction(share, 1);
                        break;

                    case R.id.iv_item_positions_detail:
                        recordEvent(EventId.getInstance().SimulateTrade_IntoInfo, "goodsId", share.getStockCode());

                        SimulatePositionDetailAct.start(getEMActivity(), share.getStockCode());
                        break;

                    case R.id.iv_item_positions_quote:
                        recordEvent(EventId.getInstance().SimulateTrade_IntoGoods, "goodsId", share.getStockCode());
                        openQuoteList(position);
                        break;

                    case R.id.iv_hint:
                        // showHintPopup ignores empty messages, so a row without exmsg shows
                        // nothing.
                        showHintPopup(share.getExmsg(), view);
                        break;
                }
            }
        });
    }

    /**
     * Builds the bottom date axis. Five empty labels are reserved up front so that
     * updateDateLabels and clearChartData can address slots 0 to 4 by index.
     */
    private void initDateChart() {
        dateChart = new AxisLabelLayer();
        dateChart.setColor(getTheme().t3);

        for (int i = 0; i < 5; i++) {
            dateChart.addLabel("");
        }

        dateChart.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        dateChart.setPadding(0F, 4F, 0F, 4F);
        dateChart.setClipEnabled(false);
        dateChart.setLineWidth(1);
        dateChart.setGridColor(getTheme().l2);
        dateChart.setMinHeight(ResUtil.dip2px(15.4F));

        headerBinding.cvSimulate.addLayer(dateChart);
    }

    /**
     * Opens the zone's rank page; onPageResume hides this tab when the URL is empty.
     */
    private void onRankClick(View v) {
        SchemeRouter.openUrl(viewModel.zone.get().getRankListUrl());
    }

    /**
     * Opens the zone's trade rules page; onPageResume hides this tab when the URL is empty.
     */
    private void onTradeRuleClick(View v) {
        SchemeRouter.openUrl(viewModel.zone.get().getTradeRuleUrl());
    }

    /**
     * The event content is ignored, and any registered event causes a full refresh.
     */
    private void onEventReceived(Object event) {
        onRefresh();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // Tabs whose URL is empty are hidden again on every resume, in case the zone's links
        // changed.
        headerBinding.tvLeftTab.setVisibility(TextUtils.isEmpty(viewModel.zone.get().getTradeRuleUrl()) ? View.GONE : View.VISIBLE);
        headerBinding.tvRightTab.setVisibility(TextUtils.isEmpty(viewModel.zone.get().getRankListUrl()) ? View.GONE : View.VISIBLE);

        // Guests have no yield history, so only signed-in users refresh the yield figure.
        if (!User.getInstance().isGuest()) {
            requestYieldSummary();
        }

        // A new refresh cycle starts only when the refreshing flag is not set, which avoids
        // overlapping request cycles.
        if (!refreshing) startRefresh(10);
    }

    /**
     * Fetches the asset information. A zero code clears the remark, and an ApiException puts its
     * message into the remark. Any other error is only logged, and a nonzero code in onNext also
     * leaves the remark unchanged.
     */
    private void requestAccountDetail() {
        viewModel.requestAccountDetail(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                if (envelope.code == 0) {
                    viewModel.remark.set("");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException error = (ApiException) e;
                    Logger.debug("SimulateTrade-Log", "requestAccountDetail Err:", error.getCode(), " ErrMsg:", e.getMessage());
                    viewModel.remark.set(error.getMessage());
                } else {
                    Logger.debug("SimulateTrade-Log", "requestAccountDetail Err:", e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the yield history for the chart. The chart is cleared first on every result, so
     * reopening the panel replaces the points instead of appending to them. The chart view is then
     * refreshed and redrawn, whether the payload is used or not.
     */
    private void requestHisYield() {
        viewModel.requestHisYield(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Envelope envelope) {
                clearChartData();

                if (envelope.code == 0 && envelope.payload != null) {
                    updateYieldChart((HisYieldResponse.HisYield_Response) envelope.payload);
                }

                headerBinding.cvSimulate.refresh();
                headerBinding.cvSimulate.postInvalidate();
            }

            @Override
            public void onError(Throwable e) {
                clearChartData();
                // On failure the first trade date is blanked as well, so the header does not pair
                // an empty chart with a stale date.
                viewModel.firstTradeDate.set("");

                headerBinding.cvSimulate.refresh();
                headerBinding.cvSimulate.postInvalidate();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the same history request but only updates the header's yield figure, leaving the chart
     * untouched. Errors go to BaseObserver's default handling.
     */
    private void requestYieldSummary() {
        viewModel.requestHisYield(new BaseObserver<Envelope>() {
            @Override
            public void onNext(Envelope envelope) {
                if (envelope.code == 0 && envelope.payload != null) {
                    HisYieldResponse.HisYield_Response response = (HisYieldResponse.HisYield_Response) envelope.payload;

                    if (Util.isNotEmpty(response.hisyield)) {
                        // The yield figure is the last entry's account yield minus its index
                        // yield. Example: glyield 0.12 and indexyield 0.05 give 0.07.
                        viewModel.yieldRate.set(response.hisyield[response.hisyield.length - 1].getGlyield() - response.hisyield[response.hisyield.length - 1].getIndexyield());
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        if (!User.getInstance().isGuest()) {
            // A signed-in user without an account id gets the "TradeID Missing" remark, and no
            // requests are made.
            if (ZoneManager.findCurrentZone().getAccountId() == 0) {
                viewModel.remark.set("TradeID Missing");
                return;
            }
            // 持仓查询
            requestPositions();
            // 资产信息
            requestAccountDetail();
        } else {
            // For guests the view model is reset, and the chart is cleared and redrawn only when
            // it still holds points.
            viewModel.reset();

            if (yieldChart.getSize() > 0) {
                clearChartData();

                headerBinding.cvSimulate.refresh();
                headerBinding.cvSimulate.postInvalidate();
            }
        }
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The view model is the only request host registered for this page.
        List<PageRequestHost> tasks = new ArrayList<>();
        tasks.add(viewModel);
        return tasks;
    }

    /**
     * Loads one history response into the chart. Each hisyield entry adds one point to series 0
     * and one to series 1, tagged with its trade date. Series 2 is then filled from the items of
     * the first idxyield entry only. The visible window, the date labels and the vertical range
     * are derived afterwards.
     */
    private void updateYieldChart(HisYieldResponse.HisYield_Response response) {
        if (response == null) return;

        if (Util.isNotEmpty(response.hisyield)) {
            for (HisYieldResponse.HisYield_Response.HisYield item : response.hisyield) {
                yieldChart.addPoint(0,
                        new LineLayer.LinePoint(item.getIndexyield(), item.getTradedate()));
                yieldChart.addPoint(1,
                        new LineLayer.LinePoint(item.getGlyield(), item.getTradedate()));
            }

            viewModel.yieldRate.set(response.hisyield[response.hisyield.length - 1].getGlyield()
                    - response.hisyield[response.hisyield.length - 1].getIndexyield());
        }

        if (Util.isNotEmpty(response.idxyield) && Util.isNotEmpty(response.idxyield[0]) && Util.isNotEmpty(response.idxyield[0].indexitem)) {
            for (HisYieldResponse.HisYield_Response.IndYield.IndYieldItem item : response.idxyield[0].indexitem) {
                yieldChart.addPoint(2,
                        new LineLayer.LinePoint(item.getIndexyield(), item.getTradedate()));
            }
        }

        // The window never goes below 89, so the full history always fits. Example: 60 points give
        // 89, and 120 points give 120.
        if (yieldChart.getSize() <= 89) {
            yieldChart.setVisibleCount(89);
        } else {
            yieldChart.setVisibleCount(yieldChart.getSize());
        }
        updateDateLabels();

        // The top and bottom of the computed range are each pushed outward by 20% of their own
        // magnitude. Example: [-0.05, 0.10] becomes -0.06 to 0.12. Both layers get the same range,
        // so the axis labels line up with the plot.
        float[] range = yieldChart.computeRange();
        rateChart.setRange(range[1] + Math.abs(range[1] * 0.2F),
                range[0] - Math.abs(range[0] * 0.2F));
        yieldChart.setRange(range[1] + Math.abs(range[1] * 0.2F),
                range[0] - Math.abs(range[0] * 0.2F));
    }

    /**
     * Spreads the dates across the five label slots using series 1's trade dates. Because the
     * visible count is at least 89, step is at least 22 and counts never exceeds 4. Example: with
     * visible 89 and 89 points, step is 22 and the labels fall on points 0, 22, 44 and 66 plus the
     * last point. With 30 points, counts is 1, so only slots 0 and 1 are filled and the rest stay
     * blank.
     */
    private void updateDateLabels() {
        int step = (yieldChart.getVisibleCount() - 1) / 4;
        int counts = (yieldChart.getSize() - 1) / step;
        for (int i = 0; i < counts + 1; i++) {
            String date;
            if (i == 0) {
                date = DateUtils.formatInfoDate(String.valueOf(
                        yieldChart.getPoint(1, 0).tag),
                        DateUtils.mFormatDay, DateUtils.mFormatDotDay);
            } else if (i == 4) {
                date = DateUtils.formatInfoDate(String.valueOf(
                        yieldChart.getLastPoint(1).tag),
                        DateUtils.mFormatDay, DateUtils.mFormatDotDay);
            } else {
                date = DateUtils.formatInfoDate(
                        String.valueOf(yieldChart.getPoint(1, i * step).tag),
                        DateUtils.mFormatDay, DateUtils.mFormatDotDay);
            }
            dateChart.setLabel(i, date);
        }
    }

    /**
     * Fetches the held positions. A successful result raises the allotment dialog when the view
     * model holds exMessages. Errors are handled the same way as in requestAccountDetail.
     */
    private void requestPositions() {
        viewModel.requestPositions(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                if (viewModel.exMessages.size() > 0) {
                    showAllotmentHint();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException error = (ApiException) e;
                    Logger.debug("SimulateTrade-Log", "requestPositions Err:", error.getCode(), " ErrMsg:", e.getMessage());
                    viewModel.remark.set(error.getMessage());
                } else {
                    Logger.debug("SimulateTrade-Log", "requestPositions Err:", e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shows the allotment dialog at most once per calendar day, using a stored flag keyed by
     * today's date. On first creation it records the flag. If the dialog already exists and is
     * hidden, it is shown again with the messages it was built with, and the flag is not written.
     */
    private void showAllotmentHint() {
        String keyOfToday = "keySimulateAllotmentHintToday" + DateUtils.formatInfoDate(System.currentTimeMillis(), DateUtils.mFormatDay);
        boolean valueOfToday = Util.getDBHelper().getBoolean(keyOfToday, false);
        if (!valueOfToday) {
            if (allotmentHint == null) {
                allotmentHint = new SimulateHintDialog(getEMActivity());
                allotmentHint.setTitle(ResUtil.getRString(R.string.allotment_hint));
                allotmentHint.setMessages(viewModel.exMessages);
                allotmentHint.show();
                Util.getDBHelper().putBoolean(keyOfToday, true);
            } else if (!allotmentHint.isShowing()) {
                allotmentHint.show();
            }
        }
    }

    /**
     * Null or empty text shows no popup; otherwise a bubble anchored to the tapped view displays
     * the text.
     */
    private void showHintPopup(String data, View targetView) {
        if (!TextUtils.isEmpty(data))
            new BubbleTextPopup(getEMActivity())
                    .setArrowAlignment(0)
                    .setRelativeAlignment(2)
                    .setPaddingRect(ResUtil.dip2px(8f), ResUtil.dip2px(4f), ResUtil.dip2px(8f), ResUtil.dip2px(4f))
                    .setEnterAnimation(ResUtil.dip2px(4f))
                    .setFillColor(ResUtil.getRColor(R.color.b_6))
                    .setText(data)
                    .show(targetView);
    }

    /**
     * 跳转到行情
     */
    private void openQuoteList(int position) {
        // Builds a Goods list from every position of type 7 that carries a SecuShare and opens the
        // quote screen. Position 0 and an empty list do nothing. The start index is position - 1.
        // Example: tapping position 3 opens the list at index 2.
        if (viewModel.positions.size() > 0 && position != 0) {
            ArrayList<Goods> goodsList = new ArrayList<>();
            for (int i = 0; i < viewModel.positions.size(); i++) {
                SimulateQryInfo simulateQryInfo = viewModel.positions.get(i);
                if (simulateQryInfo.getType() == 7
                        && simulateQryInfo.getData() != null && simulateQryInfo.getData() instanceof SecuShareResponse.SecuShare_Response.SecuShare) {
                    SecuShareResponse.SecuShare_Response.SecuShare share = (SecuShareResponse.SecuShare_Response.SecuShare) viewModel.positions.get(i).getData();
                    Goods goods = new Goods(share.getStockCode());
                    goods.setValue(1, share.getCodeName());
                    goods.setValue(0, share.getStockName());
                    goods.setExchange(share.getExchange());
                    goods.setCategory(share.getCategory());
                    goodsList.add(goods);
                }
            }
            if (goodsList.size() > 0) {
                QuoteHomeAct.startAtIndex(getEMActivity(), goodsList, position - 1);
            }
        }
    }

    /**
     * 跳转到交易
     *
     * @param tradeType 0.买入 1.卖出 2.买回 3.补
     */
    private void openTransaction(SecuShareResponse.SecuShare_Response.SecuShare share, int tradeType) {
        // Copies the position's code, code name, stock name, exchange and category into a fresh
        // Goods for the transaction screen.
        Goods goods = new Goods(share.getStockCode());
        goods.setValue(1, share.getCodeName());
        goods.setValue(0, share.getStockName());
        goods.setExchange(share.getExchange());
        goods.setCategory(share.getCategory());
        SimulateTransactionsAct.start(getEMActivity(), tradeType, goods);
    }

    /**
     * 持仓列表 点击切换选中项
     */
    private void togglePositionSelection(int position) {
        // A value of -1 means no row is selected. Tapping the selected row clears the selection,
        // and tapping any other row moves the selection to it.
        if (viewModel.positionsAdapter.selectedPosition == -1) {
            viewModel.positionsAdapter.selectedPosition = position;
        } else if (viewModel.positionsAdapter.selectedPosition == position) {
            viewModel.positionsAdapter.selectedPosition = -1;
        } else {
            viewModel.positionsAdapter.selectedPosition = position;
        }

        // 适当的移动
        if (position == pageBinding.recyclerView.getLastVisibleItemPosition() - 1) {
            pageBinding.recyclerView.smoothScrollToPosition(pageBinding.recyclerView.getLastVisibleItemPosition());
        } else if (position == pageBinding.recyclerView.getLastVisibleItemPosition() - 2) {
            pageBinding.recyclerView.smoothScrollToPosition(pageBinding.recyclerView.getLastVisibleItemPosition());
        }

        // A full rebind lets both the previously selected row and the newly selected row redraw.
        viewModel.positionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops theme events from reaching onRefresh after the views are gone.
        eventRegistration.unregister();
    }

    @Override
    public void initViews() {
        super.initViews();

        setBackgroundColor(-2);
        // pageBinding must exist before initPositionList uses its recycler view, and
        // initHeaderView then builds the header and chart layers.
        pageBinding = inflateBinding(R.layout.page_simulate_home);
        initPositionList();
        initHeaderView();

        // Every ThemeEvent triggers onRefresh through onEventReceived.
        eventRegistration = new EventDriven()
                .setOnEventListener((Object event) -> {
                    onEventReceived(event);
                })
                .register(ThemeEvent.class);
    }
}
