/*
 * Draws the intraday (minute) chart for one security. The chart has a price line and an average
 * line with a percent-change axis, a main-force net flow line, a time axis, and a bottom pane that
 * shows volume or an indicator computed on the server. initViews builds the view model and the
 * whole layer tree, sized by the session's minute count. onRefresh then loads trend points, net
 * flow, indicator series and trade-detail lists; each reply is written into its layer, after which
 * the ranges are recomputed and the chart is redrawn. Taps and horizontal drags on the price layer
 * show a crosshair, and its values go to the axis labels and to MinuteInfoListener. Event-bus
 * subscriptions refresh trade details, hide the crosshair or hide the price axes, and
 * onPageDestroy disposes them.
 */
package cn.galvizo.acg.act.quote;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import app.logging.Logger;
import app.net.request.Envelope;

import cn.galvizo.acg.act.quote.ind.IndPopupWindow;
import cn.galvizo.acg.act.quote.ind.IndSeries;
import cn.galvizo.acg.data.QuoteChartType;
import cn.galvizo.acg.data.SimulateInfo;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.GangZiTrendResponse;
import cn.galvizo.acg.helper.BubbleTextPopup;
import cn.galvizo.acg.helper.event.Event;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.IndexEvent;
import cn.galvizo.acg.helper.event.MessageEvent;
import cn.galvizo.acg.helper.event.PositionEvent;
import cn.galvizo.acg.helper.event.SimpleEvent;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.FontUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageMinuteBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.chart.AimView;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;
import cn.galvizo.sky.libs.chart.layers.container.ContainerLayer;
import cn.galvizo.sky.libs.chart.layers.container.GroupLayerOverlap_count3;
import cn.galvizo.sky.libs.chart.layers.entity.AxisLabelLayer;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer;
import cn.galvizo.sky.libs.chart.layers.entity.ColumnarTickLayer;
import cn.galvizo.sky.libs.chart.layers.entity.LineLayer;
import cn.galvizo.sky.libs.chart.layers.entity.TouchAxisValueLayer;
import cn.galvizo.ycstock.R;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.MatrixDataResponse;
import nano.SecuShareResponse;
import nano.TrendLineExtendResponse;
import nano.TrendLineResponse;
import nano.TrendLineWithTransactionResponse;

/**
 * Acts as the listener of its own MinutePageTradeDetailManager (initViews passes itself to
 * setListener), so the manager can call back into onMatrixShown, onZlddShown and the other
 * overridden callbacks.
 */
public class MinutePage extends BindingPageImpl implements QuoteChartType, MinutePageTradeDetailManager.TradeDetailListener {
    private ChartView chartView;
    private AimView aimView;
    /**
     * Set by setGoods. When true, applyTrendPoints never feeds series 0 (the average line), so
     * only the price line is drawn.
     */
    private boolean foreignQuote;

    /**
     * Price axis on the left. applyTrendPoints gives it a range that is symmetric around the
     * previous close.
     */
    private TouchAxisValueLayer priceLeftAxis;
    /**
     * Percent axis on the right. Its range is the left axis range turned into a fraction of
     * closePrice, for example ±0.03 for a 3% swing.
     */
    private AxisValueLayer priceRightAxis;
    /**
     * Volume bars owned by the main indicator pane. resetIndLayer puts it back into indContainer
     * after each clear, so it always stays the first layer there, shown or hidden.
     */
    private ColumnarLayer volumeLayer;
    /**
     * Volume bars for the second pane. They get the same trend volumes as volumeLayer and are
     * re-added to indContainer2 in the same way.
     */
    private ColumnarLayer volumeLayer2;
    private AxisLabelLayer timeAxisLayer;
    /**
     * Holds series 0 (average), series 1 (price, tagged with its HHmm time) and series 2 (the
     * single cost-price point). Many methods read series 1 by index to find times and positions.
     */
    private LineLayer priceLineLayer;
    /**
     * Shares the price container but has its own symmetric range, so its zero line does not depend
     * on the price scale.
     */
    private LineLayer netFlowLayer;

    private PageMinuteBinding binding;
    private Goods goods;
    private QuoteViewModel vm;
    /**
     * Subscription to MessageEvent from initViews, disposed in onPageDestroy.
     */
    private Disposable updateSubscription;
    /**
     * Subscription to PositionEvent. subscribeRefreshEvent replaces it and onPageDestroy disposes
     * it.
     */
    private Disposable refreshSubscription;

    /**
     * The default is replaced in initViews by tradeInfo.minuteCount before any layer is built. It
     * caps how many trend points are kept and is the visible count of every layer.
     */
    private int minuteCount = 240;
    // 底部指标
    private TouchAxisValueLayer indLeftAxis;
    /**
     * Left label of the second pane. It shows the name of that pane's indicator and opens the
     * selector when tapped.
     */
    private TouchAxisValueLayer indLeftAxis2;
    private AxisValueLayer indRightAxis;
    private AxisValueLayer indRightAxis2;
    /**
     * Holds volumeLayer plus whatever layers applyIndicatorData adds for the selected indicator.
     */
    private ContainerLayer indContainer;
    private ContainerLayer indContainer2;
    /**
     * Second indicator group built in initViews. It is added to chartView only when
     * hasSecondIndicator is true.
     */
    private GroupLayerOverlap_count3 indOverlapLayer;
    /**
     * indIndex and indIndex2 are positions in vm.indexTabNames, where 0 means volume. indType
     * comes from GoodsUtil: 0 lets the user switch indicators, 1 forces indIndex to 0 in
     * createIndOverlay, and 2 leaves the bottom pane out of the chart.
     */
    private int indIndex, indIndex2, indType;
    /**
     * Backed by the "keyMinuteIndHint" flag in the DB helper, so the bubble hint appears once per
     * install instead of once per page.
     */
    private boolean indHintShown;
    /**
     * Subscription to IndexEvent, replaced by subscribeAccountEvent and disposed in onPageDestroy.
     */
    private Disposable detailSubscription;

    /**
     * Subscription to SimpleEvent, replaced by subscribeSettingEvent and disposed in
     * onPageDestroy.
     */
    private Disposable settingSubscription;

    private boolean landscape;

    /**
     * Becomes true once a touch on the price layer moves more than 20px horizontally. While it is
     * true, onRefresh returns at once, so no reload runs during a crosshair drag.
     */
    private boolean dragging = false;
    /**
     * Raw screen position of the finger at onDown. It is cleared as soon as the gesture is
     * classified as horizontal or vertical, which stops further classification until the next
     * down.
     */
    private PointF dragStartPoint;

    /**
     * Session timing for the security: from, to, pauseFrom and pauseTo as HHmm integers (-1 when
     * there is no pause), plus minuteCount, firstHalfGap and time-zone shift data.
     */
    private QuoteTradeUtil.TradeInfo tradeInfo;
    private MinuteInfoListener minuteListener;

    /**
     * Runs on account (IndexEvent) and setting (SimpleEvent) events. Permissions are refreshed
     * before the manager's data is reset, so the next load uses the new permission state.
     */
    private void refreshTradeDetail() {
        vm.refreshPermissions();
        if (tradeDetailManager != null) {
            tradeDetailManager.resetData();
        }
    }

    /**
     * The three listeners share one rule: a dismissed tip or banner stores the data MD5 of its
     * detail in UserSetting. After that, positionTradeMarker and updateAnnouncementView find the
     * item seen and stop turning the flags back on.
     */
    private void setupClickListeners() {
        binding.panelThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vm != null) {
                    // Tapping the marker on the price line opens the trade tip bubble again, even
                    // after it was dismissed.
                    vm.tradeTipShown.set(true);
                }
            }
        });

        binding.layoutThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vm != null) {
                    vm.tradeTipShown.set(false);
                    if (vm.transactionDetail != null) {
                        // Marks this transaction as seen, so positionTradeMarker will not set
                        // tradeTipShown for it on later loads.
                        UserSetting.setTransaction(goods.getGoodsId(), vm.transactionDetail.getDataMd5());
                    }
                    // The announcement sits inside the tip area only when layoutSecond is visible,
                    // so only then does closing the tip also mark the announcement as seen.
                    if (binding.layoutSecond.getVisibility() == View.VISIBLE && vm.announcementDetail != null) {
                        UserSetting.setAnnouncement(goods.getGoodsId(), vm.announcementDetail.getDataMd5());
                    }
                }
            }
        });

        binding.layoutFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vm != null) {
                    // The standalone announcement banner (refreshFlag) is hidden and marked as
                    // seen, so updateAnnouncementView keeps it hidden for the same MD5.
                    vm.refreshFlag.set(false);
                    if (vm.announcementDetail != null) {
                        UserSetting.setAnnouncement(goods.getGoodsId(), vm.announcementDetail.getDataMd5());
                    }
                }
            }
        });
    }

    /**
     * Records an analytics event that names the pane ("副指标" for the second, "主指标" for the main)
     * and the chosen indicator, switches to it by name, and closes the popup.
     */
    private void onIndicatorPicked(boolean secondary, IndPopupWindow popup, String indName) {
        String page = landscape ? PageId.getInstance().Goods_Landscape : PageId.getInstance().Goods_Portrait;
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_IndPop_SwitchKLineInd, page,
                AnalysisUtil.getJsonString("which", secondary ? "副指标" : "主指标", "name", indName));
        selectIndicatorByName(secondary, indName);
        popup.dismiss();
    }

    /**
     * Removes the temporary anchor view that showIndSelector added to frameContainer.
     */
    private void removeOverlayView(View view) {
        binding.frameContainer.removeView(view);
    }

    private void showIndPopupAt(IndPopupWindow popup, View anchor) {
        // The dismiss callback removes the anchor. Without it, every popup would leave an empty
        // FrameLayout stacked in frameContainer.
        popup.showAt(anchor, 0, 0, () -> removeOverlayView(anchor));
    }

    /**
     * Chooses between two ways to show the announcement, based on vm.loadingFlag.
     * positionTradeMarker sets that flag to true once a trade marker is placed, and
     * showTradeArticle sets it to false when none is found. With a marker, an unseen announcement
     * is shown inside the tip (layoutSecond) and the standalone banner is turned off. Without a
     * marker, the banner panel is sized to the price area and refreshFlag shows it when its MD5 is
     * unseen. A null detail hides both.
     */
    private void updateAnnouncementView() {
        TrendLineExtendResponse.TrendLineExtend_Response.AnnouncementDetail detail = vm.announcementDetail;
        if (detail != null) {
            if (!TextUtils.isEmpty(detail.getArticleTitle())) {
                vm.titleText.set(detail.getArticleTitle());
            }
            if (vm.loadingFlag.get()) {
                if (!UserSetting.getAnnouncement(goods.getGoodsId(), detail.getDataMd5())) {
                    binding.layoutSecond.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutSecond.setVisibility(View.GONE);
                }
                vm.refreshFlag.set(false);
            } else {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.panelFirst.getLayoutParams();
                // Makes panelFirst exactly as tall as the price layer, so the banner overlays only
                // the price area and not the indicator pane.
                lp.height = (int) priceLineLayer.getLayerHeight();
                binding.panelFirst.setLayoutParams(lp);
                if (!UserSetting.getAnnouncement(goods.getGoodsId(), detail.getDataMd5())) {
                    vm.refreshFlag.set(true);
                } else {
                    vm.refreshFlag.set(false);
                }
            }
        } else {
            vm.refreshFlag.set(false);
            binding.layoutSecond.setVisibility(View.GONE);
        }
    }

    /**
     * The detail's MD5 is the key that UserSetting uses to remember whether this marker's tip was
     * dismissed.
     */
    private void showTradeMarker(int index, TrendLineWithTransactionResponse.TrendLineWithTransaction_Response.TransactionDetail detail) {
        positionTradeMarker(index, detail.getDataMd5());
    }

    // 刷新指标图层
    private void refreshChartLayers() {
        // Each pane is handled the same way: its container gets a range from its current layers,
        // and the right axis receives that range as (max, min), since computeRange returns min at
        // [0] and max at [1].
        indContainer.setVisibleCount(minuteCount);
        float[] range = indContainer.computeRange();
        indContainer.applyRange(range);
        indRightAxis.setRange(range[1], range[0]);

        indContainer2.setVisibleCount(minuteCount);
        range = indContainer2.computeRange();
        indContainer2.applyRange(range);
        indRightAxis2.setRange(range[1], range[0]);

        // Layers are invalidated first so they re-measure with the new ranges, and postInvalidate
        // then redraws chartView from any thread.
        chartView.invalidateLayers();
        chartView.postInvalidate();
    }

    /* 加载实时走势数据 */
    private void loadTrendData() {
        // The spinner only appears before the first batch. Later polls have trendLastTime > 0 and
        // update silently.
        markLoading();

        // Trend, net flow and trade-detail requests are started together and their replies are
        // handled independently. Only the trend reply drives the loading flag.
        vm.loadTrendLineExtend(new Observer<Envelope>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Envelope e) {
                clearLoading();
                switch (e.code) {
                    case 0:
                        // The order matters: showTradeArticle looks up the marker minute among the
                        // price points just written, and the announcement update reads
                        // loadingFlag, which the marker placement sets.
                        applyTrendPoints((TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint[]) e.payload);
                        showTradeArticle();
                        scheduleAnnouncementUpdate();
                        break;
                    // For code -3 the chart data is cleared and onRefresh runs again through
                    // reloadAll.
                    case -3:
                        reloadAll();
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the spinner is cleared. trendLastTime is unchanged, so the next
                // poll requests from the same point.
                clearLoading();
            }

            @Override
            public void onComplete() {
            }
        });

        // Without trade permission no net-flow request is made and netFlowLayer keeps whatever it
        // already holds.
        if (QuoteViewModel.hasTradePermission(goods)) {
            loadNetFlow();
        }
        loadTradeDetails();
    }

    /**
     * Requests server-computed series for one indicator name. The reply is written into the main
     * pane or, when isIndex2 is true, into the second pane.
     */
    private void loadIndicatorData(String indName, boolean isIndex2) {
        vm.loadTrendIndex(indName, new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Envelope envelope) {
                // Drops replies that are out of date. If the user moves from tab 2 to tab 3 before
                // the reply for tab 2 arrives, the requested name no longer equals the name at the
                // current index, so the reply is ignored and the newer request's data wins.
                if (!indName.equals(vm.indexTabNames.get(isIndex2 ? indIndex2 : indIndex))) {
                    return;
                }
                switch (envelope.code) {
                    case 0:
                        List<IndSeries> list = (List<IndSeries>) envelope.payload;
                        applyIndicatorData(list, isIndex2);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the pane is only redrawn. It keeps the cleared layout that
                // selectIndicator set up before the request.
                chartView.invalidateLayers();
                chartView.postInvalidate();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Runs only when the trade-detail panel is enabled and its manager exists. The buy/sell list
     * is requested only while the manager reports it idle, and its last time is passed along. The
     * tick list, matrix and big-order requests are issued on every call.
     */
    private void loadTradeDetails() {
        if (vm.showTradeDetail.get()) {
            if (tradeDetailManager != null) {
                if (tradeDetailManager.isFiveListIdle()) {
                    vm.loadBuySelling(new Observer<Envelope>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Envelope envelope) {
                            tradeDetailManager.onTradeDetailReceived(envelope);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }, tradeDetailManager.getLastTime());
                }
                vm.loadBargainMore(new Observer<Envelope>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Envelope ev) {
                        switch (ev.code) {
                            case 0:
                                // ev.message carries the request index that applyTradeDetails
                                // checks, so replies from an older index are dropped.
                                applyTradeDetails((List) ev.payload, ev.message, false);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                onMatrixShown();
                onZlddShown();
            }
        }
    }


    /**
     * 主力净流
     */
    private void loadNetFlow() {
        // The reply's first series is drawn by applyNetFlowData. Errors only trigger a redraw.
        vm.loadCapitalFlow(new Observer<Envelope>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Envelope e) {
                switch (e.code) {
                    case 0:
                        List<IndSeries> indSeriesList = (List<IndSeries>) e.payload;
                        applyNetFlowData(indSeriesList);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                chartView.invalidateLayers();
                chartView.postInvalidate();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 设置父view 事件拦截
     */
    private void setParentTouchIntercept(boolean intercept) {
        // true stops a scrolling parent from intercepting the drag on the price line, and false
        // hands touch handling back to it. It does nothing until the root view is attached to a
        // parent.
        if (getRootView() != null && getRootView().getParent() != null)
            getRootView().getParent().requestDisallowInterceptTouchEvent(intercept);
    }

    /**
     * 显示指标选择
     */
    private void showIndSelector(RectF rectF, boolean isIndex2) {
        // With no tab names there is nothing to list, so no anchor is added.
        if (Util.isEmpty(vm.indexTabNames)) {
            return;
        }

        View view = new FrameLayout(getEMActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ResUtil.getRDimensionPixelSize(R.dimen.px100),
                (int) rectF.height()
        );

        int[] containerPos = new int[2];
        int[] chartPos = new int[2];
        binding.frameContainer.getLocationInWindow(containerPos);
        binding.chartView.getLocationInWindow(chartPos);
        // Converts the rect from chart coordinates to container coordinates. For example, with the
        // chart at y=300 in the window, the container at y=200 and rect.top=150, the margin is
        // 300-200+150 = 250.
        params.topMargin = (int) (chartPos[1] - containerPos[1] + rectF.top);
        view.setLayoutParams(params);
        binding.frameContainer.addView(view);

        IndPopupWindow indPopupWindow = new IndPopupWindow(getEMActivity());

        // 设置列表及回调
        indPopupWindow.setData(vm.indexTabNames,
                vm.indexTabNames.get(isIndex2 ? indIndex2 : indIndex),
                (indName) -> onIndicatorPicked(isIndex2, indPopupWindow, indName));

        // Posting waits until the anchor just added has been laid out, so the popup can read its
        // position.
        binding.frameContainer.post(() -> {
            showIndPopupAt(indPopupWindow, view);
        });
    }

    /**
     * Shows the "click to change indicator" bubble under dividerSecond the first time an indicator
     * or trend batch is drawn, then stores the flag so the bubble never returns.
     */
    private void showIndHintOnce() {
        if (!indHintShown) {
            new BubbleTextPopup(getEMActivity())
                    .setFillColor(ResUtil.getRColor(R.color.sp15))
                    .setText(getEMActivity().getString(R.string.click_to_change_ind))
                    .show(binding.dividerSecond);
            Util.getDBHelper().putBoolean("keyMinuteIndHint", true);
            indHintShown = true;
        }
    }

    private void markLoading() {
        if (vm.trendLastTime <= 0) {
            vm.isLoading.set(true);
        }
    }

    /**
     * Disposes any earlier IndexEvent subscription before making a new one. The new Disposable is
     * stored in onSubscribe, so onPageDestroy can dispose it. It is not tied to the fragment
     * lifecycle.
     */
    private void subscribeAccountEvent() {
        disposeDetailSubscription();
        EventBus.getInstance().toObservable(IndexEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IndexEvent>() {
                    @Override
                    public void onNext(IndexEvent indexEvent) {
                        refreshTradeDetail();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        detailSubscription = d;
                    }
                });
    }

    /**
     * Same pattern as subscribeAccountEvent, for SimpleEvent, kept in settingSubscription.
     */
    private void subscribeSettingEvent() {
        disposeSettingSubscription();
        EventBus.getInstance().toObservable(SimpleEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleEvent>() {
                    @Override
                    public void onNext(SimpleEvent simpleEvent) {
                        refreshTradeDetail();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        settingSubscription = d;
                    }
                });
    }

    /**
     * Any PositionEvent hides the crosshair and restores the net-flow label. The stream is also
     * bound to FragmentEvent.DESTROY, so it ends with the fragment even without onPageDestroy.
     */
    private void subscribeRefreshEvent() {
        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
        }
        EventBus.getInstance().toObservable(PositionEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Event>() {
                    @Override
                    public void onNext(Event position) {
                        onPageDestroyRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        refreshSubscription = d;
                    }
                });
    }

    private void disposeSettingSubscription() {
        if (settingSubscription != null && !settingSubscription.isDisposed()) {
            settingSubscription.dispose();
        }
    }

    private void disposeDetailSubscription() {
        if (detailSubscription != null && !detailSubscription.isDisposed()) {
            detailSubscription.dispose();
        }
    }

    // 更新公告的显示
    private void scheduleAnnouncementUpdate() {
        // Runs on the main thread after the current callback has returned (1 ms delay), so layout
        // changes from the trend update are in place before panelFirst is resized.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            updateAnnouncementView();
        }, 1, TimeUnit.MILLISECONDS);
    }

    // 实时读取指标数据
    private void applyIndicatorData(List<IndSeries> indSeries, boolean isIndex2) {
        if (indSeries == null || indSeries.size() == 0)
            return;

        //重设指标图层
        resetIndLayer(false, isIndex2);
        ContainerLayer indContainer = isIndex2 ? this.indContainer2 : this.indContainer;
        int lineIndex = 0;
        for (int i = 0; i < indSeries.size(); i++) {
            IndSeries ind = indSeries.get(i);
            switch (ind.count) {
                case 1:// 线
                    LineLayer lineLayer = null;
                    // All count-1 series share one LineLayer, each in its own slot lineIndex. The
                    // first line series creates the layer, because after the reset the container
                    // holds only the volume ColumnarLayer, and later line series find and reuse
                    // it.
                    for (int j = 0; j < indContainer.getLayers().size(); j++) {
                        if (indContainer.getLayerAt(j) instanceof LineLayer) {
                            lineLayer = (LineLayer) indContainer.getLayerAt(j);
                        }
                    }
                    if (lineLayer == null) {
                        lineLayer = new LineLayer();
                        lineLayer.setVisibleCount(minuteCount);
                        indContainer.addLayer(lineLayer);
                    }

                    // The color is looked up by indicator name, series title and line slot, so,
                    // for example, the second line of an indicator keeps the same color on every
                    // reload.
                    int lineColor = getTheme().getIndColor(vm.indexTabNames.get(isIndex2 ? indIndex2 : indIndex), ind.text, lineIndex);
                    LineLayer.LineStyle lineStyle = new LineLayer.LineStyle(
                            lineColor,
                            ResUtil.dip2px(1));
                    lineLayer.setSeries(lineIndex, new LineLayer.LineSeries(ind.text, lineIndex, lineStyle));
                    for (int j = 0; j < ind.values.size(); j++) {
                        LineLayer.LinePoint linePoint = new LineLayer.LinePoint(ind.values.get(j));
                        lineLayer.addPoint(lineIndex, linePoint);
                    }
                    lineIndex++;
                    break;
                case 3: // 柱
                    final ColumnarLayer barLayer = new ColumnarLayer();
                    barLayer.setVisibleCount(minuteCount);
                    // Uses the same bar widths as createVolumeLayer: 0.66dp when the trade-detail
                    // panel is shown and 1dp otherwise.
                    if (vm.showTradeDetail.get()) { // 显示||隐藏交易明细时
                        barLayer.setBarWidth(ResUtil.dip2px(0.66f));
                    } else {
                        barLayer.setBarWidth(ResUtil.dip2px(1));
                    }
                    barLayer.setTitle(ind.text);
                    barLayer.setColorProvider((paint, index) -> {
                        ColumnarAtom atom = barLayer.getAtom(index);
                        int color = getTheme().c1;
                        // The label given with each value is an integer palette index for
                        // ColorUtils.getColorByIndexValue. Bars without a label fall back to theme
                        // color c1.
                        if (!TextUtils.isEmpty(atom.mColorTag)) {
                            int colorIdx = Integer.valueOf(atom.mColorTag);
                            color = ColorUtils.getColorByIndexValue(getTheme(), colorIdx);
                        }
                        paint.setColor(color);
                    });

                    indContainer.addLayer(barLayer);

                    for (int j = 0; j < ind.values.size(); j++) {
                        ColumnarAtom atom;
                        // Labels may be fewer than values. Any value without a label, or with an
                        // empty one, becomes an untagged atom.
                        if (j < ind.labels.size() && !TextUtils.isEmpty(ind.labels.get(j))) {
                            atom = new ColumnarAtom(ind.values.get(j), ind.labels.get(j));
                        } else {
                            atom = new ColumnarAtom(ind.values.get(j));
                        }
                        barLayer.addAtom(atom);
                    }
                    break;
                case 4:
                    final ColumnarLayer barLayer1 = new ColumnarLayer();
                    barLayer1.setVisibleCount(minuteCount);
                    if (this.vm.showTradeDetail.get()) { // 显示||隐藏交易明细时
                        barLayer1.setBarWidth(ResUtil.dip2px(0.66f));
                    } else {
                        barLayer1.setBarWidth(ResUtil.dip2px(1));
                    }
                    barLayer1.setTitle(ind.text);
                    barLayer1.setColorProvider((paint, index) ->
                            paint.setColor(ColorUtils.getZDPColor(barLayer1.getAtom(index).mClose)));
                    indContainer.addLayer(barLayer1);

                    for (int j = 0; j < ind.values.size(); j++) {
                        ColumnarAtom atom = new ColumnarAtom(ind.values.get(j));
                        barLayer1.addAtom(atom);
                    }
                    break;
                case 5:
                    final ColumnarTickLayer tickLayer = new ColumnarTickLayer();
                    tickLayer.setVisibleCount(minuteCount);
                    tickLayer.setTitle(ind.text);
                    tickLayer.setColorProvider((paint, index) -> paint.setColor(ColorUtils.getZDPColor(tickLayer.getAtom(index).mClose)));
                    indContainer.addLayer(tickLayer);
                    for (int j = 0; j < ind.values.size(); j++) {
                        ColumnarAtom atom = new ColumnarAtom(ind.values.get(j));
                        tickLayer.addAtom(atom);
                    }
                    break;
                case 7:
                    final ColumnarTickLayer tickLayer2 = new ColumnarTickLayer();
                    tickLayer2.setVisibleCount(minuteCount);
                    tickLayer2.setTitle(ind.text);
                    tickLayer2.setStrokeWidth2(ResUtil.dip2px(2));
                    // Unlike the line case, the color slot here is i, the series' position in the
                    // reply, not lineIndex.
                    tickLayer2.setColor(getTheme().getIndColor(vm.indexTabNames.get(isIndex2 ? indIndex2 : indIndex), ind.text, i));
                    // The color provider does nothing, so every tick keeps the single color set
                    // above.
                    tickLayer2.setColorProvider((paint, index) -> {
                    });
                    indContainer.addLayer(tickLayer2);
                    for (int j = 0; j < ind.values.size(); j++) {
                        ColumnarAtom atom = new ColumnarAtom(ind.values.get(j));
                        tickLayer2.addAtom(atom);
                    }
                    break;
            }
        }

        // Ranges are recomputed only after all layers are filled, so the axis covers every series
        // in the pane.
        refreshChartLayers();
        showIndHintOnce();
    }

    /**
     * 写入实时走势数据并更新坐标范围
     */
    private void applyTrendPoints(TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint[] trendPoints) {
        int length = trendPoints.length;
        if (length <= 0)
            return;
        TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint p;
        if (vm.trendLastTime <= 0) {
            try {
                priceLineLayer.clearPoints();
                volumeLayer.clearAtoms();
                volumeLayer2.clearAtoms();
            } catch (Exception e) {
                // If clearing fails, nothing is written and trendLastTime stays at 0, so the next
                // load starts again from a clean state.
                return;
            }
        }

        // Once the price series has more points than the session has minutes, later batches are
        // ignored altogether.
        if (priceLineLayer.getPointCount(1) > minuteCount)
            return;
        int newTime = vm.trendLastTime;
        int i;
        for (i = 0; i < length; i++) {
            p = trendPoints[i];
            float newCur = p.getPrice() / 10000f;
            float newAvg = p.getAverage() / 10000f;
            int time = p.getTime();
            long newAmt = p.getVolume();
            // Example: the last stored time is 1035 and the batch is [1035, 1036, 1037]. 1035
            // replaces the last point, 1036 and 1037 are appended, and trendLastTime becomes 1037.
            // A batch that starts at 1036 returns here with nothing changed.
            if (vm.trendLastTime > 0 && i == 0) { // 替换
                if (p.getTime() != vm.trendLastTime) {
                    return;
                }
                priceLineLayer.replaceLast(1, new LineLayer.LinePoint(newCur, time));
                if (!foreignQuote)
                    priceLineLayer.replaceLast(0, new LineLayer.LinePoint(newAvg, time));
                volumeLayer.replaceLast(new ColumnarAtom(newAmt));
                volumeLayer2.replaceLast(new ColumnarAtom(newAmt));
            } else { // 增加
                // Appending stops when the session is full. newTime then holds the last point
                // actually written.
                if (priceLineLayer.getSize() >= minuteCount) {
                    // 数据已经填满了
                    break;
                }
                priceLineLayer.addPoint(1, new LineLayer.LinePoint(newCur, time));
                if (!foreignQuote)
                    priceLineLayer.addPoint(0, new LineLayer.LinePoint(newAvg, time));
                volumeLayer.addAtom(new ColumnarAtom(newAmt));
                volumeLayer2.addAtom(new ColumnarAtom(newAmt));
            }
            newTime = time;
        }
        // update the last time
        vm.trendLastTime = newTime;

        // update range
        float maxY = 0f, minY = 0f;
        float maxPercent = 0.1f, minPercent = 0.1f;
        float[] range = priceLineLayer.computeRange();
        if (range != null) {
            maxY = range[1];
            minY = range[0];

            // A flat line would give a zero-height range, so ±10% of the close is used. Example:
            // close 10.00 gives an axis of 9.00 to 11.00 and ±10.00%.
            if (minY == vm.closePrice && maxY == vm.closePrice) {
                minY = 0.9f * vm.closePrice;
                maxY = 1.1f * vm.closePrice;
            } else {
                // Centers the axis on the close, using the larger of the two distances. Example:
                // close 10.00, high 10.30, low 9.80 gives change 0.30, an axis of 9.70 to 10.30,
                // and a percent of 0.30/10.00 = 0.0300, so ±3.00%. With a close of 0 or less the
                // percent stays 0.1.
                float change1 = Math.abs(maxY - vm.closePrice);
                float change2 = Math.abs(minY - vm.closePrice);
                float change = change1 > change2 ? change1 : change2;
                minY = vm.closePrice - change;
                maxY = vm.closePrice + change;
                BigDecimal b = new BigDecimal(change);
                maxPercent = minPercent = 0.1f;
                if (vm.closePrice > 0)
                    maxPercent = minPercent = b.divide(new BigDecimal(vm.closePrice), 4, BigDecimal.ROUND_HALF_UP).floatValue();
            }
        }

        // reset range and refresh axis
        priceLeftAxis.setRange(maxY, minY);
        // The right axis gets the same swing as a fraction of the close, with the negative value
        // at the bottom.
        priceRightAxis.setRange(maxPercent, -minPercent);
        // update range
        priceLineLayer.setRange(maxY, minY);

        // 显示成本线
        float mCostPrice = getCostPrice();
        // The cost price is NaN when the user holds no position. The label shows the cost whenever
        // there is one, but series 2 is drawn only while the cost lies inside the current price
        // range.
        if (!Float.isNaN(mCostPrice)) {
            binding.labelFourth.setVisibility(View.VISIBLE);
            binding.labelFourth.setText(ResUtil.getRString(R.string.fs_cost_price) + mCostPrice);
            if (mCostPrice <= maxY && mCostPrice >= minY) {
                if (!priceLineLayer.hasSeries(2)) {
                    LineLayer.LineStyle style = new LineLayer.LineStyle(
                            getTheme().l_3,
                            ResUtil.dip2px(1));
                    priceLineLayer.setSeries(2, new LineLayer.LineSeries(1, style, true, true));
                }
                LineLayer.LinePoint point = priceLineLayer.getPoint(2, 0);
                // Series 2 holds a single point. It is rebuilt only when the cost price differs
                // from the stored value.
                if (point == null || point.value != mCostPrice) {
                    priceLineLayer.clearSeries(2);
                    priceLineLayer.addPoint(2, new LineLayer.LinePoint(mCostPrice));
                }
            } else {
                // 不在坐标轴范围内,移除
                priceLineLayer.clearSeries(2);
            }
        } else {
            priceLineLayer.clearSeries(2);
            binding.labelFourth.setVisibility(View.GONE);
        }

        // Both volume panes rescale from their own maximum, since the last bar can grow inside a
        // replaced minute.
        volumeLayer.computeRange();
        volumeLayer2.computeRange();

        // 成交量变化了也需要更新柱子的高度
        if (indIndex == 0) {
            // Only a pane that is currently showing volume gets its right axis tied to the volume
            // maximum. For the other panes refreshChartLayers sets the range.
            indRightAxis.setRange(volumeLayer.getMaxValue(), 0);
        }
        if (indIndex2 == 0) {
            indRightAxis2.setRange(volumeLayer2.getMaxValue(), 0);
        }

        chartView.invalidateLayers();
        chartView.postInvalidate();
        showIndHintOnce();
    }

    /**
     * 隐藏选择线并恢复主力净流显示
     */
    private void onPageDestroyRefresh() {
        aimView.setAimShown(false);
        binding.labelSeventh.setText("");
        if (netFlowLayer != null) {
            LineLayer.LinePoint point = netFlowLayer.getLastPoint(0);
            if (point != null) {
                // Net-flow values are multiplied by 1000 and cast to long before formatting. For
                // example, 12.5 becomes 12500.
                String txt = String.format("主力净流:%s", DataUtils.formatAmount((long) (point.value * 1000)));
                binding.labelSeventh.setText(txt);
            }
        }
        if (minuteListener != null)
            minuteListener.onHide();

        aimView.postInvalidate();
    }

    /**
     * 设置成交明细到控件上,展示
     */
    private void applyTradeDetails(List<TickItem> listTickItem, String requestIndex, boolean isReqMoreData) {
        if (TextUtils.isEmpty(requestIndex) || Util.isEmpty(listTickItem)) {
            return;
        }
        if (isReqMoreData) {
            // 历史数据
            if (requestIndex.equals(String.valueOf(vm.getFirstTickIndex()))) {
                if (tradeDetailManager != null) {
                    tradeDetailManager.addTradeItems(listTickItem, true);
                }
            }
        } else {
            // 最新数据，索引为0或现价的索引
            if (requestIndex.equals("0") || requestIndex.equals(String.valueOf(vm.getLastTickIndex()))) {
                if (tradeDetailManager != null) {
                    tradeDetailManager.addTradeItems(listTickItem, false);
                }
            }
        }
    }

    /**
     * 呼出选择线
     */
    private void showAimAt(int index) {
        aimView.setAimShown(true);
        updateAimInfo(index);
    }

    /**
     * 显示交易(提示语)标记，视图定位
     */
    private void positionTradeMarker(int index, String markerId) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.panelSecond.getLayoutParams();
        lp.height = (int) priceLineLayer.getLayerHeight();
        binding.panelSecond.setLayoutParams(lp);

        float m = priceLineLayer.getPoint(1, index).value;
        if (m >= this.vm.closePrice) {
            vm.pageIndex.set(1);
        } else {
            vm.pageIndex.set(-1);
        }

        // 当前点位置
        PointF pointf = priceLineLayer.getPointPosition(1, index);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.panelThird.getLayoutParams();
        // Centers the marker on the point by subtracting half of its measured size. The marker
        // must already be measured, which is one reason the caller defers this call.
        layoutParams.leftMargin = (int) (pointf.x - binding.panelThird.getMeasuredWidth() / 2);
        layoutParams.topMargin = (int) (pointf.y - binding.panelThird.getMeasuredHeight() / 2);
        binding.panelThird.setLayoutParams(layoutParams);

        if (vm.pageIndex.get() == 1) {
            LinearLayout.LayoutParams dp = (LinearLayout.LayoutParams) binding.dividerFourth.getLayoutParams();
            dp.leftMargin = (int) pointf.x;
            dp.topMargin = (int) (pointf.y + ResUtil.dip2px(2f));
            binding.dividerFourth.setLayoutParams(dp);
        } else {
            LinearLayout.LayoutParams dp = (LinearLayout.LayoutParams) binding.dividerThird.getLayoutParams();
            dp.leftMargin = (int) pointf.x;
            dp.bottomMargin = (int) (priceLineLayer.getLayerHeight() - pointf.y + ResUtil.dip2px(2f));
            binding.dividerThird.setLayoutParams(dp);
        }

        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) binding.layoutThird.getLayoutParams();
        float left = pointf.x - binding.layoutThird.getMeasuredWidth() / 2;
        // Example: the point is at x=50 and the tip is 200 wide, so left = -50 and the earlier
        // layout params stay. At x=900 on a chart 1000 wide, right = 1000 and the tip is pinned to
        // the right edge. Otherwise it is centered with leftMargin = x - 100.
        if (left > 0) {
            float right = pointf.x + binding.layoutThird.getMeasuredWidth() / 2;
            if (right >= chartView.getWidth()) {
                lp2.gravity = Gravity.RIGHT;
                lp2.leftMargin = 0;
            } else {
                lp2.gravity = Gravity.LEFT;
                lp2.leftMargin = (int) (pointf.x - binding.layoutThird.getMeasuredWidth() / 2);
            }
        }
        binding.layoutThird.setLayoutParams(lp2);

        vm.loadingFlag.set(true);
        if (!UserSetting.getTransaction(goods.getGoodsId(), markerId)) {
            vm.tradeTipShown.set(true);
        }
    }

    /**
     * 更新选择线所处点位的提示信息
     */
    private void updateAimInfo(int index) {
        if (index >= 0) {
            index -= priceLineLayer.getStartIndex();
            if (index < 0) {
                index = -1;
            }
            aimView.setAimIndex(null, index);
        }
        index = aimView.getAimScreenPos() + priceLineLayer.getStartIndex();
        if (index < 0) {
            return;
        }

        PointF p = priceLineLayer.getPointPosition(1, index);
        LineLayer.LinePoint linePoint_cur = priceLineLayer.getPoint(1, index);
        String cur, avg;
        float curF = 0, avgF = 0;
        if (linePoint_cur != null) {
            curF = linePoint_cur.value;
            // Multiplied back by 10000 because DataUtils.formatPrice takes the scaled value. The
            // axis formatters do the same.
            cur = String.valueOf(curF * 10000);
            cur = DataUtils.formatPrice(cur, goods.exchange, goods.category);
        } else {
            cur = "-";
        }
        LineLayer.LinePoint linePoint_avg = priceLineLayer.getPoint(0, index);
        if (linePoint_avg != null) {
            avgF = linePoint_avg.value;
            avg = String.valueOf((int) (avgF * 10000));
        } else {
            avg = null;
        }

        aimView.setAimPointf(p);
        // The price label is colored by the price's direction against the previous close.
        int color = ColorUtils.getZDPColor(FontUtils.getColorByPrice(vm.closePrice, curF));
        aimView.showLabel(R.id.left_y, 0, -1, priceLeftAxis.getPopupY(ResUtil.dip2px(13.5f), p.y), -1, -1, color, cur);

        int colorRight = getTheme().t1;
        float percent = 0;
        float zde = 0;
        if (vm.closePrice > 0) {
            zde = curF - vm.closePrice;
            percent = DataUtils.calZDFPercent(zde, vm.closePrice);
            cur = DataUtils.formatFloat2Percent(percent);
            colorRight = ColorUtils.getZDPColor(FontUtils.getColorByZDF(percent));
        } else
            cur = "";

        // Indicator labels are placed just below the top of each indicator axis. With indType 2
        // there is no pane, so none are shown.
        if (indType != 2) {
            aimView.showIndLabel(R.id.left_minute_ind_y, 0, -1, indLeftAxis.getPopupY(-1, indLeftAxis.getLayerHeight()) + 9, -1, -1, buildIndInfoText(index, false));
            if(hasSecondIndicator()) {
                aimView.showIndLabel(R.id.left_minute_ind_y_2, 0, -1, indLeftAxis2.getPopupY(-1, indLeftAxis2.getLayerHeight()) + 9, -1, -1, buildIndInfoText(index, true));
            }
        }

        // 右
        aimView.showLabel(R.id.right_y, -1, 0, priceRightAxis.getPopupY(ResUtil.dip2px(13.5f), p.y), -1, -1, colorRight, cur);

        LineLayer.LinePoint timeP = priceLineLayer.getPoint(1, index);
        String tm;
        if (timeP != null) {
            // The price point's tag is the HHmm minute stored by applyTrendPoints. Appending "00"
            // gives HHmmss for the formatter, for example 935 becomes "93500".
            int idx = (Integer) timeP.tag;

            if (tradeInfo != null) {
                tm = QuoteTradeUtil.fixTimeZoneShiftDST(String.valueOf(idx), tradeInfo.timeZone, tradeInfo.timeShift, tradeInfo.DST) + "00";
                tm = DateUtils.formatTimeH_M(tm);
            } else {
                tm = DateUtils.formatTimeH_M(idx + "00");
            }
        } else {
            tm = "--:--";
        }

        // The time label is placed at the crosshair's x, 38.5dp wide, as timeAxisLayer.locatePopup
        // decides.
        Point tempTimePos = timeAxisLayer.locatePopup(ResUtil.dip2px(38.5f), p.x);
        aimView.showLabel(R.id.bottom_x, tempTimePos.x, -1, tempTimePos.y, -1, -1, getTheme().t5, tm);
        aimView.postInvalidate();

        // The net-flow label follows the crosshair. It is empty where that minute has no net-flow
        // point.
        if (netFlowLayer != null) {
            LineLayer.LinePoint point = this.netFlowLayer.getPoint(0, index);
            if (point != null) {
                String txt = String.format("主力净流:%s", DataUtils.formatAmount((long) (point.value * 1000)));
                binding.labelSeventh.setText(txt);
            } else {
                binding.labelSeventh.setText("");
            }
        } else {
            binding.labelSeventh.setText("");
        }

        if (minuteListener != null) {
            // Values passed to the listener are re-scaled by 10000 and truncated to int strings,
            // the same scale the server uses for prices. Volume always comes from the main pane's
            // volume layer.
            ColumnarAtom atom = volumeLayer.getAtom(index);
            long vol = atom != null ? (long) atom.mClose : 0;
            String tm1 = tm;
            String price = String.valueOf((int) (curF * 10000));
            String zdeStr = String.valueOf((int) (zde * 10000));
            String zdf = String.valueOf((int) (percent * 10000));
            String nprice = avg;
            String volume = String.valueOf(vol);
            String preClose = String.valueOf((int) (vm.closePrice * 10000));
            minuteListener.onInfo(tm1, price, zdeStr, zdf, nprice, volume, preClose);
        }
    }

    /**
     * 显示交易提示信息
     */
    private void showTradeArticle() {
        if (vm.transactionDetail == null) {
            return;
        }
        final int index = findTradeIndex(); //获取交易标记对应的索引
        if (index == -1) {
            vm.loadingFlag.set(false);
            vm.tradeTipShown.set(false);
            return;
        }
        final TrendLineWithTransactionResponse.TrendLineWithTransaction_Response.TransactionDetail detail = vm.transactionDetail;
        if (!TextUtils.isEmpty(detail.getArticleTitle())) {
            vm.subtitleText.set(DateUtils.formatInfoDate(detail.getPublishTime(), DateUtils.mFormatHM) + " " + detail.getArticleTitle());
        }
        if (!TextUtils.isEmpty(detail.getArticleReason())) {
            vm.tipText.set(detail.getArticleReason());
        }
        // Deferred to the main thread after the current callback returns, so the views are
        // measured when positionTradeMarker reads their sizes.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            showTradeMarker(index, detail);
        }, 1, TimeUnit.MILLISECONDS);
    }

    // 切换指标
    private void cycleIndicator(boolean subInd) {
        if (!subInd) {
            if (indIndex < this.vm.indexTabNames.size() - 1) {
                indIndex++;
            } else {
                indIndex = 0; // 循环
            }
        } else {
            if (indIndex2 < this.vm.indexTabNames.size() - 1) {
                indIndex2++;
            } else {
                indIndex2 = 0; // 循环
            }
        }

        selectIndicator(subInd, subInd ? indIndex2 : indIndex);
    }

    /**
     * 主力净流
     */
    private void applyNetFlowData(List<IndSeries> list) {
        if (list == null || list.size() == 0)
            return;
        IndSeries indSeries = list.get(0);
        netFlowLayer.clearSeries(0);
        netFlowLayer.setVisibleCount(minuteCount);
        LineLayer.LineStyle lineStyle = new LineLayer.LineStyle(
                ThemeUtil.getTheme().l_6,
                ResUtil.dip2px(1));
        netFlowLayer.setSeries(0, new LineLayer.LineSeries(0, lineStyle));
        for (int j = 0; j < indSeries.values.size(); j++) {
            final float value = indSeries.values.get(j);
            netFlowLayer.addPoint(0, new LineLayer.LinePoint(value));
        }
        // update range
        float[] range = netFlowLayer.computeRange();
        if (range != null) {
            float max = Math.max(Math.abs(range[0]), Math.abs(range[1]));
            netFlowLayer.setRange(max * 1.3f, -max * 1.3f);
        }

        chartView.postInvalidate();
        LineLayer.LinePoint lastPoint = netFlowLayer.getLastPoint(0);
        // The label is updated only while no crosshair is shown, so it does not overwrite the
        // value for the minute under the crosshair.
        if (!aimView.isAimShown() && lastPoint != null) {
            String txt = String.format("主力净流:%s", DataUtils.formatAmount((long) (lastPoint.value * 1000)));
            binding.labelSeventh.setText(txt);
        }
    }

    // 选择一个指标
    private void selectIndicator(boolean isIndex2, int index) {
        if (index < 0) {
            return;
        }

        if (index > this.vm.indexTabNames.size() - 1)
            return;

        if (!isIndex2) {
            this.indIndex = index;
            Util.getDBHelper().putInt("curMinuteIndPos", index);

        } else {
            this.indIndex2 = index;
            Util.getDBHelper().putInt("curMinuteIndPos2", index);

        }

        String page = landscape ? PageId.getInstance().Goods_Landscape : PageId.getInstance().Goods_Portrait;
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchMinuteInd, page, AnalysisUtil.getJsonString("name", this.vm.indexTabNames.get(index)));
        if (index == 0) {
            this.resetIndLayer(true, isIndex2);
            this.refreshChartLayers();
        } else {
            this.resetIndLayer(false, isIndex2);
            this.vm.indexLastTime = 0;
            this.loadIndicatorData(this.vm.indexTabNames.get(index), isIndex2);
        }
    }

    private boolean gangziRequested;
    /**
     * Time of the last net-flow outline reply, in DateUtils.getTimestampFixed units, used with
     * lastGangziGoodsId to throttle requests.
     */
    private long lastGangziFetchTime;
    private long lastGangziGoodsId;

    /**
     * 刷新港资净流面板状态
     */
    private void refreshGangziStatus() {
        if (landscape) {
            vm.showMinuteDetail.set(false);
            return;
        }

        if (vm == null || vm.goods == null || vm.goods.get() == null) {
            vm.showMinuteDetail.set(false);
            return;
        }

        Goods g = vm.goods.get();
        if (DataUtils.isSGT(g.exchange, g.category) || DataUtils.isHGT(g.exchange, g.category)) { //港资标的

            if (!Auth.checkPermission("3")) {
                return;
            }

            if ((DateUtils.getTimestampFixed() - lastGangziFetchTime) < 10000 && lastGangziGoodsId == g.getGoodsId()) {
                // 已经请求过了～
                return;
            }

            this.vm.showMinuteDetail.set(true);
            this.vm.loadGangZiOutline(new BaseObserver<GangZiTrendResponse>() {
                @Override
                public void onNext(GangZiTrendResponse resp) {
                    lastGangziGoodsId = g.getGoodsId();
                    lastGangziFetchTime = DateUtils.getTimestampFixed();

                    if (vm.summaryText == null || !Util.isNotEmpty(vm.summaryText.get())) {
                        vm.showMinuteDetail.set(false);
                    } else {
                        vm.showMinuteDetail.set(true);
                    }
                }
            });
            gangziRequested = true;
        } else {
            vm.showMinuteDetail.set(false);
        }
    }

    /**
     * Names not in vm.indexTabNames are ignored. A known name is switched to through
     * selectIndicator.
     */
    private void selectIndicatorByName(boolean isIndex2, String indName) {
        if (Util.isNotEmpty(this.vm.indexTabNames)) {
            int index = this.vm.indexTabNames.indexOf(indName);
            if (index == -1) {
                return;
            }
            this.selectIndicator(isIndex2, index);
        }
    }

    /**
     * Clears every chart layer and then reloads through onRefresh.
     */
    private void reloadAll() {
        resetChartData();
        chartView.postInvalidate();
        // reload
        onRefresh();
    }

    //重置图表
    private void resetChartData() {
        onPageDestroyRefresh();
        volumeLayer.clearAtoms();
        priceLineLayer.clearPoints();
        netFlowLayer.clearPoints();
        binding.labelSeventh.setText("");
        resetIndLayer(indIndex == 0, false);
        resetIndLayer(indIndex2 == 0, true);

        // 清空交易详情
        if (tradeDetailManager != null) {
            tradeDetailManager.clearTradeData();
        }
    }

    //重置指标图
    private void resetIndLayer(boolean includeVol, boolean isIndex2) {
        if (!isIndex2) {
            volumeLayer.setVisible(includeVol);
            this.indContainer.clearLayers();
            this.indContainer.addLayer(volumeLayer);
        } else {
            volumeLayer2.setVisible(includeVol);
            this.indContainer2.clearLayers();
            this.indContainer2.addLayer(volumeLayer2);
        }
    }

    /**
     * Builds the main pane from the left axis, indContainer and the right axis, and restores the
     * saved indicator. indType 1 always forces volume. For indType 0, a saved index past the end
     * of the tab list falls back to 0. A saved nonzero index is loaded later by onRefresh.
     */
    private GroupLayerOverlap_count3 createIndOverlay() {
        GroupLayerOverlap_count3 groupLayer = new GroupLayerOverlap_count3();
        groupLayer.setLeftAxis(this.indLeftAxis);
        groupLayer.setMainLayer(this.indContainer);
        groupLayer.setRightAxis(this.indRightAxis);
        groupLayer.setWeight(ResUtil.getRInteger(R.integer.quote_minute_ind_weight));

        // 读取上次停留在哪一个指标
        indIndex = Util.getDBHelper().getInt("curMinuteIndPos", 0);
        if (indType == 1 && indIndex != 0) {
            indIndex = 0;
            Util.getDBHelper().putInt("curMinuteIndPos", indIndex);
        }
        if (indType == 0 && indIndex >= vm.indexTabNames.size()) { // 越界时重置为第一个指标
            indIndex = 0;
            Util.getDBHelper().putInt("curMinuteIndPos", indIndex);
        }

        this.indContainer.addLayer(volumeLayer);
        if (indIndex == 0) {
            volumeLayer.setVisible(true);
        }
        return groupLayer;
    }

    /**
     * Like createIndOverlay, for the second pane. It defaults to tab 1, and a saved index past the
     * end becomes min(size-1, 1). With a single tab that is 0, which is volume.
     */
    private GroupLayerOverlap_count3 createIndOverlay2() {
        GroupLayerOverlap_count3 groupLayer2 = new GroupLayerOverlap_count3();
        groupLayer2.setLeftAxis(this.indLeftAxis2);
        groupLayer2.setMainLayer(this.indContainer2);
        groupLayer2.setRightAxis(this.indRightAxis2);
        groupLayer2.setWeight(ResUtil.getRInteger(R.integer.quote_minute_ind_weight));

        groupLayer2.setAutoFit(true);
        groupLayer2.setLineColor(getTheme().l2);
        groupLayer2.setLineWidth(1);

        // 读取第二指标上次停留在哪一个指标
        indIndex2 = Util.getDBHelper().getInt("curMinuteIndPos2", 1);
        if (indType == 0 && indIndex2 >= vm.indexTabNames.size()) {
            indIndex2 = Math.min(vm.indexTabNames.size() - 1, 1);
            Util.getDBHelper().putInt("curMinuteIndPos2", indIndex2);
        }

        this.indContainer2.addLayer(volumeLayer2);
        if (indIndex2 == 0) {
            volumeLayer2.setVisible(true);
        }
        return groupLayer2;
    }

    // 创建底部左侧指标刻度
    private TouchAxisValueLayer createIndLeftAxis(final boolean isSecond) {
        TouchAxisValueLayer axisLayer = new TouchAxisValueLayer();
        axisLayer.setColor(getTheme().t2);
        axisLayer.setCount(2);
        axisLayer.setRange(0, 0);
        axisLayer.setAlign(Paint.Align.LEFT);
        axisLayer.setPadding(10, 5, 0, 5);
        axisLayer.setSampleText("99999.99");
        axisLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        axisLayer.setLastVisible(false);
        axisLayer.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                return vm.indexTabNames.get(isSecond ? indIndex2 : indIndex);
            }
        });

        axisLayer.setTouchListener(new TouchAxisValueLayer.TouchListener() {
            @Override
            public boolean onHitRect(int index, MotionEvent e, RectF bound) {
                if (indType == 0) {
                    showIndSelector(bound, isSecond);
                    return true;
                }
                return false;
            }
        });
        return axisLayer;
    }

    // 创建底部右侧指标刻度
    private AxisValueLayer createIndRightAxis(final boolean isIndex2) {
        AxisValueLayer axisLayer = new AxisValueLayer();
        axisLayer.setLineWidth(0);
        axisLayer.setColor(getTheme().t2);
        axisLayer.setCount(3);
        axisLayer.setRange(0, 0);
        axisLayer.setLastVisible(false);
        axisLayer.setAlign(Paint.Align.RIGHT);
        axisLayer.setSampleText("99999.99");
        axisLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        axisLayer.setShowLabels(true);
        axisLayer.setPadding(0, 5, 10, 5);
        axisLayer.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                // 第一个指标不显示刻度
                if ((indIndex == 0 && !isIndex2) || (indIndex2 == 0 && isIndex2)) {
                    return "";
                }
                // Values are scaled back by 10000 because DataUtils.formatPrice takes the scaled
                // price string.
                return DataUtils.formatPrice(String.valueOf(value * 10000), goods.exchange, goods.category);
            }
        });
        return axisLayer;
    }

    private ContainerLayer createIndContainer() {
        ContainerLayer container = new ContainerLayer();

        container.setLayoutMode(1);
        container.setPadding(0, 3, 0, 0);
        container.setShowBorder(false);
        container.setShowGrid(false);
        container.setAutoFit(true);
        container.setLineColor(getTheme().l2);
        container.setLineWidth(1);
        container.setTickCount(29);
        // The total slot count equals the session's minute count, so indicator bars line up with
        // the price line's minutes.
        container.setTotalCount(tradeInfo.minuteCount);

        // The same test as for the price container in initViews. Those two categories get one
        // explicit gap at firstHalfGap (gap mode 0), and all others use gap mode 3, so the pane
        // splits the session the way the price chart does.
        if (DataUtils.isCategory(goods.category, 8388608L) || DataUtils.isCategory(goods.category, 2147483648L)) {
            container.setGapMode(0);
            container.getGaps().clear();
            container.getGaps().add(tradeInfo.firstHalfGap);
        } else {
            container.getGaps().clear();
            container.setGapMode(3);
        }

        return container;
    }

    /**
     * Volume bars for one pane. A bar is colored by comparing its minute's price with the minute
     * before, or with the previous close for the first minute. Zero volume gets color 0, which is
     * fully transparent in ARGB. When indType is 0, a tap on the bars hides a shown crosshair, or
     * otherwise moves to the next indicator.
     */
    private ColumnarLayer createVolumeLayer(boolean isIndex2) {
        ColumnarLayer ret = new ColumnarLayer();
        ret.setVisibleCount(minuteCount);
        if (vm.showTradeDetail.get()) { // 显示交易明细时
            ret.setBarWidth(ResUtil.dip2px(0.66f));
        } else {
            ret.setBarWidth(ResUtil.dip2px(1.0f));
        }
        ret.setColorProvider(new ChartLayer.ColorProvider() {
            @Override
            public void applyColor(Paint paint, int index) {
                int color = 0;
                ColumnarAtom atom = ret.getAtom(index);
                if (atom.mClose != 0) {
                    // Reads the price at the same index. That works because applyTrendPoints
                    // always adds or replaces price and volume together, so their indexes match.
                    float money = priceLineLayer.getPoint(1, index).value;
                    float prev;
                    if (index > 0) {
                        prev = priceLineLayer.getPoint(1, index - 1).value;
                    } else {
                        prev = vm.closePrice;
                    }
                    int result = FontUtils.getColorByPrice(prev, money);
                    // A flat minute is counted as up, so it is drawn in the up color.
                    if (result == 0) { // 平盘染红
                        result = 1;
                    }
                    color = ColorUtils.getColorByZD(getTheme(), String.valueOf(result));
                }
                paint.setColor(color);
            }
        });
        if (indType == 0) {
            ret.setTouchListener(new ChartLayer.TouchListener() {
                @Override
                public boolean onPress(int index, MotionEvent e) {
                    if (aimView.isAimShown()) {
                        onPageDestroyRefresh();
                        return false;
                    }
                    cycleIndicator(isIndex2);
                    return true;
                }

                @Override
                public boolean onLongPress(int index, MotionEvent e) {
                    return false;
                }
            });
        }
        return ret;
    }

    /**
     * 获取成本价
     */
    private float getCostPrice() {
        if (goods == null) {
            return Float.NaN;
        }
        SecuShareResponse.SecuShare_Response.SecuShare pos = SimulateInfo.getInstance().getPosInfo(goods.getGoodsId());
        if (pos != null) {
            if (pos.getFrozenamount() + pos.getUsableamount() != 0) {
                return Float.valueOf(DataUtils.formatPrice(pos.getDilucostprice(),
                        pos.getExchange(), pos.getCategory()));
            }
        }
        return Float.NaN;
    }

    /**
     * 生成分时指标信息面板文本
     */
    private String buildIndInfoText(int index, boolean isIndex2) {

        float val;
        ContainerLayer containerLayer = isIndex2 ? this.indContainer2 : this.indContainer;
        ColumnarLayer columnarLayer = isIndex2 ? this.volumeLayer2 : this.volumeLayer;
        int currentIndex = isIndex2 ? this.indIndex2 : this.indIndex;

        if (index < 0)
            return "";

        String line;
        String ret = "";
        if (currentIndex == 0) { // 成交量
            if (index >= columnarLayer.getCount())
                return ret;
            line = vm.indexTabNames.get(0) +
                    ":" +
                    QuoteUtil.formatFocusVolume(columnarLayer.getAtom(index).mClose, goods.exchange, goods.category);
            ret = String.format("<font color=\"%s\">%s</font>", getTheme().t2, line);
        } else {

            int layCount = containerLayer.getLayers().size();
            if (layCount == 0)
                return "";

            ret = String.format("<font color=\"%s\">%s</font>", getTheme().t2, vm.indexTabNames.get(currentIndex)) + "&nbsp&nbsp";

            for (int i = 0; i < layCount; i++) {
                ChartLayer layer = containerLayer.getLayerAt(i);
                if (layer instanceof ColumnarLayer) {
                    ColumnarLayer columnarLayerTem = (ColumnarLayer) layer;
                    if (TextUtils.isEmpty(columnarLayerTem.getTitle())) {
                        continue;
                    }
                    if (index >= columnarLayerTem.getCount())
                        continue;
                    val = columnarLayerTem.getAtom(index).mClose;
                    line = columnarLayerTem.getTitle() +
                            ":" +
                            QuoteUtil.formatFocusPrice(val,goods.exchange, goods.category);
                    // Bar colors come from theme.line_ind by the layer's position in the
                    // container, where the volume layer takes position 0.
                    ret += String.format("<font color=\"%s\">%s</font>", getTheme().line_ind[i], line) + "&nbsp&nbsp";
                } else if (layer instanceof LineLayer) {
                    LineLayer layerLineLayer = (LineLayer) layer;
                    for (int j = 0; j < layerLineLayer.getSeriesCount(); j++) {
                        LineLayer.LineSeries series = layerLineLayer.getSeries(j);
                        if (TextUtils.isEmpty(series.getName())) {
                            continue;
                        }
                        if (index >= series.getPoints().size())
                            continue;
                        val = series.getPoints().get(index).value;
                        line = series.getName() +
                                ":" +
                                QuoteUtil.formatFocusPrice(val, goods.exchange, goods.category);
                        ret += String.format("<font color=\"%s\">%s</font>", getTheme().getIndColorStr(vm.indexTabNames.get(currentIndex), series.getName(), j), line) + "&nbsp&nbsp";
                    }
                }
            }
        }
        return ret;
    }

    /**
     * 获取交易标记所对应的索引
     */
    private int findTradeIndex() {
        Calendar cal = Calendar.getInstance(DateUtils.BEIJI_TIMEZONE);
        cal.setTimeInMillis(vm.transactionDetail.getPublishTime());

        int target = cal.get(Calendar.HOUR_OF_DAY) * 100 + cal.get(Calendar.MINUTE);
        if (target <= tradeInfo.from) {
            target = tradeInfo.from + 1;
        }
        // 午间休市时间归到休市开始
        if (tradeInfo.pauseFrom != -1 && tradeInfo.pauseTo != -1) {
            if (target > tradeInfo.pauseFrom && target < tradeInfo.pauseTo) {
                target = tradeInfo.pauseFrom;
            }
        }

        if (target > tradeInfo.to) {
            target = tradeInfo.to;
        }

        if (priceLineLayer.getPointCount(1) > 0) {
            for (int i = 0; i < priceLineLayer.getSize(); i++) {
                LineLayer.LinePoint p = priceLineLayer.getPoint(1, i);
                int idx = (Integer) p.tag;
                if (target == idx) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected void onInitView() {
    }

    private void clearLoading() {
        vm.isLoading.set(false);
    }


    @Override
    public void onPageDestroy() {
        // Disposes the MessageEvent subscription from initViews along with the refresh, setting
        // and account subscriptions, before the base class tears down.
        if (updateSubscription != null && !updateSubscription.isDisposed()) {
            updateSubscription.dispose();
            updateSubscription = null;
        }

        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
            refreshSubscription = null;
        }

        disposeSettingSubscription();
        disposeDetailSubscription();


        super.onPageDestroy();
    }

    /**
     * Requests older tick data for the trade-detail list. Replies go through applyTradeDetails
     * with isReqMoreData set, so they must match the first tick index.
     */
    @Override
    public void onLoadMore() {
        if (tradeDetailManager == null) {
            return;
        }
        // 明细更多数据
        vm.loadBargainData(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Envelope ev) {
                switch (ev.code) {
                    case 0:
                        applyTradeDetails((List) ev.payload, ev.message, true);
                        break;
                    default:
                        break;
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

    /**
     * On return to the page the outline panel state and the detail panel heights are refreshed. HK
     * securities always reload at once. Others use the inherited default refresh, and only when
     * the page is visible and no refresh is already running.
     */
    @Override
    public void onPageResume() {
        super.onPageResume();

        refreshGangziStatus();
        if (tradeDetailManager != null) {
            tradeDetailManager.updateLayoutHeights();
        }

        ObservableField<Goods> source = this.vm.goods;
        if (DataUtils.isHK(source.get().exchange, source.get().category)) {
            onRefresh();
            return;
        }
        if (isSupportVisible() && !refreshing) {
            startDefaultRefresh();
        }
    }

    /**
     * 标的改变的时候
     */
    public void setGoods(Goods g) {
        if (g == null)
            return;

        this.goods = g;

        this.foreignQuote = DataUtils.isForeignQuote(g.exchange, g.category);
    }

    /**
     * 设置横竖屏幕
     */
    public void setLandscape(boolean land) {
        this.landscape = land;
        if (this.vm != null)
            this.vm.landscape.set(land);
    }

    /**
     * 设置信息面板监听器
     */
    public void setMinuteListener(MinuteInfoListener minuteListener) {
        this.minuteListener = minuteListener;
    }

    @Override
    protected void onInitData() {
        // Binds the view model to the layout, so the ObservableFields it sets (flags, texts,
        // pageIndex) drive visibility and text in the binding.
        binding.setPageModel(vm);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> list = new ArrayList<>(1);
        list.add(vm);
        return list;
    }

    /**
     * Skipped during a crosshair drag. The main pane's indicator is requested only when it is not
     * volume, because volume already comes with the trend data.
     */
    @Override
    public void onRefresh() {

        if (dragging) {
            return;
        }

        loadTrendData();

        if (indIndex != 0) {
            loadIndicatorData(vm.indexTabNames.get(indIndex), false);
        }
        if ( hasSecondIndicator() ) {
            if (indIndex2 != 0) {
                loadIndicatorData(vm.indexTabNames.get(indIndex2), true);
            }
        }
    }


    private MinutePageTradeDetailManager tradeDetailManager;


    /**
     * Requests matrix data only while vm.flagR is set. The flag is checked again on the reply, so
     * data that arrives after the flag is cleared is not bound.
     */
    @Override
    public void onMatrixShown() {
        if (!vm.flagR.get()) {
            return;
        }
        vm.loadMatrixData(new Observer<Envelope>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                if (envelope.code == 0) {
                    if (tradeDetailManager != null && vm.flagR.get()) {
                        tradeDetailManager.bindMatrixList((MatrixDataResponse.MatrixData_Response.MatrixData[]) envelope.payload, vm.getMatrixClosePrice());
                    }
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

    /**
     * Requests big orders only while vm.flagS is set and the manager reports that list idle, so
     * requests do not overlap.
     */
    @Override
    public void onZlddShown() {
        if (!vm.flagS.get()) {
            return;
        }

        if (tradeDetailManager != null && tradeDetailManager.isZlddListIdle()) {
            vm.loadBigOrder(new Observer<Envelope>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Envelope envelope) {
                    tradeDetailManager.onZlddReceived(envelope);
                }


                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Order matters here. goods and tradeInfo decide minuteCount before any layer is created,
     * because each layer copies it in setVisibleCount. Axes and containers are created before the
     * overlay groups that hold them. chartView receives the price group, then the time axis, then
     * the indicator pane(s), and that order is their order on screen.
     */
    @Override
    public void initViews() {
        binding = (PageMinuteBinding) inflateBinding(R.layout.page_minute);
        vm = new QuoteViewModel();
        vm.setGoods(goods);
        vm.landscape.set(landscape);

        Goods g = goods;
        indType = GoodsUtil.getMinuteIndType(g.exchange, g.category);
        vm.secondIndShown.set(hasSecondIndicator());
        tradeInfo = QuoteTradeUtil.getTradeInfoBeijing(g.exchange, g.category);
        minuteCount = tradeInfo.minuteCount;
        vm.setMaxPoints(minuteCount);

        chartView = binding.chartView;
        aimView = binding.aimView;

        aimView.setColor(getTheme().c8);
        aimView.setIsShowHLine(true);
        aimView.setIsShowVLine(true);

        priceRightAxis = new AxisValueLayer();
        priceRightAxis.setLineWidth(0);
        priceRightAxis.setColor(getTheme().t2);
        priceRightAxis.setCount(3);
        priceRightAxis.setRange(0, 0);
        priceRightAxis.setAlign(Paint.Align.RIGHT);
        priceRightAxis.setSampleText("-99.99%");
        priceRightAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        priceRightAxis.setPadding(0, 5, 10, 5);
        priceRightAxis.setColorProvider(new ChartLayer.ColorProvider() {
            @Override
            public void applyColor(Paint paint, int index) {
                // The three labels are colored by position: label 0 in c1, label 2 in c3, and the
                // middle one in the neutral t2.
                if (index == 0) {
                    paint.setColor(getTheme().c1);
                } else if (index == 2) {
                    paint.setColor(getTheme().c3);
                } else {
                    paint.setColor(getTheme().t2);
                }
            }
        });
        priceRightAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float v) {
                return DataUtils.formatFloat2Percent(v);
            }
        });

        priceLeftAxis = new TouchAxisValueLayer();
        priceLeftAxis.setColor(getTheme().t2);
        priceLeftAxis.setCount(3);
        priceLeftAxis.setLineWidth(0);
        priceLeftAxis.setRange(0, 0);
        priceLeftAxis.setAlign(Paint.Align.LEFT);
        priceLeftAxis.setSampleText("99999.99");
        priceLeftAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        priceLeftAxis.setPadding(10, 5, 0, 5);
        priceLeftAxis.setColorProvider(new ChartLayer.ColorProvider() {
            @Override
            public void applyColor(Paint paint, int index) {
                if (index == 0) {
                    paint.setColor(getTheme().c1);
                } else if (index == 2) {
                    paint.setColor(getTheme().c3);
                } else {
                    paint.setColor(getTheme().t2);
                }
            }
        });
        priceLeftAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                return DataUtils.formatPrice(String.valueOf(value * 10000), goods.exchange, goods.category);
            }
        });

        priceLineLayer = new LineLayer();
        priceLineLayer.setVisibleCount(minuteCount);
        LineLayer.LineStyle averageStyle = new LineLayer.LineStyle(
                ResUtil.getRColor(R.color.line_average),
                ResUtil.dip2px(1));
        // Slot 0 is the average line and slot 1 the price line. applyTrendPoints and every lookup
        // in this class depend on these slot numbers.
        priceLineLayer.setSeries(0, new LineLayer.LineSeries(2, averageStyle));
        LineLayer.LineStyle priceStyle = new LineLayer.LineStyle(
                Theme.c8,
                ResUtil.dip2px(1)
        ).setFill(false);
        priceStyle.setFill(true);
        priceStyle.setGradientColors(
                ColorUtils.formatColor(20, Theme.c8),
                ColorUtils.formatColor(0, Theme.c8));
        priceLineLayer.setSeries(1, new LineLayer.LineSeries(3, priceStyle));
        // The first tap shows the crosshair at the tapped minute. A tap while it is shown hides
        // it.
        priceLineLayer.setTouchListener(new ChartLayer.TouchListener() {
            @Override
            public boolean onPress(int index, MotionEvent e) {
                if (aimView.isAimShown()) {
                    onPageDestroyRefresh();
                } else if (index >= 0) {
                    showAimAt(index);
                }
                return true;
            }

            @Override
            public boolean onLongPress(int index, MotionEvent event) {
                return false;
            }
        });
        // The gesture is classified once the finger has moved more than 20px. Mostly horizontal,
        // for example dx 25 and dy 10, starts drag mode and shows the crosshair. Mostly vertical,
        // for example dx 5 and dy 30, hands the touch back to the parent so it can scroll. Smaller
        // moves keep being checked.
        priceLineLayer.setDragListener(new ChartLayer.DragListener() {
            @Override
            public boolean onUp(MotionEvent e) {
                dragStartPoint = null;
                dragging = false;
                setParentTouchIntercept(false);
                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                setParentTouchIntercept(true);
                dragStartPoint = new PointF(e.getRawX(), e.getRawY());
                return false;
            }

            @Override
            public boolean onMove(int index, MotionEvent e) {
                if (dragStartPoint != null) {
                    if (!dragging) {
                        PointF destPoint = new PointF(e.getRawX(), e.getRawY());
                        float disX = Math.abs(destPoint.x - dragStartPoint.x);
                        float disY = Math.abs(destPoint.y - dragStartPoint.y);
                        Logger.debug("MP Drag", "touch move:" + e.getX() + "," + e.getY());
                        if (disX > disY && disX > 20) { //dx dy 都很小的时候忽略
                            dragStartPoint = null;
                            dragging = true;
                            showAimAt(index);
                        }
                        if (disY > disX && disY > 20) {
                            dragging = false;
                            setParentTouchIntercept(false);
                            dragStartPoint = null;
                        }
                    }
                }
                // In drag mode every move moves the crosshair to the minute under the finger.
                if (dragging) {
                    updateAimInfo(index);
                }
                return false;
            }

            @Override
            public boolean onSingleTap(int index, MotionEvent e) {
                return false;
            }

            @Override
            public boolean onLongPress(int index, MotionEvent e) {
                return false;
            }
        });

        // 主力净流
        netFlowLayer = new LineLayer();
        // Net flow keeps its own series and range, drawn over the price area in the same
        // container.
        netFlowLayer.setPadding(0, 0, 1, 0);
        netFlowLayer.setShowPoints(true);
        netFlowLayer.setVisibleCount(minuteCount);
        netFlowLayer.setShowLine(true);
        LineLayer.LineStyle lineStyle = new LineLayer.LineStyle(
                ThemeUtil.getTheme().l_6,
                ResUtil.dip2px(1));
        netFlowLayer.setSeries(0, new LineLayer.LineSeries(0, lineStyle));

        ContainerLayer c;
        c = new ContainerLayer();
        c.setPadding(0, 10, 1, 25);
        c.setAutoFit(true);
        c.setLineColor(getTheme().l2);
        c.setLineWidth(1);
        c.setTickCount(29);
        c.setShowBorder(false);
        c.setSplitCount(2);
        c.setBorderColor(getTheme().l3);
        c.setShowGrid(false);
        c.setLayoutMode(3);
        c.setTotalCount(tradeInfo.minuteCount);
        // The same two-category gap rule as createIndContainer, so the price chart and the
        // indicator panes break the session at the same slot.
        if (DataUtils.isCategory(goods.category, 8388608L) || DataUtils.isCategory(goods.category, 2147483648L)) {
            c.setGapMode(0);
            c.getGaps().clear();
            c.getGaps().add(tradeInfo.firstHalfGap);
        } else {
            c.getGaps().clear();
            c.setGapMode(3);
        }
        c.addLayer(priceLineLayer);
        c.addLayer(netFlowLayer);

        GroupLayerOverlap_count3 chartGroupLayer = new GroupLayerOverlap_count3();
        chartGroupLayer.setLeftAxis(priceLeftAxis);
        chartGroupLayer.setMainLayer(c);
        chartGroupLayer.setRightAxis(priceRightAxis);
        chartGroupLayer.setWeight(ResUtil.getRInteger(R.integer.quote_minute_line_weight2));
        chartView.addLayer(chartGroupLayer);


        // 底部X坐标
        timeAxisLayer = new AxisLabelLayer();
        timeAxisLayer.setSlotCount(tradeInfo.minuteCount);
        timeAxisLayer.setColor(getTheme().t2);
        // Labels go on the first slot (the open), the last slot (the close) and, for CN securities
        // with a lunch pause, slot firstHalfGap-1 (pause start and end). Times are HHmm with "00"
        // appended, for example 930 becomes "93000".
        timeAxisLayer.addPositionedLabel(DateUtils.formatTimeH_M(tradeInfo.from + "00"), 0);
        if (GoodsUtil.isCnGoods(g.exchange)) {
            if (tradeInfo.pauseFrom != -1 && tradeInfo.pauseTo != -1) {
                String str = DateUtils.formatTimeH_M(tradeInfo.pauseFrom + "00") + "/" + DateUtils.formatTimeH_M(tradeInfo.pauseTo + "00");
                timeAxisLayer.addPositionedLabel(str, tradeInfo.firstHalfGap - 1);
            }
        }
        timeAxisLayer.addPositionedLabel(DateUtils.formatTimeH_M(tradeInfo.to + "00"), tradeInfo.minuteCount - 1);
        timeAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        timeAxisLayer.setPadding(10, 4, 10, 4);
        timeAxisLayer.setLineWidth(1);
        timeAxisLayer.setLineColor(getTheme().l2);
        timeAxisLayer.setMinHeight(ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h));
        chartView.addLayer(timeAxisLayer);

        // 底部成交量区域
        volumeLayer = createVolumeLayer(false);
        volumeLayer2 = createVolumeLayer(true);
        // 底部左侧指标刻度
        indLeftAxis = createIndLeftAxis(false);
        indLeftAxis2 = createIndLeftAxis(true);
        // 底部右侧指标刻度
        indRightAxis = createIndRightAxis(false);
        indRightAxis2 = createIndRightAxis(true);
        // 底部指标区域
        indContainer = createIndContainer();
        indContainer2 = createIndContainer();

        // 指标组装
        if (indType != 2) {
            chartView.addLayer(createIndOverlay());
            indOverlapLayer = createIndOverlay2();
            if ( hasSecondIndicator() ) {
                chartView.addLayer(indOverlapLayer);
            }
            indHintShown = Util.getDBHelper().getBoolean("keyMinuteIndHint", false); // 读取上次有没有提示过
        } else {
            indHintShown = true;
        }

        // The manager exists only when trade details are enabled at creation. Every later use
        // checks it for null.
        if (vm.showTradeDetail.get()) {
            tradeDetailManager = new MinutePageTradeDetailManager(this, vm);
            tradeDetailManager.setGoods(goods);
            tradeDetailManager.setBinding(binding);
            tradeDetailManager.setListener(this);
        }

        EventBus.getInstance().toObservable(MessageEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessageEvent>() {
                    @Override
                    public void onNext(MessageEvent event) {
                        // event.type is compared with this security's goods id. Events for other
                        // securities are ignored.
                        if (vm == null || event == null || event.type != goods.getGoodsId())
                            return;
                        if (vm.ownerInfo == null)
                            vm.ownerInfo = new ObservableField<>();
                        vm.ownerInfo.set(event);
                        // While the owner info is enabled both price axes are hidden, and
                        // disabling it shows them again.
                        if (vm.ownerInfo.get().enabled) {
                            if (priceLeftAxis != null)
                                priceLeftAxis.setVisible(false);
                            if (priceRightAxis != null)
                                priceRightAxis.setVisible(false);
                        } else {
                            if (priceLeftAxis != null)
                                priceLeftAxis.setVisible(true);
                            if (priceRightAxis != null)
                                priceRightAxis.setVisible(true);
                        }
                        chartView.postInvalidate();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        updateSubscription = d;
                    }
                });

        binding.iconHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The crosshair is hidden before the orientation flips. The orientation only
                // changes when the host activity is a QuoteHomeAct.
                MinutePage.this.onPageDestroyRefresh();
                EMActivity act = MinutePage.this.getEMActivity();
                if (act instanceof QuoteHomeAct) {
                    ((QuoteHomeAct) act).toggleOrientation();
                }
            }
        });

        setupClickListeners();
        subscribeSettingEvent();
        subscribeAccountEvent();
        subscribeRefreshEvent();
        refreshGangziStatus();
        if (tradeDetailManager != null) {
            tradeDetailManager.updateLayoutHeights();
        }
    }

    /**
     * As written it returns false. The second pane is therefore built but never added to
     * chartView, and onRefresh and updateAimInfo skip its loads and labels.
     */
    private boolean hasSecondIndicator() {
        return false;
    }
}
