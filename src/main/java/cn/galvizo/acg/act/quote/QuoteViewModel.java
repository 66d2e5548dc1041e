/*
 * Acts as the view model behind a stock quote page: for the goods passed to setGoods it builds
 * protobuf requests for the intraday trend, indicator and capital-flow lines, order-book levels,
 * tick trades, big orders and matrix data, and a JSON request for the GangZi outline. Each
 * protobuf reply is unwrapped from a Base_Response, checked against the held tradeDate and handed
 * to the caller's Observer on the Android main thread, wrapped in an Envelope. In that Envelope, 0
 * means accepted, -2 means the reply's day is before tradeDate, -3 means it is after a non-zero
 * tradeDate, and -1 means failure or no change. Cursor fields such as trendLastTime,
 * indexLastTime, capitalLastTime, matrixGoodsTime and the first and last list items let later
 * calls ask only for newer or older data, and resetState returns them to zero. onInit must run
 * before any other call, since it creates every observable field the rest of the code reads.
 */
package cn.galvizo.acg.act.quote;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.quote.ind.IndSeries;
import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.webapi.GangZiTrendResponse;
import cn.galvizo.acg.helper.event.MessageEvent;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nano.BargainDataRequest;
import nano.BargainDataResponse;
import nano.BaseResponse;
import nano.BigOrderRequest;
import nano.BigOrderResponse;
import nano.BuyingSellingLevel2Request;
import nano.BuyingSellingLevel2Response;
import nano.BuyingSellingRequest;
import nano.BuyingSellingResponse;
import nano.MatrixDataRequest;
import nano.MatrixDataResponse;
import nano.TrendIndexRequest;
import nano.TrendIndexResponse;
import nano.TrendLineExtendRequest;
import nano.TrendLineExtendResponse;
import nano.TrendLineRequest;
import nano.TrendLineResponse;
import nano.TrendLineWithTransactionResponse;

public class QuoteViewModel extends PageRequestHost {
    public ObservableField<Goods> goods;
    public ObservableField<MessageEvent> ownerInfo;
    public ObservableBoolean showTradeDetail;
    /**
     * Sent as the lastTime of each trend-line request; resetState sets it back to 0.
     */
    public int trendLastTime = 0; //走势数据起点
    /**
     * Caps how many values a cached indicator series may grow to when increments are merged in
     * parseTrendLines; it stays 0 until setMaxPoints is called.
     */
    private int maxPoints; //分时最大点数
    public ObservableField<String> titleText;
    public ObservableField<String> subtitleText;
    public ObservableField<String> tipText;
    /**
     * The trading day the held data belongs to. 0 means not yet known, and then every date check
     * accepts the reply; it is set from the trend-line reply and cleared by setGoods.
     */
    public int tradeDate = 0;  //交易日
    public ObservableBoolean flagR;
    public ObservableBoolean flagS;
    public ObservableField<String> summaryText; //资金流
    public String targetUrl;
    public List<String> indexTabNames;
    /**
     * Keyed by indicator name. Holds the merged series so that incremental replies can be appended
     * to what was already fetched.
     */
    private Map<String, List<IndSeries>> trendIndexCache;
    private boolean isXsb;
    public ObservableField<BsMultiLevItem> buyLevelField, sellLevelField;
    public BSMultiLevAdapter sellAdapter, buyAdapter;
    public ObservableArrayList<BsMultiLevItem> sellLevels, buyLevels;
    public ObservableBoolean levelEnabled;
    public ObservableArrayList<TickItem> tickList;
    /**
     * While true, the next order-book request sends goods time 0 whatever time the caller passes;
     * resetState sets it again.
     */
    private boolean firstLoad; //首次请求买卖档标记
    public TickAdapter tickAdapter;
    public MinuteZLDDAdapter sellOrderAdapter;
    public MinuteZLDDAdapter buyOrderAdapter;
    public ObservableField<String> sellTotalText;
    public ObservableField<String> buyTotalText;
    public ObservableArrayList<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> sellOrders, buyOrders;
    public ObservableInt pageIndex;
    public ObservableBoolean loadingFlag;
    public ObservableBoolean emptyFlag;
    public ObservableBoolean refreshFlag;
    public ObservableBoolean showMinuteDetail;
    public ObservableBoolean isTrendVisible;
    public ObservableBoolean isMinuteAvailable;
    public ObservableBoolean isAShare;
    public ObservableBoolean isAllAEnabled;
    public ObservableBoolean isSZAllAEnabled;
    public ObservableBoolean hasPermission;
    public ObservableBoolean isLoading;
    // Read by the minute page, its trade-detail panel and the page_minute binding.
    public ObservableBoolean quoteRefreshing, fullScreen, showMinuteHint, fullScreenOnly, useIndMatrix, showBsMore,
            goodsTradeState, showMinuteBs, showMinuteBsTips, showRefreshIcon, tradeTipShown, landscape, secondIndShown,
            matrixOpen, zlddOpen;
    public ObservableInt priceTrend;
    public ObservableField<String> trendRateText, trendValueText, tradeStatusText;
    /**
     * The isHighMode value of the previous Level2 request, so that a change of mode can force a
     * full reload.
     */
    private boolean lastMode;
    /**
     * One cursor shared by every indicator name except 资金净流; parseTrendLines moves it to the last
     * line time of each accepted reply.
     */
    public int indexLastTime = 0; //用来获取技术指标线，每次都增量获取
    public int capitalLastTime = 0; //用来获取资金净流线
    /**
     * Set from the trend reply's integer close price divided by 10000.
     */
    public float closePrice = 0f;

    //交易数据、公告数据
    public TrendLineWithTransactionResponse.TrendLineWithTransaction_Response.TransactionDetail transactionDetail;
    public TrendLineExtendResponse.TrendLineExtend_Response.AnnouncementDetail announcementDetail;

    /**
     * Copies one tick into a TickItem and stamps it with the reply's previous close. A null tick
     * gives null, which the caller still adds to its list.
     */
    private TickItem toTickItem(BargainDataResponse.BargainData_Response.TickByTick item, int close) {
        if (item == null) {
            return null;
        }
        TickItem tickItem = new TickItem();
        tickItem.time = item.getTime();
        tickItem.price = item.getPrice();
        tickItem.volume = item.getVolume();
        tickItem.direction = item.getTradeDirection();
        tickItem.lastClose = close;
        return tickItem;
    }

    /**
     * Sends the current time unless this is the first request since a reset. The time is also
     * written as the request name so that parseBuySellingResponse can tell whether the reply moved
     * on.
     */
    private void requestBuySelling(Observer observer, long time) {
        long goodsTime = time;
        if (firstLoad) {
            firstLoad = false;
            goodsTime = 0;
        }
        BuyingSellingRequest.BuyingSelling_Request body = new BuyingSellingRequest.BuyingSelling_Request();
        body.setGoodsId(goods.get().getGoodsId());
        body.setGoodsTime(goodsTime);
        // The depth comes from getMarketDepth, so it depends on the permissions and on isXsb set
        // by setGoods.
        body.setMarketBets(getMarketDepth());
        ApiRequest request = new ApiRequest();
        request.setProtoBody(body);
        request.setEndpoint(ProtocolIDs.Normal.BUYING_SELLING);
        request.setContentType("application/x-protobuf-v3");
        request.setName(String.valueOf(goodsTime));
        // Parsing runs on whatever thread requestHttp emits on; only the observer is moved to the
        // main thread.
        requestHttp(request, ApiClient.newTag()).flatMap(result -> parseBuySellingResponse(result))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Clears every per-goods cursor and cached list but leaves tradeDate, so each caller chooses
     * what the trading day becomes. The lists are null-checked because they only exist once
     * setGoods has built them for goods that show trade detail.
     */
    private void resetState() {
        trendLastTime = 0;
        indexLastTime = 0;
        capitalLastTime = 0;
        closePrice = 0f;
        firstLoad = true;
        if (tickList != null) {
            tickList.clear();
        }
        if (sellOrders != null) {
            sellOrders.clear();
        }
        if (buyOrders != null) {
            buyOrders.clear();
        }
        matrixGoodsTime = 0;
        matrixClosePrice = 0;
        transactionDetail = null;
        announcementDetail = null;
    }

    /**
     * Prefers content when it is not empty and otherwise falls back to title, which may itself be
     * null. A null event gives an empty string.
     */
    public static String getDisplayName(MessageEvent ownerInfo) {
        if (ownerInfo == null) {
            return "";
        }
        if (!Util.isEmpty(ownerInfo.content)) {
            return ownerInfo.content;
        } else {
            return ownerInfo.title;
        }
    }

    /**
     * Pages from the first order held on each side. With nothing held the index is 0 and the limit
     * is 100; otherwise the limit is -100 from that trade index.
     */
    private ApiRequest buildBigOrderRequest() {
        // build request param
        BigOrderRequest.BigOrder_Request body = new BigOrderRequest.BigOrder_Request();
        body.setGoodsId(goods.get().getGoodsId());

        BigOrderRequest.BigOrder_Request.RequestPage sellOrder = new BigOrderRequest.BigOrder_Request.RequestPage();
        BigOrderRequest.BigOrder_Request.RequestPage buyOrder = new BigOrderRequest.BigOrder_Request.RequestPage();
        sellOrder.setLastIndex(getFirstSellOrderIndex());
        sellOrder.setLimitSize(getFirstSellOrderIndex() == 0 ? 100 : -100);
        buyOrder.setLastIndex(getFirstBuyOrderIndex());
        buyOrder.setLimitSize(getFirstBuyOrderIndex() == 0 ? 100 : -100);
        body.sellOrder = sellOrder;
        body.buyOrder = buyOrder;
        ApiRequest request = new ApiRequest();
        request.setProtoBody(body);
        request.setEndpoint(ProtocolIDs.Normal.BIG_ORDER);
        request.setContentType("application/x-protobuf-v3");
        // The name records both indices, for example "512|480" or "0|0". parseBigOrderResponse
        // reads them back to know which direction was asked for.
        request.setName(getFirstSellOrderIndex() + "|" + getFirstBuyOrderIndex());
        return request;
    }

    /**
     * Turns each output line into an IndSeries, then merges the result into trendIndexCache and
     * returns the cached series rather than the fresh ones.
     */
    private List<IndSeries> parseTrendLines(TrendIndexResponse.TrendIndex_Response body) {
        List<IndSeries> rets = new ArrayList<>();
        for (TrendIndexResponse.TrendIndex_Response.outputline line : body.lineValue) {
            IndSeries ret = new IndSeries();
            ret.text = line.getLineName();
            ret.count = line.getLineShape();
            for (int i = 0; i < line.lineData.length; i++) {
                // Empty entries stay NaN, so the series keeps one value per point and stays
                // aligned with the time axis.
                float value = Float.NaN;
                String s = line.lineData[i];
                String label = null;
                if (!TextUtils.isEmpty(s)) {
                    // Entries are either a scaled number or "number,label". For example "1234,B"
                    // gives 1.234 and adds label "B", while "2500" gives 2.5.
                    if (s.contains(",")) {
                        String[] params = s.split(",");
                        value = Float.parseFloat(params[0]) / 1000;
                        label = params[1];
                        ret.labels.add(label);
                    } else {
                        value = Float.parseFloat(line.lineData[i]) / 1000;
                    }
                }
                ret.values.add(value);
            }
            rets.add(ret);
        }
        String key = body.inputParams.getIndexName();
        // A lastTime of 0 marks a full reload, so the old cache for this name is dropped and the
        // fresh series replace it.
        if (body.inputParams.getLastTime() == 0) {
            trendIndexCache.remove(key);
        }
        if (trendIndexCache.containsKey(key)) {
            List<IndSeries> allRets = trendIndexCache.get(key);
            // Pairs cached and fresh series by position, so a reply must carry at least as many
            // lines as the cache holds. The last cached value is dropped first and then the fresh
            // ones are appended. For example, cache [1,2,3] and reply [3.1,4] give [1,2,3.1,4].
            for (int i = 0; i < allRets.size(); i++) {
                List<Float> allValues = allRets.get(i).values;
                List<Float> values = rets.get(i).values;
                if (values.size() > 0) {
                    if (allValues.size() > 0) {
                        allRets.get(i).values.remove(allRets.get(i).values.size() - 1);
                    }
                    for (int j = 0; j < values.size(); j++) {
                        // Appending stops once a series holds maxPoints values, so with maxPoints
                        // still 0 no fresh values are kept.
                        if (allValues.size() < maxPoints) {
                            allValues.add(values.get(j));
                        }
                    }
                }
            }
        } else {
            trendIndexCache.put(key, rets);
        }

        // The capital-flow line keeps its own cursor; every other name moves the shared
        // indexLastTime.
        if (key.equals("资金净流")) {
            capitalLastTime = body.lineTime[body.lineTime.length - 1];
        } else {
            indexLastTime = body.lineTime[body.lineTime.length - 1];
        }
        return trendIndexCache.get(key);
    }

    /**
     * Always sends indexLastTime, whichever indicator name is asked for, and 0 sample points.
     */
    private ApiRequest buildTrendIndexRequest(String indexName) {
        // build request param
        TrendIndexRequest.TrendIndex_Request body = new TrendIndexRequest.TrendIndex_Request();
        body.setIndexName(indexName);
        body.setGoodsId(goods.get().getGoodsId());
        body.setLastTime(indexLastTime);
        body.setSamplePoints(0);
        ApiRequest request = new ApiRequest();
        request.setProtoBody(body);
        request.setEndpoint(ProtocolIDs.Normal.TREND_INDEX);
        request.setContentType("application/x-protobuf-v3");
        return request;
    }

    /**
     * Chooses how many order-book levels to request: 10 when isAllAEnabled is set, otherwise 3 for
     * goods flagged isXsb and 5 for the rest.
     */
    private int getMarketDepth() {
        if (isAllAEnabled.get()) {
            return 10;
        } else {
            if (isXsb) {
                return 3;
            }
            return 5;
        }
    }

    /**
     * Ignores a null detail, and only replaces the held one when its publish day is on or after
     * tradeDate.
     */
    private void updateAnnouncement(TrendLineExtendResponse.TrendLineExtend_Response.AnnouncementDetail data) {
        if (data == null) {
            return;
        }
        if (isPublishedAfterLast(data.getPublishTime())) {
            this.announcementDetail = data;
        }
    }

    /**
     * The size is signed by the callers: loadBargainData passes 20 and loadBargainMore passes 20
     * or -20. The name carries lastTime so that the parser can tell a first page ("0") from a
     * follow-up page.
     */
    private ApiRequest buildBargainRequest(int lastTime, int size) {
        // build request param
        BargainDataRequest.BargainData_Request body = new BargainDataRequest.BargainData_Request();
        body.setGoodsId(goods.get().getGoodsId());
        body.setLastTime(lastTime);
        body.setLimitSize(size);
        ApiRequest request = new ApiRequest();
        request.setProtoBody(body);
        request.setEndpoint(ProtocolIDs.Normal.BARGAIN_DATA);
        request.setContentType("application/x-protobuf-v3");
        request.setName(String.valueOf(lastTime));
        return request;
    }

    /**
     * Keeps the reply's transaction detail only when it is present and dated on or after the
     * current trading day.
     */
    private void updateTransaction(TrendLineWithTransactionResponse.TrendLineWithTransaction_Response.TransactionDetail data) {
        if (data == null) {
            return;
        }
        if (isPublishedAfterLast(data.getPublishTime())) {
            this.transactionDetail = data;
        }
    }

    /**
     * Uses the same TREND_INDEX endpoint as buildTrendIndexRequest, but with the fixed name 资金净流
     * and the separate capitalLastTime cursor.
     */
    private ApiRequest buildCapitalFlowRequest() {
        // build request param
        TrendIndexRequest.TrendIndex_Request body = new TrendIndexRequest.TrendIndex_Request();
        body.setIndexName("资金净流");
        body.setGoodsId(goods.get().getGoodsId());
        body.setLastTime(capitalLastTime);
        body.setSamplePoints(0);
        ApiRequest request = new ApiRequest();
        request.setProtoBody(body);
        request.setEndpoint(ProtocolIDs.Normal.TREND_INDEX);
        request.setContentType("application/x-protobuf-v3");
        return request;
    }

    /**
     * 此公告/成交数据是否属于当前交易日(或后一交易日)
     */
    private boolean isPublishedAfterLast(long publishTime) {
        // A publish time of 0 never counts. Otherwise the time is formatted with mFormatDay,
        // turned into an int, and compared with tradeDate.
        if (publishTime == 0) {
            return false;
        }
        return DataUtils.convertToInt(DateUtils.formatInfoDate(publishTime, DateUtils.mFormatDay)) >= tradeDate;
    }

    /**
     * A volume of 0 or less shows the no-data string. Otherwise the volume is converted with
     * getVolumeValue for the exchange and category, formatted, and suffixed with 手.
     */
    public static String formatVolume(int volume, int exchange, long category) {
        if (volume <= 0) {
            return ResUtil.getRString(R.string.common_no_data_text);
        }
        double v = DataUtils.getVolumeValue(volume, exchange, category);
        return DataUtils.mDecimalFormat2_max.format(v) + "手";
    }

    /**
     * Returns a two-slot array with sells in slot 0 and buys in slot 1. A side with no entries
     * leaves its slot null, and null data returns null.
     */
    private ArrayList<BsMultiLevItem>[] buildLevel2Lists(BuyingSellingLevel2Response.BuyingSellingLevel2_Response.BuyingSellingLevel2 data, int close) {
        if (data == null) {
            return null;
        }
        // Uses a raw array because Java cannot create a generic array, so the method's return type
        // is an unchecked conversion.
        ArrayList[] allLists = new ArrayList[2];
        ArrayList<BsMultiLevItem> list;
        BsMultiLevItem item;
        if (Util.isNotEmpty(data.selling)) {
            list = new ArrayList<BsMultiLevItem>();
            for (int i = 0; i < data.selling.length; i++) {
                item = toLevel2Item(data.selling[i], close, true);
                list.add(item);
            }
            allLists[0] = list;
        }
        if (Util.isNotEmpty(data.buying)) {
            list = new ArrayList<BsMultiLevItem>();
            for (int i = 0; i < data.buying.length; i++) {
                item = toLevel2Item(data.buying[i], close, false);
                list.add(item);
            }
            allLists[1] = list;
        }
        return allLists;
    }

    /**
     * Same layout as buildLevel2Lists, but the labels are numbered by position in the reply rather
     * than by a level field.
     */
    private ArrayList<BsMultiLevItem>[] buildBuySellLists(BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling data, int close) {
        if (data == null) {
            return null;
        }
        ArrayList[] allLists = new ArrayList[2];
        ArrayList<BsMultiLevItem> list;
        BsMultiLevItem item;
        if (Util.isNotEmpty(data.selling)) {
            list = new ArrayList<BsMultiLevItem>();
            for (int i = 0; i < data.selling.length; i++) {
                item = toBuySellItem(data.selling[i], i, close, true);
                list.add(item);
            }
            allLists[0] = list;
        }
        if (Util.isNotEmpty(data.buying)) {
            list = new ArrayList<BsMultiLevItem>();
            for (int i = 0; i < data.buying.length; i++) {
                item = toBuySellItem(data.buying[i], i, close, false);
                list.add(item);
            }
            allLists[1] = list;
        }
        return allLists;
    }

    /**
     * Shared by the newer and older tick loads. The reply's lastDate is checked against tradeDate,
     * and on success the request name is echoed back as the message.
     */
    private Envelope parseBargainResponse(ApiRequest request, boolean isNewMode) {
        Envelope ret = new Envelope();
        ret.code = -1;
        byte[] pbData = request.getBody();
        try {
            BaseResponse.Base_Response resp = BaseResponse.Base_Response.parseFrom(pbData);
            if (resp.result.getCode() == 0) {
                BargainDataResponse.BargainData_Response body = BargainDataResponse.BargainData_Response.parseFrom(resp.detail.b());
                int lastDate = body.getLastDate();
                if (tradeDate > lastDate) {
                    ret.code = -2;
                } else if (tradeDate != 0 && tradeDate < lastDate) {
                    ret.code = -3;
                } else {
                    ret.code = 0;
                    ret.message = request.getName();
                    List<TickItem> list = new ArrayList<>();
                    if (Util.isNotEmpty(body.outputParams)) {
                        // A first page (name "0") is reversed in full, so the item that came last
                        // in the reply is listed first.
                        if ("0".equals(request.getName())) {
                            for (int i = body.outputParams.length - 1; i >= 0; i--) {
                                TickItem item = toTickItem(body.outputParams[i], body.getClosePrice());
                                list.add(item);
                            }
                        } else {
                            // Newer pages are reversed as well, but the loop stops before element
                            // 0, so the reply's first tick is never added.
                            if (isNewMode) {
                                for (int i = body.outputParams.length - 1; i >= 1; i--) {
                                    TickItem item = toTickItem(body.outputParams[i], body.getClosePrice());
                                    list.add(item);
                                }
                            } else {
                                // Older pages keep the reply's order.
                                for (int i = 0; i < body.outputParams.length; i++) {
                                    TickItem item = toTickItem(body.outputParams[i], body.getClosePrice());
                                    list.add(item);
                                }
                            }
                        }
                    }
                    ret.payload = list;
                }
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Reads the page anchors back from the request name and builds a BigOrderSummary with the
     * formatted totals and the order lists for each side.
     */
    private Envelope parseBigOrderResponse(ApiRequest request) {
        Envelope ret = new Envelope();
        ret.code = -1;
        byte[] pbData = request.getBody();
        try {
            BaseResponse.Base_Response resp = BaseResponse.Base_Response.parseFrom(pbData);
            if (resp.result.getCode() == 0) {
                BigOrderResponse.BigOrder_Response body = BigOrderResponse.BigOrder_Response.parseFrom(resp.detail.b());
                // This local shadows the field, which is why the checks below name
                // QuoteViewModel.this.tradeDate explicitly.
                int tradeDate = body.getTradeDate();
                int lastBuy = 0;
                int lastSell = 0;
                if (QuoteViewModel.this.tradeDate > tradeDate) {
                    ret.code = -2;
                } else if (QuoteViewModel.this.tradeDate != 0 && QuoteViewModel.this.tradeDate < tradeDate) {
                    ret.code = -3;
                } else if (Util.isNotEmpty(request.getName())) {
                    // split takes a regular expression, so the pipe is escaped; an unescaped "|"
                    // would split between every character.
                    String params[] = request.getName().split("\\|");
                    if (params != null && params.length == 2) {
                        lastSell = DataUtils.convertToInt(params[0]);
                        lastBuy = DataUtils.convertToInt(params[1]);
                    }
                    ret.code = 0;
                    BigOrderSummary data = new BigOrderSummary();
                    data.sellIndex = lastSell;
                    data.buyIndex = lastBuy;
                    if (Util.isNotEmpty(body.sellParam) && Util.isNotEmpty(body.sellParam.orderList)) {
                        data.sellTotal = String.format(ResUtil.getRString(R.string.quote_zldd_sell_total), (int) DataUtils.getVolumeValue(body.sellParam.getTotalVolume(), goods.get().getExchange(), goods.get().getCategory()));
                        // Arrays.asList wraps the reply's array, so Collections.reverse below
                        // reorders that array in place. The list is fixed-size and rejects add and
                        // remove.
                        List<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> sellList = Arrays.asList(body.sellParam.orderList);
                        // A non-zero anchor means this page was asked for with limit -100, and
                        // those replies are reversed before use.
                        if (lastSell != 0) {
                            Collections.reverse(sellList);
                        }
                        data.sellOrderList = sellList;
                    }
                    if (Util.isNotEmpty(body.buyParam) && Util.isNotEmpty(body.buyParam.orderList)) {
                        data.buyTotal = String.format(ResUtil.getRString(R.string.quote_zldd_buy_total), (int) DataUtils.getVolumeValue(body.buyParam.getTotalVolume(), goods.get().getExchange(), goods.get().getCategory()));
                        List<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> buyList = Arrays.asList(body.buyParam.orderList);
                        if (lastBuy != 0) {
                            Collections.reverse(buyList);
                        }
                        data.buyOrderList = buyList;
                    }
                    ret.payload = data;
                }
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Carries one parsed big-order page to the observer: the anchors that were sent, the formatted
     * totals, and the order lists. A side with no orders leaves its total and list null.
     */
    public class BigOrderSummary {
        public int sellIndex;
        public int buyIndex;
        public String sellTotal;
        public String buyTotal;
        List<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> sellOrderList;
        List<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> buyOrderList;
    }

    /**
     * Null goods give false. Otherwise it needs the "-1" permission and goods that are A-share, a
     * Chinese index, or on exchange 2.
     */
    public static boolean hasTradePermission(Goods goods) {
        if (goods == null) {
            return false;
        }
        return Auth.checkPermission("-1") &&
                (DataUtils.isA(goods.exchange, goods.category) || DataUtils.isCNIndex(goods.exchange, goods.category) || goods.exchange == 2);
    }

    /**
     * Works like parseBuySellingResponse for the Level2 endpoint. The reply's goods time is turned
     * into a day for the date check and compared with the time in the request name to detect no
     * change.
     */
    private Observable parseLevel2Response(ApiRequest request) throws Exception {
        Envelope ret = new Envelope();
        ret.code = -1;
        byte[] pbData = request.getBody();
        try {
            BaseResponse.Base_Response resp = BaseResponse.Base_Response.parseFrom(pbData);
            if (resp.result.getCode() == 0) {
                BuyingSellingLevel2Response.BuyingSellingLevel2_Response body = BuyingSellingLevel2Response.BuyingSellingLevel2_Response.parseFrom(resp.detail.b());
                int currentDate = DateUtils.formatDateYYYYMMDD(body.getGoodsTime());
                if (tradeDate > currentDate) {
                    ret.code = -2;
                } else if (tradeDate != 0 && tradeDate < currentDate) {
                    ret.code = -3;
                } else {
                    // When the server returns the same goods time that was sent, the code stays -1
                    // and no levels are attached, so the observer can keep what it shows.
                    if (body.getGoodsTime() == DataUtils.convertToLong(request.getName())) {
                        ret.code = -1;
                    } else {
                        ret.code = 0;
                        ret.message = String.valueOf(body.getGoodsTime());
                        ArrayList<BsMultiLevItem>[] arrayLists = buildLevel2Lists(body.outputParams, body.getClosePrice());
                        ret.payload = arrayLists;
                    }
                }
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return Observable.just(ret);
    }

    /**
     * On success the reply's goods time is placed in the message, which the caller can pass back
     * as the time of the next loadBuySelling.
     */
    private Observable parseBuySellingResponse(ApiRequest request) throws Exception {
        Envelope ret = new Envelope();
        ret.code = -1;
        byte[] pbData = request.getBody();
        try {
            BaseResponse.Base_Response resp = BaseResponse.Base_Response.parseFrom(pbData);
            if (resp.result.getCode() == 0) {
                BuyingSellingResponse.BuyingSelling_Response body = BuyingSellingResponse.BuyingSelling_Response.parseFrom(resp.detail.b());
                int currentDate = DateUtils.formatDateYYYYMMDD(body.getGoodsTime());
                if (tradeDate > currentDate) {
                    ret.code = -2;
                } else if (tradeDate != 0 && tradeDate < currentDate) {
                    ret.code = -3;
                } else {
                    if (body.getGoodsTime() == DataUtils.convertToLong(request.getName())) {
                        ret.code = -1;
                    } else {
                        ret.code = 0;
                        ret.message = String.valueOf(body.getGoodsTime());
                        ArrayList<BsMultiLevItem>[] arrayLists = buildBuySellLists(body.outputParams, body.getClosePrice());
                        ret.payload = arrayLists;
                    }
                }
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return Observable.just(ret);
    }

    /**
     * 港资趋势接口
     */
    public void loadGangZiOutline(Observer<GangZiTrendResponse> observer) {
        // Returns without calling the observer when no goods are set, so the observer gets no
        // callback at all in that case.
        if (goods == null || goods.get() == null) {
            return;
        }

        ApiRequest request = new ApiRequest();
        request.setPath("Stock/GangZiTrend/Outline");
        request.setJsonBody(Util.getJsonString("stockId", goods.get().getGoodsId()));
        // The response is parsed on an io thread, then applyGangZiOutline updates summaryText and
        // targetUrl on the main thread before the observer sees the response.
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(apiResult -> Util.parseWebResponse(apiResult, GangZiTrendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> applyGangZiOutline(response))
                .subscribe(observer);
    }

    private void applyGangZiOutline(GangZiTrendResponse response) throws Exception {
        summaryText.set(response.detail.summary);
        targetUrl = response.detail.targetUrl;
    }

    /**
     * A reply accepted by the date check moves matrixGoodsTime and matrixClosePrice, so the next
     * loadMatrixData sends the newer time.
     */
    private Observable parseMatrixResponse(ApiRequest request) throws Exception {
        Envelope ret = new Envelope();
        ret.code = -1;

        byte[] pbData = request.getBody();
        try {
            BaseResponse.Base_Response resp = BaseResponse.Base_Response.parseFrom(pbData);
            if (resp.result.getCode() == 0) {
                MatrixDataResponse.MatrixData_Response body = MatrixDataResponse.MatrixData_Response.parseFrom(resp.detail.b());
                int currentDate = DateUtils.formatDateYYYYMMDD(body.getGoodsTime());
                if (tradeDate > currentDate) {
                    ret.code = -2;
                } else if (tradeDate != 0 && tradeDate < currentDate) {
                    ret.code = -3;
                } else {
                    matrixClosePrice = body.getClosePrice();
                    matrixGoodsTime = body.getGoodsTime();
                    ret.code = 0;
                    ret.payload = body.goodsMatrix;
                }
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return Observable.just(ret);
    }

    /**
     * Only this handler changes tradeDate. On a newer day it cancels pending requests, adopts the
     * new day and resets all cursors before returning -3.
     */
    private Observable handleTrendLineExtend(TrendLineExtendResponse.TrendLineExtend_Response body) throws Exception {
        Envelope ret = new Envelope();
        ret.code = -1;

        TrendLineResponse.TrendLine_Response.TrendLine trendLine = body.trendData.lastData;
        if (tradeDate > trendLine.getTradeDate()) {
            ret.code = -2;
        } else if (tradeDate != 0 && tradeDate < trendLine.getTradeDate()) {
            cancelAll();
            tradeDate = trendLine.getTradeDate();
            resetState();
            ret.code = -3;
        } else {
            tradeDate = trendLine.getTradeDate();
            // For example, an integer close of 123400 becomes 12.34.
            closePrice = (float) trendLine.getClosePrice() / 10000;
            updateTransaction(body.transactionData);
            updateAnnouncement(body.announcementData);
            ret.code = 0;
            ret.payload = trendLine.trendLines;
        }
        return Observable.just(ret);
    }

    /**
     * Runs on the main thread, so parseTrendLines updates the cache and cursors there. A reply
     * with no lines leaves the code at -1.
     */
    private Observable handleTrendIndex(TrendIndexResponse.TrendIndex_Response body) throws Exception {
        Envelope ret = new Envelope();
        ret.code = -1;

        if (tradeDate > body.getTradeDate()) {
            ret.code = -2;
        } else if (tradeDate != 0 && tradeDate < body.getTradeDate()) {
            ret.code = -3;
        } else if (body.lineValue.length > 0) {
            List<IndSeries> lines = parseTrendLines(body);
            ret.code = 0;
            ret.payload = lines;
        }
        return Observable.just(ret);
    }

    /**
     * Used by loadBargainData. With isNewMode set, a follow-up page is reversed and its first
     * element is skipped.
     */
    private Observable parseBargainNewer(ApiRequest request) throws Exception {
        Envelope ret = parseBargainResponse(request, true);
        return Observable.just(ret);
    }

    /**
     * Used by loadBargainMore. A follow-up page is kept in reply order.
     */
    private Observable parseBargainOlder(ApiRequest request) throws Exception {
        Envelope ret = parseBargainResponse(request, false);
        return Observable.just(ret);
    }

    /**
     * Same checks as handleTrendIndex. Because the index name is 资金净流, parseTrendLines moves
     * capitalLastTime instead of indexLastTime.
     */
    private Observable handleCapitalFlow(TrendIndexResponse.TrendIndex_Response body) throws Exception {
        Envelope ret = new Envelope();
        ret.code = -1;

        if (tradeDate > body.getTradeDate()) {
            ret.code = -2;
        } else if (tradeDate != 0 && tradeDate < body.getTradeDate()) {
            ret.code = -3;
        } else if (body.lineValue.length > 0) {
            List<IndSeries> lines = parseTrendLines(body);
            ret.code = 0;
            ret.payload = lines;
        }
        return Observable.just(ret);
    }

    private Observable parseBigOrder(ApiRequest request) throws Exception {
        Envelope ret = parseBigOrderResponse(request);
        return Observable.just(ret);
    }

    /**
     * The label joins the buy or sell text with the level from the reply. Null data gives an item
     * with no label and default values.
     */
    private BsMultiLevItem toLevel2Item(BuyingSellingLevel2Response.BuyingSellingLevel2_Response.BuyingSellingLevel2.MarketData data, int close, boolean isSell) {
        BsMultiLevItem ret = new BsMultiLevItem();
        if (data != null) {
            ret.label = (isSell ? ResUtil.getRString(R.string.quote_minute_sell) : ResUtil.getRString(R.string.quote_minute_buy)) + data.getLevel();
            ret.level = data.getLevel();
            ret.price = data.getPrice();
            ret.volume = data.getVolume();
            ret.lastClose = close;
        }
        return ret;
    }

    /**
     * The label comes from the position plus one, so index 0 becomes level 1. It is set even when
     * data is null, and the previous close is always set.
     */
    private BsMultiLevItem toBuySellItem(BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling.MarketData data, int level, int close, boolean isSell) {
        BsMultiLevItem ret = new BsMultiLevItem();
        ret.label = (isSell ? ResUtil.getRString(R.string.quote_minute_sell) : ResUtil.getRString(R.string.quote_minute_buy)) + (level + 1);
        if (data != null) {
            ret.price = data.getPrice();
            ret.volume = data.getVolume();
        }
        ret.lastClose = close;
        return ret;
    }

    /**
     * Uses the Level2 endpoint in normal mode when isSZAllAEnabled is set, and the standard
     * order-book endpoint otherwise.
     */
    public void loadBuySelling(Observer observer, long time) {
        if (isSZAllAEnabled.get()) {
            loadBuySellingLevel2(observer, time, false);
        } else {
            requestBuySelling(observer, time);
        }
    }

    /**
     * Level2买卖档
     */
    public void loadBuySellingLevel2(Observer observer, long time, boolean isHighMode) {
        // The first request after a reset sends 0, like requestBuySelling does.
        long goodsTime = time;
        if (firstLoad) {
            firstLoad = false;
            goodsTime = 0;
        }
        // Changing between normal and high mode also sends 0, so the new mode starts from a full
        // snapshot rather than an increment.
        time = lastMode == isHighMode ? goodsTime : 0;
        lastMode = isHighMode;
        BuyingSellingLevel2Request.BuyingSellingLevel2_Request body = new BuyingSellingLevel2Request.BuyingSellingLevel2_Request();
        body.setGoodsId(goods.get().getGoodsId());
        body.setGoodsTime(time);
        // High mode sends 0 market bets and normal mode sends 15.
        body.setMarketBets(isHighMode ? 0 : 15);

        ApiRequest request = new ApiRequest();
        request.setProtoBody(body);
        request.setEndpoint(ProtocolIDs.Normal.BUYING_SELLING_LEV2);
        request.setContentType("application/x-protobuf-v3");
        request.setName(String.valueOf(time));
        requestHttp(request, ApiClient.newTag()).flatMap(result -> parseLevel2Response(result))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 矩阵数据
     */
    public void loadMatrixData(Observer observer) {
        // build request param
        MatrixDataRequest.MatrixData_Request body = new MatrixDataRequest.MatrixData_Request();

        // matrixGoodsTime starts at 0 after a reset and then follows the last accepted reply.
        body.setGoodsId(goods.get().getGoodsId());
        body.setGoodsTime(matrixGoodsTime);

        ApiRequest request = new ApiRequest();
        request.setProtoBody(body);
        request.setEndpoint(ProtocolIDs.Normal.MATRIXDATA);
        request.setContentType("application/x-protobuf-v3");
        requestHttp(request, ApiClient.newTag()).flatMap(result -> parseMatrixResponse(result))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 走势扩展
     */
    public void loadTrendLineExtend(Observer observer) {
        // Asks for today's trend only (0 history days) from trendLastTime.
        TrendLineExtendRequest.TrendLineExtend_Request body = new TrendLineExtendRequest.TrendLineExtend_Request();
        TrendLineRequest.TrendLine_Request trend = new TrendLineRequest.TrendLine_Request();
        trend.setGoodsId(goods.get().getGoodsId());
        trend.setHistoryDays(0);
        trend.setLastTime(trendLastTime);
        body.requstParam = trend;

        body.setIgnoreTransaction(false);
        // When a transaction or announcement detail is already held, its digest goes with the
        // request.
        if (transactionDetail != null && !TextUtils.isEmpty(transactionDetail.getDataMd5())) {
            body.setTransactionMd5(transactionDetail.getDataMd5());
        }

        body.setIgnoreAnnouncement(false);
        if (announcementDetail != null && !TextUtils.isEmpty(announcementDetail.getDataMd5())) {
            body.setAnnouncementMd5(announcementDetail.getDataMd5());
        }

        ApiRequest request = new ApiRequest();
        request.setProtoBody(body);
        request.setEndpoint(ProtocolIDs.Normal.TREND_LINE_EXTEND);
        request.setContentType("application/x-protobuf-v3");
        requestHttp(request, ApiClient.newTag())
                .flatMap(response -> {
                    byte[] pb = response.getBody();
                    try {
                        BaseResponse.Base_Response bodyTemp = BaseResponse.Base_Response.parseFrom(pb);
                        if (bodyTemp.result.getCode() == 0) {
                            TrendLineExtendResponse.TrendLineExtend_Response extendResponse = TrendLineExtendResponse.TrendLineExtend_Response
                                    .parseFrom(bodyTemp.detail.b());
                            return Observable.just(extendResponse);
                        }
                    } catch (Exception e) {
                        return Observable.error(new ApiException(-1, e.toString()));
                    }
                    return Observable.error(new ApiException(-1, "pb decode error"));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> handleTrendLineExtend(response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 趋势线
     */
    public void loadTrendIndex(String indexName, Observer observer) {
        // The request uses the shared indexLastTime cursor, so switching indicator names continues
        // from that cursor rather than from 0.
        ApiRequest request = buildTrendIndexRequest(indexName);
        requestHttp(request, ApiClient.newTag())
                .flatMap(response -> {
                    byte[] pb = response.getBody();
                    try {
                        BaseResponse.Base_Response bodyTemp = BaseResponse.Base_Response.parseFrom(pb);
                        if (bodyTemp.result.getCode() == 0) {
                            TrendIndexResponse.TrendIndex_Response body = TrendIndexResponse.TrendIndex_Response
                                    .parseFrom(bodyTemp.detail.b());
                            return Observable.just(body);
                        }
                    } catch (Exception e) {
                        return Observable.error(new ApiException(-1, e.toString()));
                    }
                    return Observable.error(new ApiException(-1, "pb decode error"));
                }).observeOn(AndroidSchedulers.mainThread()).flatMap(response -> handleTrendIndex(response))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 逐笔成交
     */
    public void loadBargainData(Observer observer) {
        // Fetches ticks newer than the first held one. It does nothing while the list is empty, so
        // the first page must come from loadBargainMore.
        int firstIndex = getFirstTickIndex();
        if (firstIndex == 0) {
            return;
        }
        // Asks for up to 20 ticks from the newest held tick's time.
        ApiRequest request = buildBargainRequest(firstIndex, 20);
        requestHttp(request, ApiClient.newTag()).flatMap(result -> parseBargainNewer(result))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Filled by parseMatrixResponse and cleared by resetState; matrixGoodsTime is sent as the
     * cursor of the next matrix request.
     */
    private int matrixClosePrice = 0;
    private long matrixGoodsTime = 0;

    public int getMatrixClosePrice() {
        return matrixClosePrice;
    }

    /**
     * 逐笔成交更多
     */
    public void loadBargainMore(Observer observer) {
        // Pages from the last held tick. With an empty list it sends time 0 and limit 20, which
        // the parser treats as a first page; otherwise it sends limit -20.
        int lastIndex = getLastTickIndex();
        ApiRequest request = buildBargainRequest(lastIndex, lastIndex == 0 ? 20 : -20);
        requestHttp(request, ApiClient.newTag()).flatMap(result -> parseBargainOlder(result))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 资金净流
     */
    public void loadCapitalFlow(Observer observer) {
        ApiRequest request = buildCapitalFlowRequest();
        requestHttp(request, ApiClient.newTag())
                .flatMap(response -> {
                    byte[] pb = response.getBody();
                    try {
                        BaseResponse.Base_Response bodyTemp = BaseResponse.Base_Response.parseFrom(pb);
                        if (bodyTemp.result.getCode() == 0) {
                            TrendIndexResponse.TrendIndex_Response body = TrendIndexResponse.TrendIndex_Response
                                    .parseFrom(bodyTemp.detail.b());
                            return Observable.just(body);
                        }
                    } catch (Exception e) {

                    }
                    return Observable.error(new ApiException(-1, "pb decode error"));
                }).observeOn(AndroidSchedulers.mainThread()).flatMap(response -> handleCapitalFlow(response))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 资金流向-大单
     */
    public void loadBigOrder(Observer observer) {
        // The request carries the first held trade index of each side, so the reply is parsed
        // against the lists as they stood when it was built.
        ApiRequest request = buildBigOrderRequest();
        requestHttp(request, ApiClient.newTag()).flatMap(result -> parseBigOrder(result))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Picks the label that matches getMarketDepth, with an extra case when isSZAllAEnabled is also
     * set.
     */
    public String getMarketDepthLabel() {
        if (isAllAEnabled.get()) {
            if (isSZAllAEnabled.get()) {
                return "多档";
            } else {
                return "十档";
            }
        } else {
            if (isXsb) {
                return "买卖";
            }
            return "五档";
        }
    }

    /**
     * Null goods are ignored. Otherwise isXsb is set, all cursors are cleared and tradeDate is
     * zeroed so the next trend reply sets the day. Permissions are then recomputed, and the
     * trade-detail lists and adapters are rebuilt.
     */
    public void setGoods(Goods goods) {
        if (goods == null) {
            return;
        }
        this.goods.set(goods);
        isXsb = DataUtils.isXSB(this.goods.get().exchange, this.goods.get().category);
        resetState();
        // resetState keeps tradeDate, so it is cleared here separately; a leftover day would make
        // replies for new goods fail the date checks.
        tradeDate = 0;
        showTradeDetail.set(DataUtils.isShowTradDetail(goods.exchange, goods.category));
        isMinuteAvailable.set(GoodsUtil.getMinuteIndType(goods.exchange, goods.category) != 2);
        refreshPermissions();
        // When trade detail is not shown, the lists and adapters from earlier goods are left as
        // they were.
        if (showTradeDetail.get()) {
            buyLevelField = new ObservableField<>();
            sellLevelField = new ObservableField<>();
            sellLevels = new ObservableArrayList<>();
            buyLevels = new ObservableArrayList<>();
            sellAdapter = new BSMultiLevAdapter(buyLevels);   // the trade-detail manager fills buyLevels from slot 0, the sells
            buyAdapter = new BSMultiLevAdapter(sellLevels);
            sellAdapter.selectedPosition = buyAdapter.selectedPosition = goods.exchange;
            sellAdapter.goodsId = buyAdapter.goodsId = goods.category;
            // A fresh tick list means getFirstTickIndex and getLastTickIndex return 0 until the
            // first page arrives.
            tickList = new ObservableArrayList<>();
            tickAdapter = new TickAdapter(tickList);
            tickAdapter.selectedPosition = goods.exchange;
            tickAdapter.highlightId = goods.category;
            sellTotalText = new ObservableField<>(String.format(ResUtil.getRString(R.string.quote_zldd_sell_total),
                    ResUtil.getRString(R.string.common_no_data_text)));
            buyTotalText = new ObservableField<>(String.format(ResUtil.getRString(R.string.quote_zldd_buy_total),
                    ResUtil.getRString(R.string.common_no_data_text)));
            sellOrders = new ObservableArrayList<>();
            buyOrders = new ObservableArrayList<>();
            sellOrderAdapter = new MinuteZLDDAdapter(sellOrders, true);
            buyOrderAdapter = new MinuteZLDDAdapter(buyOrders, false);
            sellOrderAdapter.selectedPosition = buyOrderAdapter.selectedPosition = goods.exchange;
            sellOrderAdapter.dataTime = buyOrderAdapter.dataTime = goods.category;
        }
    }

    /**
     * Returns the time of the first tick held, which after the reversals in parseBargainResponse
     * is the newest one. It is the anchor for loadBargainData; 0 means none held.
     */
    public int getFirstTickIndex() {
        if (tickList != null && tickList.size() > 0) {
            return tickList.get(0).time;
        } else {
            return 0;
        }
    }

    /**
     * Must be called before indicator increments are merged, since parseTrendLines stops appending
     * at this cap.
     */
    public void setMaxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    /**
     * The time of the last tick held, used as the anchor for loadBargainMore; 0 means the list is
     * empty or not built.
     */
    public int getLastTickIndex() {
        if (tickList != null && tickList.size() > 0) {
            return tickList.get(tickList.size() - 1).time;
        } else {
            return 0;
        }
    }

    /**
     * The trade index of the first buy order held; 0 means none, and buildBigOrderRequest then
     * asks for a first page.
     */
    public int getFirstBuyOrderIndex() {
        if (buyOrders != null && buyOrders.size() > 0) {
            return buyOrders.get(0).getTradeIndex();
        } else {
            return 0;
        }
    }

    /**
     * Same as getFirstBuyOrderIndex for the sell side.
     */
    public int getFirstSellOrderIndex() {
        if (sellOrders != null && sellOrders.size() > 0) {
            return sellOrders.get(0).getTradeIndex();
        } else {
            return 0;
        }
    }

    /**
     * The flags depend on each other and are set in order: isAShare needs the "-1" permission and
     * A-share goods, isAllAEnabled needs isAShare, and isSZAllAEnabled needs isAllAEnabled and
     * goods that pass isSZAllA.
     */
    public void refreshPermissions() {
        if (goods == null || goods.get() == null) {
            return;
        }
        isAShare.set(Auth.checkPermission("-1") && DataUtils.isA(goods.get().exchange, goods.get()
                .category));
        isAllAEnabled.set(Auth.checkPermission("-1") && isAShare.get());
        isSZAllAEnabled.set(DataUtils.isSZAllA(goods.get().exchange, goods.get().category) && isAllAEnabled.get());
        hasPermission.set(Auth.checkPermission("-1"));
    }

    /**
     * Creates every observable field, with false, 0 or empty defaults, plus the indicator cache.
     * It must run before setGoods, refreshPermissions or any load call, all of which read these
     * fields.
     */
    @Override
    public void onInit() {
        isLoading = new ObservableBoolean(false);
        goods = new ObservableField<>();
        showTradeDetail = new ObservableBoolean(false);
        isTrendVisible = new ObservableBoolean(false);
        isMinuteAvailable = new ObservableBoolean(false);
        isAShare = new ObservableBoolean(false);
        isAllAEnabled = new ObservableBoolean(false);
        flagR = new ObservableBoolean(false);
        flagS = new ObservableBoolean(false);
        isSZAllAEnabled = new ObservableBoolean(false);
        ownerInfo = new ObservableField<>(new MessageEvent());
        hasPermission = new ObservableBoolean(false);
        titleText = new ObservableField<>();
        subtitleText = new ObservableField<>();
        tipText = new ObservableField<>();
        pageIndex = new ObservableInt();
        loadingFlag = new ObservableBoolean();
        emptyFlag = new ObservableBoolean();
        refreshFlag = new ObservableBoolean();

        showMinuteDetail = new ObservableBoolean(false);
        summaryText = new ObservableField<>("北上港资，净买入--元    >");

        indexTabNames = new ArrayList<>();
        // Keeps only 成交量 and 量比 from the configured sub-chart names, in the order the config lists
        // them.
        for (int i = 0; i < IndicatorConfig.subChartIndNames.length; i++) {
            String name = IndicatorConfig.subChartIndNames[i];
            if ("成交量".equals(name) || "量比".equals(name)) {
                indexTabNames.add(name);
            }
        }
        trendIndexCache = new HashMap<>();
        levelEnabled = new ObservableBoolean(false);
        quoteRefreshing = new ObservableBoolean(false);
        fullScreen = new ObservableBoolean(false);
        showMinuteHint = new ObservableBoolean(false);
        fullScreenOnly = new ObservableBoolean(false);
        useIndMatrix = new ObservableBoolean(false);
        showBsMore = new ObservableBoolean(false);
        goodsTradeState = new ObservableBoolean(false);
        showMinuteBs = new ObservableBoolean(false);
        showMinuteBsTips = new ObservableBoolean(false);
        showRefreshIcon = new ObservableBoolean(false);
        tradeTipShown = new ObservableBoolean(false);
        landscape = new ObservableBoolean(false);
        secondIndShown = new ObservableBoolean(false);
        matrixOpen = new ObservableBoolean(false);
        zlddOpen = new ObservableBoolean(false);
        priceTrend = new ObservableInt(0);
        trendRateText = new ObservableField<>("");
        trendValueText = new ObservableField<>("");
        tradeStatusText = new ObservableField<>("");
    }

    /** The fund-flow entry shows for goods in the Shanghai/Shenzhen-Hong Kong connect. */
    public static boolean isFundFlowSupported(Goods goods) {
        return goods != null && DataUtils.isHSGT(goods.exchange, goods.category);
    }
}
