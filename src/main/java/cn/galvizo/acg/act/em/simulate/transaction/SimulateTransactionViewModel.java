/*
 * View model for the simulated trading screen. It holds the bindable state for the buy/sell side,
 * the price type, the selected goods, the search results and the entrust query list. It sends
 * protobuf requests for operable limits, the five-level order book, real-time field values,
 * entrusts, order submission and account funds. Each response body is parsed as a Base_Response
 * and then its detail as the specific message. Most results are wrapped in an Envelope whose code
 * is 0 on success, and all are delivered to the caller's Observer on the main thread.
 * queryOperableLimits has to complete before calcMaxVolume, priceTick and boardLot reflect server
 * values, and reset puts those values back to their defaults.
 */
package cn.galvizo.acg.act.em.simulate.transaction;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.race.zone.ZoneManager;

import cn.galvizo.acg.act.em.simulate.query.SimulateQueryListAdapter;
import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.market.option.OptionalManager;
import cn.galvizo.acg.act.quote.BsMultiLevItem;
import cn.galvizo.acg.act.search.SeachPageAdapter;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.helper.data.SearchHistory;
import cn.galvizo.acg.helper.net.NetworkMonitor;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.SearchGoodsUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.BuyingSellingRequest;
import nano.BuyingSellingResponse;
import nano.EntrustRequest;
import nano.EntrustResponse;
import nano.FundAccountDetailsRequest;
import nano.FundAccountDetailsResponse;
import nano.OrderEntrustRequest;
import nano.OrderEntrustResponse;
import nano.StockOperableLimitsRequest;
import nano.StockOperableLimitsResponse;
import nano.ValueDataRequest;
import nano.ValueDataResponse;

/**
 * The observable fields and adapters are created in onInit rather than at declaration, so they are
 * null until onInit has run.
 */
public class SimulateTransactionViewModel extends PageRequestHost {
    /**
     * 1 means sell, as read by isSell; 0 and any other value are treated as buy, both for the
     * request's bsflag and for addToDefaultGroup.
     */
    public ObservableInt buySell;
    /**
     * Passed unchanged as pricetype in both the operable-limits query and the order submission, so
     * both requests use the same price type.
     */
    public ObservableInt priceType;
    public ObservableArrayList<SimulateQryInfo> queryInfoList;
    public SimulateQueryListAdapter queryListAdapter;
    public ObservableField<Goods> goods;
    public ObservableBoolean isRefreshing;
    public ObservableField<String> searchKey;
    public SeachPageAdapter searchPageAdapter;
    public ObservableArrayList<Goods> searchGoodsList;
    public ObservableBoolean isHistory;
    public static int invalidValue = -9999;

    /**
     * Copied as raw integers from the operable-limits response, with no scaling applied here,
     * unlike priceTick.
     */
    public long minPrice;
    public long maxPrice;
    /**
     * Updated only when the limits response carries a reverserepo block, so without one the
     * previous values stay until reset.
     */
    public int reverseRepoDays;
    public float reverseRepoRate;  // 债券逆回购费率
    /**
     * Maximum amount from the last operable-limits response; for HG goods it has already been
     * multiplied by unitlot.
     */
    public int maxAmount;
    public int securityAmount;
    public int todayEntrustAmount;
    public int todayBusinessAmount;

    /**
     * Defaults used until the first limits response arrives; reset restores these same values.
     */
    public float priceTick = 0.01f;
    public int boardLot = 100;  // 最小交易单元
    public int unitLot = 1;     // 零股交易单位


    /**
     * Sent with each value-data request and replaced by the time returned in each response; reset
     * sets it back to 0.
     */
    private long goodsTime = 0;
    // 实时行情请求的字段ID
    private static final int[] fieldIds = new int[]{6, 1030, 1029, 107};

    @Override
    public void onInit() {
        goods = new ObservableField<>();
        queryInfoList = new ObservableArrayList<>();
        buySell = new ObservableInt(0);
        priceType = new ObservableInt(0);
        isRefreshing = new ObservableBoolean(false);

        searchKey = new ObservableField<>("");
        searchGoodsList = new ObservableArrayList<>();
        // The adapter receives the same list and key instances, so the changes made in
        // applySearchResult and clearSearchHistory show up in it directly.
        searchPageAdapter = new SeachPageAdapter(searchGoodsList, searchKey);
        isHistory = new ObservableBoolean(false);
        // Shares queryInfoList, so clearing that list in reset also empties this adapter.
        queryListAdapter = new SimulateQueryListAdapter(queryInfoList);
    }

    public boolean isSell() {
        return buySell.get() == 1;
    }

    /**
     * Rounds down to whole board lots after dividing by leverage, e.g. maxAmount 1050, leverage 2,
     * boardLot 100 gives 1050/200 = 5, then 5*100 = 500. Leverage 1 returns maxAmount unrounded,
     * and a zero leverage or boardLot returns 0 so the division never runs.
     */
    public int calcMaxVolume(int leverage) {
        if (leverage == 1) {
            return maxAmount ;
        } else if (leverage == 0 || boardLot == 0) {
            return 0;
        } else {
            return maxAmount / (leverage * boardLot ) * boardLot ;
        }
    }

    /**
     * 判断股票是否kcb科创板或者cyb创业板
     */
    public boolean isKcbOrCybGoods(Goods goods) {
        // Returns false for null goods, so callers need no null check of their own.
        return goods != null && (DataUtils.isKCB(goods.exchange, goods.category) || DataUtils.isCYB(goods.exchange, goods.category));
    }

    /** 判断是否kcb科创板 */
    public boolean isKcb(Goods goods) { return goods != null && DataUtils.isKCB(goods.exchange, goods.category); }

    /** 判断是否kcb科创板或者cyb创业板 */
    public boolean isKcbOrCyb(Goods goods) {
        return goods != null && (DataUtils.isKCB(goods.exchange, goods.category) || DataUtils.isCYB(goods.exchange, goods.category));
    }

    /**
     * 添加Default股票池
     */
    public void addToDefaultGroup() {
        // Only a buy adds the goods to the group.
        if (isSell()) {
            return; //卖出时不加
        }
        Goods goods = this.goods.get();
        String type =  "default";

        // A negative index means the group does not contain the goods yet; any non-negative index
        // ends the method with no request.
        int index = OptionSelectionManager.getInstance().indexOfGoods(type, goods.getGoodsId());
        boolean hasGoods = index >= 0;
        if (hasGoods) {
            return;  //Default股票池已包含，则忽略
        }
        String sessionKey = ApiClient.newTag();
        List<Integer> list = new ArrayList<>();
        list.add(goods.getGoodsId());
        // Both callbacks are empty, so success and failure of the add are both ignored and nothing
        // is reported to the screen.
        OptionalManager.addOptionalGoods(sessionKey, type, goods, new OptionalManager.ResultCallback() {
            @Override
            public void onSuccess() {

            }
            @Override
            public void onFailure() {
            }
        }, "");
    }

    public int currentGoodsId() {
        // Returns 0 both before onInit and when no goods is selected.
        if (goods == null || goods.get() == null) {
            return 0;
        }

        return goods.get().getGoodsId();
    }

    /**
     * 搜索联想
     */
    public void searchGoods(String key, Observer<SearchGoodsUtil.SearchResult> observer) {
        // doSearch runs on a computation thread. The flatMap after observeOn applies the result on
        // the main thread, so the bound fields change on the UI thread before the observer
        // receives the same result.
        Observable.create(new ObservableOnSubscribe<SearchGoodsUtil.SearchResult>() {
            public void subscribe(final ObservableEmitter<SearchGoodsUtil.SearchResult> emitter) {
                SearchGoodsUtil.SearchResult result = SearchGoodsUtil.doSearch(key);
                emitter.onNext(result);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<SearchGoodsUtil.SearchResult, ObservableSource<SearchGoodsUtil.SearchResult>>() {
                    @Override
                    public ObservableSource<SearchGoodsUtil.SearchResult> apply(SearchGoodsUtil.SearchResult result) throws Exception {
                        return applySearchResult(result);
                    }
                })
                .subscribe(observer);
    }

    private Observable<SearchGoodsUtil.SearchResult> applySearchResult(SearchGoodsUtil.SearchResult result)
            throws Exception {
        // Overwrites the key with the one the search result reports, keeping the shown key matched
        // to the list that follows.
        searchKey.set(result.key);
        isHistory.set(result.isHistoryData);
        searchGoodsList.clear();
        searchGoodsList.addAll(result.goodsList);
        return Observable.just(result);
    }

    /**
     * 清除历史纪录
     */
    public void clearSearchHistory() {
        // Clears the list on screen and the history flag before the stored history, then records
        // an analytics event for the clear.
        searchGoodsList.clear();
        isHistory.set(false);
        SearchHistory.clearSearchHistory();
        AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTradeSearch_ClearSerachHistory,
                PageId.getInstance().SimulateTrade_Transaction, AnalysisUtil.getJsonString());
    }

    /**
     * 创建查询最大可下单数的请求
     */
    public void queryOperableLimits(Observer observer, double price) {

        // stock_operablelimits
        StockOperableLimitsRequest.StockOperableLimits_Request request = new StockOperableLimitsRequest.StockOperableLimits_Request();
        // The request carries the current user's token and uid and the current zone's account and
        // zone ids. The order, entrust and account requests are built the same way.
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(ZoneManager.findCurrentZone().getAccountId());
        request.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        request.setBsflag(isSell() ? "S" : "B");
        // Requires goods to be selected, since goods.get() is dereferenced here without a check.
        request.setGoodsid(goods.get().getGoodsId());
        // The price is sent as an integer scaled by 10000 and rounded to the nearest integer. For
        // example, 12.34 becomes 123400.
        request.setPrice((int) Math.round(price * 10000f)); // 放大10000
        request.setPricetype(priceType.get());

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Trade.QUERY_STOCK_OPERABLE_LIMITS);
        apiRequest.setContentType("application/x-protobuf-v3");

        // parseOperableLimits runs before observeOn, so the limit fields are written before the
        // switch to the main thread and before the observer is called.
        requestHttpTracked(apiRequest, ApiClient.newTag())
                .flatMap(new Function<ApiRequest, ObservableSource<Envelope>>() {
                    @Override
                    public ObservableSource<Envelope> apply(@NonNull ApiRequest apiResponse) throws Exception {
                        return parseOperableLimits(apiResponse);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 处理最大可下单数的响应
     */
    private Observable<Envelope> parseOperableLimits(ApiRequest apiResponse) throws Exception {
        // Starts at -1, so a parse failure or a null detail reaches the observer as -1 with no
        // message, while a non-zero server code keeps -1 but carries the server message.
        Envelope res = new Envelope();
        res.code = -1;

        byte[] protoBuffer = apiResponse.getBody();
        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(protoBuffer);
            if (baseResponse.result.getCode() == 0) {
                StockOperableLimitsResponse.StockOperableLimits_Response response =
                        StockOperableLimitsResponse.StockOperableLimits_Response.parseFrom(baseResponse.detail.b());
                if (response != null) {
                    res.code = 0;
                    if (DataUtils.isHGAll(goods.get().exchange, goods.get().category)) {
                        // For HG goods maxamt is multiplied by unitlot, e.g. maxamt 50 and unitlot
                        // 10 give a maxAmount of 500; other goods use maxamt as is.
                        this.maxAmount = response.getMaxamt() * response.getUnitlot();
                    } else {
                        this.maxAmount = response.getMaxamt();
                    }
                    // pricelev is divided by 1000, e.g. 10 gives a tick of 0.01.
                    this.priceTick = response.getPricelev() * 1f / 1000;
                    // boardLot is the product of the two server values, e.g. boardlot 100 with
                    // unitlot 1 gives 100, and that is the rounding unit in calcMaxVolume.
                    this.boardLot = response.getBoardlot() * response.getUnitlot();
                    this.unitLot = response.getUnitlot();

                    if(null != response.reverserepo){
                        this.reverseRepoDays = response.reverserepo.getOccupydays();
                        // commrate is divided by one million, e.g. 15000 gives a rate of 0.015.
                        this.reverseRepoRate =response.reverserepo.getCommrate() * 1f / 1000000f;
                    }
                    this.securityAmount = response.getSecuamt();
                    this.todayEntrustAmount = response.getTodayentrustamt();
                    this.todayBusinessAmount = response.getTodaybusiamt();
                    this.minPrice = response.getMinprice();
                    this.maxPrice = response.getMaxprice();


                    // The raw response is passed on as well, so the observer can read fields that
                    // are not copied into this model.
                    res.payload = response;
                } else {
                    res.code = -1;
                }
            } else {
                res.code = -1;
                res.message = baseResponse.result.getMsg();
            }
            return Observable.just(res);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return Observable.just(res);
        }
    }

    /**
     * 生成资金账户详情的请求
     */
    private ApiRequest buildAccountDetailRequest() {
        FundAccountDetailsRequest.FundAccountDetails_Request request =
                new FundAccountDetailsRequest.FundAccountDetails_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(ZoneManager.findCurrentZone().getAccountId());
        request.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        request.setMoneytype(0);

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Trade.SIMULATE_ACCOUNT_DETAIL);
        apiRequest.setContentType("application/x-protobuf-v3");
        return apiRequest;
    }

    /**
     * 创建买卖价找的请求
     */
    public void queryBuyingSelling(Observer observer) {
        // With no goods selected it returns without calling the observer, so the caller gets no
        // callback at all.
        if (goods.get() == null) {
            return;
        }

        BuyingSellingRequest.BuyingSelling_Request request = new BuyingSellingRequest.BuyingSelling_Request();
        request.setGoodsId(goods.get().getGoodsId());
        // Always sends goods time 0, unlike queryValueData, which sends the stored goodsTime.
        request.setGoodsTime(0);
        request.setMarketBets(5);

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Normal.BUYING_SELLING);
        apiRequest.setContentType("application/x-protobuf-v3");
        // The request name carries the goods id, and parseBuyingSelling compares it with the goods
        // selected when the response arrives.
        apiRequest.setName(String.valueOf(goods.get().getGoodsId()));

        requestHttp(apiRequest, ApiClient.newTag())
                .flatMap(new Function<ApiRequest, ObservableSource<Envelope>>() {
                    @Override
                    public ObservableSource<Envelope> apply(@NonNull ApiRequest apiResponse) throws Exception {
                        return parseBuyingSelling(apiResponse);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 创建提交订单的请求
     */
    public void submitOrder(Observer observer, String price, int amount, boolean checkFundsSufficient) {
        // Without network the observer gets onError with code -100002 at once and no request is
        // built.
        if (!NetworkMonitor.isNetworkAvailable()) {
            observer.onError(new ApiException(-100002, "network error"));
            return ;
        }

        // With no goods selected it returns without notifying the observer.
        if (goods.get() == null) {
            return;
        }

        OrderEntrustRequest.OrderEntrust_Request request = new OrderEntrustRequest.OrderEntrust_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(ZoneManager.findCurrentZone().getAccountId());
        request.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        request.setBsflag(isSell() ? "S" : "B");
        request.setGoodsid(goods.get().getGoodsId());
        // Same scaling as queryOperableLimits: the string is converted to a double and multiplied
        // by 10000, so "12.34" is sent as 123400.
        request.setPrice((int) Math.round(DataUtils.convertToDouble(price)  * 10000f)); // 放大10000
        request.setAmt(amount);
        request.setPricetype(priceType.get());
        // The caller's flag is passed straight into the request's check field.
        request.setCheck(checkFundsSufficient);

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Trade.SIMULATE_ORDER_ENTRUST);
        apiRequest.setContentType("application/x-protobuf-v3");

        requestHttpTracked(apiRequest, ApiClient.newTag()).flatMap(new Function<ApiRequest, ObservableSource<Envelope>>() {
            @Override
            public ObservableSource<Envelope> apply(@NonNull ApiRequest apiResponse) throws Exception {
                // On success the payload is the entrust number and the message is the server
                // message. A server error keeps the server code and message, and a parse failure
                // gives -1 with the exception name as message.
                Envelope res = new Envelope();
                res.code = -1;

                byte[] protoBuffer = apiResponse.getBody();
                try {
                    BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(protoBuffer);
                    int code = baseResponse.result.getCode();
                    if (code == 0) {
                        OrderEntrustResponse.OrderEntrust_Response response =
                                OrderEntrustResponse.OrderEntrust_Response.parseFrom(baseResponse.detail.b());
                        res.code = 0;
                        res.payload = response.getEntrustNo();
                        res.message = baseResponse.result.getMsg();
                    } else {
                        res.code = code;
                        res.message = baseResponse.result.getMsg();
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    res.code = -1; res.message = "InvalidProtocolBufferNanoException"; e.printStackTrace();
                }
                return Observable.just(res);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 生成查委托的请求
     */
    public void queryEntrusts(Observer observer, int goodsId) {
        // qry_entrust
        EntrustRequest.Entrust_Request request = new EntrustRequest.Entrust_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(ZoneManager.findCurrentZone().getAccountId());
        request.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        request.setGoodsid(goodsId);
        request.setStartdate(0);
        request.setEnddate(0);
        request.setStatus(1);
        request.setEntrustNo(0L);
        request.setFilterDeal(0);
        request.setFilterBS(0);
        request.setPos(0);
        request.setReq(0);
        request.setSorttype(1);

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Trade.QRY_ENTRUST);
        apiRequest.setContentType("application/x-protobuf-v3");

        requestHttpTracked(apiRequest, ApiClient.newTag()).flatMap(new Function<ApiRequest, ObservableSource<Envelope>>() {
            @Override
            public ObservableSource<Envelope> apply(@NonNull ApiRequest apiResponse) throws Exception {
                Envelope res = new Envelope();
                res.code = -1;

                byte[] protoBuffer = apiResponse.getBody();
                try {
                    BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(protoBuffer);
                    if (baseResponse.result.getCode() == 0) {
                        // Code 0 is set before the detail is parsed. The payload stays null when
                        // the response lists no entrusts, so observers must handle code 0 with a
                        // null payload.
                        res.code = 0;

                        EntrustResponse.Entrust_Response response =
                                EntrustResponse.Entrust_Response.parseFrom(baseResponse.detail.b());
                        if (response.entrust != null && response.entrust.length > 0) {
                            // Each entrust becomes a SimulateQryInfo so it can be shown by the
                            // query list adapter.
                            ArrayList<SimulateQryInfo> entrustList = new ArrayList<>();
                            for (int i = 0; i < response.entrust.length; i++) {
                                entrustList.add(new SimulateQryInfo(2, response.entrust[i]));
                            }
                            res.payload = entrustList;
                        }
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    e.printStackTrace();
                }
                return Observable.just(res);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 处理查询买卖价的响应
     */
    private Observable<Envelope> parseBuyingSelling(ApiRequest apiResponse) throws Exception {
        // Rejects a response whose goods id differs from the goods now selected, so an order book
        // for goods the user switched away from never reaches the screen. With no goods selected
        // the check is skipped.
        if (goods.get() != null && goods.get().getGoodsId() != Integer.valueOf(apiResponse.getName())) {
            return Observable.error(new ApiException(-1, "Invalid goodsId"));
        }

        // A server error or a parse failure leaves code -1 and a null payload; these cases return
        // an Envelope and do not raise an error.
        ArrayList<BsMultiLevItem>[] itemLists = null;
        Envelope res = new Envelope();
        res.code = -1;

        byte[] protoBuffer = apiResponse.getBody();
        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(protoBuffer);
            if (baseResponse.result.getCode() == 0) {
                BuyingSellingResponse.BuyingSelling_Response response = BuyingSellingResponse.BuyingSelling_Response.parseFrom(baseResponse.detail.b());
                res.code = 0;
                // The previous close price goes into every item so the screen can compare each
                // level against it.
                itemLists = buildQuoteLists(response.outputParams, response.getClosePrice());
                res.payload = itemLists;
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return Observable.just(res);
    }

    /**
     * 组装买卖价找数据结构 BsMultiLevItem
     */
    private ArrayList<BsMultiLevItem>[] buildQuoteLists(BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling outputParams, int closePrice) {
        // A missing outputParams yields a null payload even though the code is already 0.
        if (outputParams == null) {
            return null;
        }
        // Slot 0 holds the sell levels and slot 1 the buy levels; a side that is absent or empty
        // leaves its slot null.
        ArrayList<BsMultiLevItem>[] itemLists = new ArrayList[2];
        // 组装卖
        ArrayList<BsMultiLevItem> sellLists;
        if (Util.isNotEmpty(outputParams.selling)) {
            sellLists = new ArrayList<>();
            for (int i = 0; i < outputParams.selling.length; i++) {
                sellLists.add(buildQuoteItem(outputParams.selling[i], i, closePrice, true));
            }
            itemLists[0] = sellLists;
        }
        // 组装买
        ArrayList<BsMultiLevItem> buyLists;
        if (Util.isNotEmpty(outputParams.buying)) {
            buyLists = new ArrayList<>();
            for (int i = 0; i < outputParams.buying.length; i++) {
                buyLists.add(buildQuoteItem(outputParams.buying[i], i, closePrice, false));
            }
            itemLists[1] = buyLists;
            return itemLists;
        }
        return itemLists;
    }

    /**
     * 组装买卖价找数据结构 BsMultiLevItem
     */
    private BsMultiLevItem buildQuoteItem(BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling.MarketData data,
                                   int i, int closePrice, boolean isSell) {
        BsMultiLevItem item = new BsMultiLevItem();
        // Labels are the localized sell or buy word followed by the 1-based level, e.g. index 0 of
        // the selling array gets the sell word plus "1".
        item.label = (isSell ? ResUtil.getRString(R.string.quote_minute_sell)
                : ResUtil.getRString(R.string.quote_minute_buy)) + "" + (i+1);
        // A null level keeps the item's default price and volume but still gets its label and
        // close price, so the list keeps one entry per level.
        if (data != null) {
            item.price = data.getPrice();
            item.volume = data.getVolume();
        }
        item.lastClose = closePrice;
        return item;
    }

    /**
     * 创建查询实时价格的请求
     */
    public void queryValueData(Observer<Envelope> observer) {
        ValueDataRequest.ValueData_Request request = new ValueDataRequest.ValueData_Request();
        // All requests share the same static field-id array.
        request.fieldsId = fieldIds;

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setEndpoint(ProtocolIDs.Normal.VALUE_DATA);
        apiRequest.setContentType("application/x-protobuf-v3");

        // Requires goods to be selected; goods.get() is dereferenced here without a check.
        request.setGoodsId(goods.get().getGoodsId());
        // Passes the time from the previous response, or 0 after reset or on first use.
        request.setGoodsTime(goodsTime);
        apiRequest.setProtoBody(request);
        apiRequest.setName(String.valueOf(goods.get().getGoodsId()));

        // Parsing runs before observeOn, and applyValueData runs after it on the main thread
        // because it changes the bound goods.
        requestHttp(apiRequest, ApiClient.newTag()).flatMap(new Function<ApiRequest, ObservableSource<ValueDataResponse.ValueData_Response>>() {
                    @Override
                    public ObservableSource<ValueDataResponse.ValueData_Response> apply(@NonNull ApiRequest apiResponse) throws Exception {
                        return parseValueData(apiResponse);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<ValueDataResponse.ValueData_Response, ObservableSource<Envelope>>() {
                    @Override
                    public ObservableSource<Envelope> apply(@NonNull ValueDataResponse.ValueData_Response response) throws Exception {
                        return applyValueData(response);
                    }
                })
                .subscribe(observer);
    }

    /**
     * 处理实时价格的响应
     */
    private Observable<ValueDataResponse.ValueData_Response> parseValueData(ApiRequest apiResponse) throws Exception {
        // Same stale-goods check as parseBuyingSelling, but here a mismatch reaches the observer
        // as onError instead of an Envelope.
        if ((goods.get() != null) && (goods.get().getGoodsId() != Integer.valueOf(apiResponse.getName()))) {
            return Observable.error(new ApiException(-1, "Invalid goodsId"));
        }

        byte[] protoBuffer = apiResponse.getBody();
        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(protoBuffer);
            int code = baseResponse.result.getCode();
            if (code == 0) {
                ValueDataResponse.ValueData_Response response =
                        ValueDataResponse.ValueData_Response.parseFrom(baseResponse.detail.b());
                return Observable.just(response);
            } else {
                // A non-zero server code becomes an ApiException with code -1 and the server code
                // in its message, so the observer gets onError instead of an Envelope.
                return Observable.error(new ApiException(-1, "ResponseError:" + code));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while parsing is reported as code -200001 with the exception message
            // appended.
            return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
        }
    }

    /**
     * 将实时价格写入当前商品
     */
    private Observable<Envelope> applyValueData(ValueDataResponse.ValueData_Response response)
            throws Exception {
        // The field ids come from the request parameters echoed in the response, not from the
        // static array.
        int[] fieldsIds = response.requestParams.fieldsId;
        // goodsTime is stored before the fieldValue check, so it advances even when the response
        // carries no values.
        goodsTime = response.getGoodsTime();
        Envelope res = new Envelope();
        if (response.fieldValue != null) {
            res.code = 0;

            for (int fieldId : fieldsIds) {
                // Copies each requested field's value into the selected goods in place.
                goods.get().setValue(fieldId, response.fieldValue.get(fieldId));
            }

            // ObservableField.set does not notify when given the same instance it already holds,
            // so notifyChange is needed to refresh bindings after the in-place update.
            goods.set(goods.get());
            goods.notifyChange();
        } else {
            res.code = -1;
        }

        return Observable.just(res);
    }

    /**
     * 恢复初始默认状态
     */
    public void reset() {
        // Puts the limit values back to their declared defaults so that calcMaxVolume does not use
        // figures from the previous goods.
        maxAmount = 0;
        priceTick = 0.01f;
        boardLot = 100;
        unitLot = 1;

        reverseRepoDays = 0;
        reverseRepoRate = 0.00f;
        securityAmount = 0;
        todayEntrustAmount = 0;
        todayBusinessAmount = 0;

        queryInfoList.clear();
        // With goods null, currentGoodsId returns 0 and the stale-goods checks in the parse
        // methods are skipped.
        goods.set(null);
        searchGoodsList.clear();

        // The next value-data request starts again from goods time 0.
        goodsTime = 0;
    }

    /**
     * 查询总资产是否超过5000000
     */
    public void checkFundsSufficient(Observer<Envelope> observer) {
        // Uses the same account-detail request as buildAccountDetailRequest, sent through
        // requestHttpTracked.
        String key = ApiClient.newTag();
        requestHttpTracked(buildAccountDetailRequest(), key)
                .flatMap(new Function<ApiRequest, ObservableSource<FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail>>() {
                    @Override
                    public ObservableSource<FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail> apply(@NonNull ApiRequest apiResponse) throws Exception {
                        // A non-zero timeout on the response becomes an error, and the body is not
                        // parsed.
                        if (apiResponse.getTimeout() != 0) {
                            return Observable.error(new ApiException(-1, "BusinessCodeError"));
                        }
                        byte[] protoBuffer = apiResponse.getBody();
                        try {
                            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(protoBuffer);
                            int code = baseResponse.result.getCode();
                            if (code == 0) {
                                FundAccountDetailsResponse.FundAccountDetails_Response response =
                                        FundAccountDetailsResponse.FundAccountDetails_Response.parseFrom(baseResponse.detail.b());
                                // Only the first account detail in the response is checked.
                                return Observable.just(response.responseInfo[0]);
                            } else {
                                return Observable.error(new ApiException(-1, "ResponseError:" + code));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail, Observable<Envelope>>() {
                    @Override
                    public Observable<Envelope> apply(@NonNull FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail response) throws Exception {
                        Envelope res = new Envelope();
                        res.code = -1;

                        if (response != null) {
                            // totalcpt is divided by 10000 and compared with 5000000, e.g.
                            // totalcpt 60000000000 gives 6000000, so the payload is Boolean true;
                            // exactly 5000000 gives false.
                            res.payload = (response.getTotalcpt()) * 1.0 / 10000 > 5000000; //总资产是否大于5000000
                            res.code = 0;
                        }
                        return Observable.just(res);
                    }
                })
                .subscribe(observer);
    }
}
