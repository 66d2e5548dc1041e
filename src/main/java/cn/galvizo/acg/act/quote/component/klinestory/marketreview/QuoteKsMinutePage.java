/*
 * Draws an intraday minute chart for one goods on the trading date held in the shared
 * CoreFunViewModel's selectedTime, together with buy/sell level lists and a net-flow text.
 * onPageCreated builds the chart layers in setupChart and then observeTradeDate starts listening
 * to selectedTime. Each date change clears the chart and both lists, then calls onRefresh, which
 * sends the minute-history and buy/sell requests through TrendViewModel. Replies whose date no
 * longer matches selectedTime are dropped. applyHisMin fills the layers and derives price and
 * percent ranges that are symmetric around the previous close. setGoodsAndModel must run before
 * the page is created, because setupChart reads model.goods and observeTradeDate registers on
 * quoteModel.
 */
package cn.galvizo.acg.act.quote.component.klinestory.marketreview;

import android.graphics.Paint;

import androidx.databinding.Observable;

import cn.galvizo.acg.act.quote.BsMultiLevItem;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.FontUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageQuoteKsMinuteBinding;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.chart.layers.container.ContainerLayer;
import cn.galvizo.sky.libs.chart.layers.container.GroupLayerOverlap_count3;
import cn.galvizo.sky.libs.chart.layers.container.GroupLayerOverlap_count3;
import cn.galvizo.sky.libs.chart.layers.entity.AxisLabelLayer;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer;
import cn.galvizo.sky.libs.chart.layers.entity.LineLayer;
import cn.galvizo.sky.libs.chart.layers.entity.TouchAxisValueLayer;
import cn.galvizo.ycstock.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nano.BuyingSellingResponse;
import nano.HisMinResponse;

/**
 * 大盘复盘 - 分时图
 */
public class QuoteKsMinutePage extends BindingPageImpl {

    /**
     * Inflated in initViews; every later step reaches views through it, so it is null until
     * initViews runs.
     */
    private PageQuoteKsMinuteBinding binding;

    /**
     * Holds the goods and the two buy/sell lists (dataItems for the sell side, detailItems for the
     * buy side), sends both requests, and is the page's only request task.
     */
    private TrendViewModel model = new TrendViewModel();
    /**
     * Supplied by setGoodsAndModel; its selectedTime is the trading date that drives loading and
     * that every reply is checked against.
     */
    private CoreFunViewModel quoteModel;

    private ChartView chartView;

    /**
     * Right-hand axis in fractions of prevClose; applyHisMin sets its range to plus and minus
     * maxPercentValue.
     */
    private AxisValueLayer percentAxis;
    private TouchAxisValueLayer priceAxis;

    /**
     * Series 0 is the average price and series 1 the last price; setVolumeBarColor reads series 1
     * by bar index, so points and bars must be added in the same order.
     */
    private LineLayer priceLine;
    /**
     * One series of raw getAmt values, drawn centred at zero inside the same group as the price
     * lines.
     */
    private LineLayer netFlowLine;
    private ColumnarLayer volumeBars;

    private AxisLabelLayer timeAxis;
    private QuoteTradeUtil.TradeInfo tradeInfo;

    /**
     * Replaced in setupChart by the trade info's minute count; loadHisMin treats a priceLine of
     * exactly this many points as a complete day.
     */
    private int minuteCount = 240;

    /**
     * Previous close in price units (the raw value divided by 10000); it stays 0 until the first
     * applyHisMin and is the reference for the first volume bar's colour.
     */
    private float prevClose = 0.0f;

    private ContainerLayer volumeGroup;

    /**
     * Registered in observeTradeDate and removed in onPageDestroy; the null check covers a page
     * destroyed before it was created.
     */
    private Observable.OnPropertyChangedCallback tradeDateCallback;

    @Override
    protected void onInitData() {
        binding.setModel(model);
    }

    @Override
    protected void onInitView() {

    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return Arrays.asList(model);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public QuoteKsMinutePage setGoodsAndModel(Goods goods, CoreFunViewModel quoteModel) {
        model.setGoods(goods);
        this.quoteModel = quoteModel;
        return this;
    }

    @Override
    public void onPageDestroy() {
        // Detaching from the shared selectedTime stops a destroyed page from clearing and
        // reloading its chart on later date changes.
        if (tradeDateCallback != null) {
            quoteModel.indicatorStore.selectedTime.removeOnPropertyChangedCallback(tradeDateCallback);
            tradeDateCallback = null;
        }
        super.onPageDestroy();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // Refreshes only while visible and not already refreshing, so repeated resumes do not
        // stack requests.
        if (isSupportVisible() && !refreshing) {
            startDefaultRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // selectedTime is cast to int; a value of 0 or less makes both loaders return without
        // sending anything.
        loadHisMin((int) quoteModel.indicatorStore.selectedTime.get());

        loadBuySell((int) quoteModel.indicatorStore.selectedTime.get());
    }

    @Override
    public void initViews() {
        // The view is built here: onInitData binds it, and onPageCreated runs only on a page with a view.
        setBackgroundColor(-2);
        binding = (PageQuoteKsMinuteBinding) inflateBinding(R.layout.page_quote_ks_minute);
    }

    @Override
    public void onPageCreated() {
        super.onPageCreated();

        setupChart();

        observeTradeDate();
    }

    /**
     * 加载买卖盘，非当日且已有数据时不再请求
     */
    private void loadBuySell(int goodsTime) {
        if (goodsTime <= 0) {
            return;
        }

        // A past date's book is loaded once: if either side already has items, no request is sent.
        // Today's book is requested on every refresh. The date callback empties both lists first,
        // so a newly selected date always loads.
        if (!QuoteKsStoryViewModel.isToday(goodsTime) && (Util.isNotEmpty(model.detailItems) || Util.isNotEmpty(model.dataItems))) {
            return;
        }

        model.loadBuyingSelling(goodsTime, new BaseObserver<BuyingSellingResponse.BuyingSelling_Response>() {
            @Override
            public void onNext(BuyingSellingResponse.BuyingSelling_Response res) {
                applyBuySell(res);
            }
        });
    }

    /**
     * 加载历史分时，数据已满时不再请求
     */
    private void loadHisMin(int currentDate) {
        if (currentDate <= 0) {
            return;
        }

        boolean isToday = QuoteKsStoryViewModel.isToday(currentDate);

        // With minuteCount 240 and 240 points already drawn, no request is sent; any smaller count
        // reloads the whole day.
        if (priceLine.getSize() == minuteCount) {
            return;
        }

        model.loadHisMin(currentDate, new BaseObserver<HisMinResponse.HisMin_Response>() {
            @Override
            public void onNext(HisMinResponse.HisMin_Response res) {
                applyHisMin(res);
            }
        });
    }

    /** 初始化分时图、时间轴和成交量图层 */
    private void setupChart() {
        // The trade info depends on exchange and category; its minute count sizes every layer and
        // the model's data length so all series share one slot count.
        tradeInfo = QuoteTradeUtil.getTradeInfoBeijing(model.goods.exchange, model.goods.category);
        minuteCount = tradeInfo.minuteCount;
        model.setDataLength(minuteCount);

        chartView = binding.chartMinute;

        percentAxis = new AxisValueLayer();
        percentAxis.setBorderWidth(0);
        percentAxis.setColor(getTheme().textLevel2);
        percentAxis.setCount(3);
        // The range starts empty at (0, 0) and is set by applyHisMin once data arrives.
        percentAxis.setValueRange(0, 0);
        percentAxis.setAlign(Paint.Align.RIGHT);
        percentAxis.setSampleText("-99.99%");
        percentAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        percentAxis.setPadding(0, 5, 10, 5);
        // Colour is chosen by label index in setTimeLabelColor.
        percentAxis.setColorProvider((p, s) -> setTimeLabelColor(p, s));
        percentAxis.setFormatter(percent -> DataUtils.formatFloat2Percent(percent));

        priceAxis = new TouchAxisValueLayer();
        priceAxis.setColor(getTheme().textLevel2);
        priceAxis.setCount(3);
        priceAxis.setBorderWidth(0);
        priceAxis.setValueRange(0, 0);
        priceAxis.setAlign(Paint.Align.LEFT);
        priceAxis.setSampleText("99999.99");
        priceAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        priceAxis.setPadding(10, 5, 0, 5);
        priceAxis.setColorProvider((p, s) -> setPriceLabelColor(p, s));
        // Labels go through formatPriceLabel, which rescales to the raw integer price before
        // formatting.
        priceAxis.setFormatter(price -> formatPriceLabel(price));

        // 均价线(0)与价格线(1)
        priceLine = new LineLayer();
        priceLine.setVisibleCount(minuteCount);

        final int trend_stroke = ResUtil.dip2px(1);
        // Series 0 draws the average price in the line_average colour; series 1 draws the last
        // price in the theme's minute colour without fill.
        priceLine.setSeries(0,
                new LineLayer.LineSeries(2,
                        new LineLayer.LineStyle(ResUtil.getRColor(R.color.line_average), trend_stroke)));
        priceLine.setSeries(1,
                new LineLayer.LineSeries(3,
                        new LineLayer.LineStyle(getTheme().line_minute, trend_stroke)
                                .setFill(false)));

        // 主力净流线
        netFlowLine = new LineLayer();
        netFlowLine.setPadding(0, 0, 1, 0);
        netFlowLine.setOverlayMode(true);
        netFlowLine.setVisibleCount(minuteCount);
        // Centring at zero works with the symmetric range applyHisMin sets, so positive and
        // negative flow sit on either side of the middle.
        netFlowLine.setCenterAtZero(true);

        int netflowColor = ThemeUtil.getTheme().lineAltLevel6;
        int netflowStroke = ResUtil.dip2px(1);
        netFlowLine.setSeries(0,
                new LineLayer.LineSeries(0,
                        new LineLayer.LineStyle(netflowColor, netflowStroke)));

        ContainerLayer priceLineGroup = new ContainerLayer();
        priceLineGroup.setPadding(0, 10, 1, 25);
        priceLineGroup.setShowBorder(true);
        priceLineGroup.setBorderColor(getTheme().lineLevel2);
        priceLineGroup.setBorderWidth(1);
        priceLineGroup.setBorderSides(29);
        priceLineGroup.setGridDashed(false);
        priceLineGroup.setLineWidth(2);
        priceLineGroup.setGridColor(getTheme().lineLevel3);
        priceLineGroup.setFillEnabled(false);
        priceLineGroup.setHorizontalGridCount(1);

        priceLineGroup.setTotalCount(tradeInfo.minuteCount);
        // For goods matching either category flag, the grid has no vertical lines and a single gap
        // at firstHalfGap; all other goods get three vertical lines and no gaps.
        if(DataUtils.isCategory(model.goods.category, 8388608L) || DataUtils.isCategory(model.goods.category, 2147483648L)){
            priceLineGroup.setVerticalGridCount(0);
            priceLineGroup.getGaps().clear();
            priceLineGroup.getGaps().add(tradeInfo.firstHalfGap);
        }else {
            priceLineGroup.getGaps().clear();
            priceLineGroup.setVerticalGridCount(3);
        }
        priceLineGroup.addLayer(priceLine);
        priceLineGroup.addLayer(netFlowLine);

        // The price axis is on the left, the lines in the middle and the percent axis on the
        // right; the resource weight sets this block's share against the volume block's weight.
        GroupLayerOverlap_count3 priceLay = new GroupLayerOverlap_count3();
        priceLay.setLeftAxis(priceAxis);
        priceLay.setMainLayer(priceLineGroup);
        priceLay.setRightAxis(percentAxis);
        priceLay.setWeight(ResUtil.getRInteger(R.integer.quote_minute_line_weight));
        chartView.addLayer(priceLay);

        // 时间轴
        timeAxis = new AxisLabelLayer();
        timeAxis.setSlotCount(tradeInfo.minuteCount);
        timeAxis.setColor(getTheme().textLevel2);
        // Trade times get "00" appended before formatH_M; the open label sits at slot 0 and the
        // close label at the last slot.
        timeAxis.addPositionedLabel(DateUtils.formatTimeH_M(tradeInfo.from + "00"), 0);

        // For CN goods whose pause has both ends set (neither is -1), a combined "start/end" label
        // is placed at slot firstHalfGap - 1, the last slot of the first half.
        if(GoodsUtil.isCnGoods(model.goods.exchange) && (tradeInfo.pauseFrom!=-1 && tradeInfo.pauseTo !=-1)){
            String startTime = DateUtils.formatTimeH_M(tradeInfo.pauseFrom + "00");
            String endTime = DateUtils.formatTimeH_M(tradeInfo.pauseTo + "00");
            String middleTime = startTime + "/" + endTime;
            timeAxis.addPositionedLabel(middleTime, tradeInfo.firstHalfGap - 1);
        }

        timeAxis.addPositionedLabel(DateUtils.formatTimeH_M(tradeInfo.to + "00"), tradeInfo.minuteCount - 1);
        timeAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        timeAxis.setPadding(10, 4, 10, 4);
        timeAxis.setShowBorder(false);
        timeAxis.setBorderWidth(1);
        timeAxis.setBorderColor(getTheme().lineLevel2);
        timeAxis.setMinHeight(ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h));
        chartView.addLayer(timeAxis);

        // 成交量柱
        volumeBars = new ColumnarLayer();
        volumeBars.setVisibleCount(minuteCount);
        volumeBars.setBarSpacing(ResUtil.dip2px(0.66f));
        // Each bar's colour comes from the price move at its minute, computed in
        // setVolumeBarColor.
        volumeBars.setColorProvider((p, s) -> setVolumeBarColor(p, s));

        // This right-hand axis shows no numbers: its formatter always returns the fixed text
        // "成交量", the touch value is off and the last of its two labels is hidden.
        TouchAxisValueLayer secondaryLableLayer = new TouchAxisValueLayer();
        secondaryLableLayer.setColor(getTheme().textLevel2);

        secondaryLableLayer.setCount(2);
        secondaryLableLayer.setLastVisible(false);
        secondaryLableLayer.setValueRange(0, 0);
        secondaryLableLayer.setAlign(Paint.Align.LEFT);
        secondaryLableLayer.setPadding(10, 5, 0, 5);
        secondaryLableLayer.setSampleText("99999.99");
        secondaryLableLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        secondaryLableLayer.setShowTouchValue(false);
        secondaryLableLayer.setFormatter(secondary -> "成交量");

        volumeGroup = new ContainerLayer();
        volumeGroup.setPadding(0, 3, 0, 1);
        volumeGroup.addLayer(volumeBars);
        volumeGroup.setGridDashed(false);
        volumeGroup.setFillEnabled(false);
        volumeGroup.setShowBorder(true);
        volumeGroup.setHorizontalGridCount(1);
        volumeGroup.setVerticalGridCount(4);
        volumeGroup.setBorderColor(getTheme().lineLevel2);
        volumeGroup.setBorderWidth(1);
        volumeGroup.setBorderSides(29);
        GroupLayerOverlap_count3 layerGroup2 = new GroupLayerOverlap_count3();
        layerGroup2.setRightAxis(secondaryLableLayer);
        layerGroup2.setMainLayer(volumeGroup);

        layerGroup2.setWeight(ResUtil.getRInteger(R.integer.quote_minute_ind_weight));
        chartView.addLayer(layerGroup2);
    }

    private void observeTradeDate() {
        tradeDateCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The old day's points, bars, text and lists are cleared before onRefresh. An
                // empty priceLine passes loadHisMin's full-day check, and empty lists let
                // loadBuySell request a past date.
                priceLine.clearPoints();
                netFlowLine.clearPoints();
                volumeBars.clearAtoms();
                chartView.postInvalidate();
                binding.tvNetFlow.setText("");

                model.detailItems.clear();
                model.dataItems.clear();
                onRefresh();
            }
        };
        quoteModel.indicatorStore.selectedTime.addOnPropertyChangedCallback(tradeDateCallback);
    }

    /**
     * Used for the percent axis: index 0 gets contentLevel1, index 2 gets contentLevel3, and any
     * other index gets textLevel2.
     */
    private void setTimeLabelColor(Paint p, int i) {
        if (i == 0) {
            p.setColor(getTheme().contentLevel1);
        } else if (i == 2) {
            p.setColor(getTheme().contentLevel3);
        } else {
            p.setColor(getTheme().textLevel2);
        }
    }

    private void setPriceLabelColor(Paint p, int series) {
        if (series == 0) {
            p.setColor(getTheme().contentLevel1);
        } else if (series == 2) {
            p.setColor(getTheme().contentLevel3);
        } else {
            p.setColor(getTheme().textLevel2);
        }
    }

    private String formatPriceLabel(float price) {
        // Axis values are in price units, so multiplying by 10000 restores the raw scale
        // DataUtils.formatPrice receives; for example, 12.5 becomes "125000.0".
        String value = String.valueOf(price * 10000);
        return DataUtils.formatPrice(value, model.goods.exchange, model.goods.category);
    }

    private void setVolumeBarColor(Paint p, int index) {
        // Atoms whose mClose is 0 keep colour 0, which Android draws as fully transparent.
        int color = 0;
        ColumnarAtom atom = volumeBars.getAtom(index);
        if (atom.mClose != 0) {
            float priceValue = priceLine.getPoint(1, index).value;

            // Compares this minute's last price with the previous minute's, or with prevClose for
            // minute 0.
            float prevPriceValue = index > 0 ? priceLine.getPoint(1, index - 1).value : prevClose;
            int zd = FontUtils.getColorByPrice(prevPriceValue, priceValue);
            // An unchanged result of 0 is mapped to 1, so flat minutes take the same colour as
            // result 1.
            zd = zd == 0 ? 1 : zd;
            color = ColorUtils.getColorByZD(getTheme(), String.valueOf(zd));
        }
        p.setColor(color);
    }

    /**
     * The label is the buy or sell prefix plus a 1-based level, so index 0 gives level 1. A null
     * entry keeps the default price and volume but still gets its label and lastClose.
     */
    private BsMultiLevItem buildBuySellItem(BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling.MarketData item, int index, int prevClosePrice, boolean isSell) {
        BsMultiLevItem buySell = new BsMultiLevItem();
        String prefix = isSell ? ResUtil.getRString(R.string.quote_minute_sell) : ResUtil.getRString(R.string.quote_minute_buy);
        buySell.label = prefix + (index + 1);

        if (item != null) {
            buySell.price = item.getPrice();
            buySell.volume = item.getVolume();
        }

        buySell.lastClose = prevClosePrice;
        return buySell;
    }

    private void applyBuySell(BuyingSellingResponse.BuyingSelling_Response res) {
        // A reply for a date other than the one now selected is ignored, so a slow reply cannot
        // overwrite a newer date.
        if ((int) res.getGoodsTime() != quoteModel.indicatorStore.selectedTime.get()) {
            return;
        }

        BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling outputParams = res.outputParams;

        // Each side is replaced only when the reply has entries; an empty side leaves the previous
        // list. clear plus addAll keeps the model's same list objects.
        if (Util.isNotEmpty(outputParams.selling)) {
            List<BsMultiLevItem> dataList = new ArrayList<>();
            for (int i = 0; i < outputParams.selling.length; i++) {
                BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling.MarketData item = outputParams.selling[i];
                dataList.add(buildBuySellItem(item, i, res.getClosePrice(), true));
            }

            model.dataItems.clear();
            model.dataItems.addAll(dataList);
        }

        if (Util.isNotEmpty(outputParams.buying)) {
            List<BsMultiLevItem> dataList = new ArrayList<>();
            for (int i = 0; i < outputParams.buying.length; i++) {
                BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling.MarketData item = outputParams.buying[i];
                dataList.add(buildBuySellItem(item, i, res.getClosePrice(), false));
            }

            model.detailItems.clear();
            model.detailItems.addAll(dataList);
        }
    }

    /** 更新分时、主力净流和成交量数据 */
    private void applyHisMin(HisMinResponse.HisMin_Response res) {
        // A stale reply for a previous selection is discarded.
        if (res.output.getTradeDate() != quoteModel.indicatorStore.selectedTime.get()) {
            return;
        }

        HisMinResponse.HisMin_Response.his_ln.his_pt[] linedata = res.output.dataLine;
        int size = Util.lengthEx(linedata);
        // An empty reply leaves the current chart as it is.
        if (size <= 0) {
            return;
        }

        priceLine.clearPoints();
        netFlowLine.clearPoints();
        volumeBars.clearAtoms();

        // Prices arrive as integers scaled by 10000; a raw 123400 becomes 12.34.
        prevClose = res.output.getClosePrice() / 10000f;

        for (int i = 0; i < size; i++) {
            HisMinResponse.HisMin_Response.his_ln.his_pt item = linedata[i];
            float priceValue = item.getPrc() / 10000f;
            float avgPriceValue = item.getAve() / 10000f;
            int time = item.getTime();
            long vol = item.getVol();
            long amt = item.getAmt();

            // Both price series share the minute's time; the net-flow point takes getAmt unscaled.
            priceLine.addPoint(1, new LineLayer.LinePoint(priceValue, time));
            priceLine.addPoint(0, new LineLayer.LinePoint(avgPriceValue, time));

            netFlowLine.addPoint(0, new LineLayer.LinePoint(amt, time));

            volumeBars.addAtom(new ColumnarAtom(vol));
        }

        float maxPriceValue = 0;
        float minPriceValue = 0;
        float maxPercentValue = 0.1f;

        // computeRange is read as [max, min]; if it returns null, the ranges stay 0 to 0 and the
        // percent stays at 0.1.
        float[] extremum = priceLine.computeRange();
        if (extremum != null) {
            float max = extremum[0];
            float min = extremum[1];
            // For a flat day at prevClose, a fixed band of plus or minus 10% is used; prevClose 10
            // gives 9 to 11, and the percent range stays at 0.1.
            if (max == prevClose && min == prevClose) {
                minPriceValue = prevClose * .9f;
                maxPriceValue = prevClose * 1.1f;
            } else {
                // Otherwise the range is centred on prevClose with a half-height equal to the
                // farther extreme. For prevClose 10, max 10.3 and min 9.8, the distance is 0.3,
                // the range is 9.7 to 10.3 and the percent is 0.03.
                float maxDistance = Math.abs(min - prevClose);
                float minDistance = Math.abs(max - prevClose);
                float extremumDistance = maxDistance > minDistance ? maxDistance : minDistance;

                minPriceValue = prevClose - extremumDistance;
                maxPriceValue = prevClose + extremumDistance;

                // With prevClose 0 the BigDecimal division is skipped and the percent stays at
                // 0.1; otherwise the percent is rounded half-up to 4 places.
                if (prevClose > 0) {
                    maxPercentValue = new BigDecimal(extremumDistance)
                            .divide(new BigDecimal(prevClose), 4, BigDecimal.ROUND_HALF_UP)
                            .floatValue();
                }
            }
        }

        priceAxis.setValueRange(maxPriceValue, minPriceValue);
        percentAxis.setValueRange(maxPercentValue, -maxPercentValue);
        priceLine.setValueRange(maxPriceValue, minPriceValue);

        // The range is plus and minus 1.3 times the largest absolute flow; for flows from -500 to
        // 200 it is plus and minus 650.
        float[] flowExtremum = netFlowLine.computeRange();
        float maxAbsFlow = Math.max(Math.abs(flowExtremum[0]), Math.abs(flowExtremum[1]));
        netFlowLine.setValueRange(maxAbsFlow * 1.3f, -maxAbsFlow * 1.3f);

        volumeBars.computeRange();

        // Lays the layers out again so the volume bars take the range just computed.
        chartView.refresh();

        // Shows the last minute's flow, cast to long and formatted as an amount.
        String info = String.format("主力净流:%s", DataUtils.formatAmount((long) netFlowLine.getLastPoint(0).value));
        binding.tvNetFlow.setText(info);
    }
}
