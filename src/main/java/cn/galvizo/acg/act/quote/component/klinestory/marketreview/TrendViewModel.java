/*
 * Loads two kinds of per-day data for the goods set through `setGoods`: order-book levels (buying
 * and selling) and the historical intraday line. Each is served from a `SparseArray` cache keyed
 * by trade date when the cached copy looks complete, and requested over HTTP otherwise. Past days
 * are stored when they arrive; today's responses are never cached. `setGoods` must come before any
 * load, since both requests read the goods id. `setDataLength` must come before `loadHisMin`,
 * because a cached line is reused only when its point count matches.
 */
package cn.galvizo.acg.act.quote.component.klinestory.marketreview;

import android.util.SparseArray;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.act.quote.BsMultiLevItem;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.event.MessageEvent;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import nano.BuyingSellingRequest;
import nano.BuyingSellingResponse;
import nano.HisMinRequest;
import nano.HisMinResponse;

public class TrendViewModel extends PageRequestHost {
    public ObservableArrayList<BsMultiLevItem> detailItems;

    public ObservableArrayList<BsMultiLevItem> dataItems;

    public ObservableField<MessageEvent> pageState;

    public Goods goods;
    /**
     * Expected number of points in a complete intraday line. It stays 0 until `setDataLength` is
     * called, and with 0 no non-empty cached line is reused.
     */
    private int dataLength;

    /**
     * Both caches are keyed by trade date and hold only past days, so today's data is always
     * requested again.
     */
    private SparseArray<HisMinResponse.HisMin_Response> hisMinCache;
    private SparseArray<BuyingSellingResponse.BuyingSelling_Response> buyingSellingCache;


    @Override
    public void onInit() {
        detailItems = new ObservableArrayList<>();
        dataItems = new ObservableArrayList<>();
        pageState = new ObservableField<>(new MessageEvent());

        hisMinCache = new SparseArray<>();
        buyingSellingCache = new SparseArray<>();
    }

    /**
     * Takes the date from the echoed request parameters and stamps it on the response as its goods
     * time, so the observer sees which day it belongs to. The response is cached unless that date
     * is today.
     */
    private void cacheBuyingSelling(BuyingSellingResponse.BuyingSelling_Response response) throws Exception {
        int tradeDate = response.inputParams.getTradeDate();
        response.setGoodsTime(tradeDate);

        if (!QuoteKsStoryViewModel.isToday(tradeDate)) {
            buyingSellingCache.put(tradeDate, response);
        }
    }

    // 请求盘口
    private void requestBuyingSelling(int tradeDate, Observer<BuyingSellingResponse.BuyingSelling_Response> observer) {
        BuyingSellingRequest.BuyingSelling_Request buyingSellingRequest = new BuyingSellingRequest.BuyingSelling_Request();
        buyingSellingRequest.setGoodsId(goods.getGoodsId());
        buyingSellingRequest.setTradeDate(tradeDate);
        buyingSellingRequest.setMarketBets(5);

        ApiRequest<BuyingSellingRequest.BuyingSelling_Request> request = new ApiRequest<>();
        request.setProtoBody(buyingSellingRequest);
        request.setEndpoint(ProtocolIDs.Normal.BUYING_SELLING_HIS);
        request.setContentType("application/x-protobuf-v3");

        // 添加name
        request.setName(String.valueOf(tradeDate));

        // Parsing happens after the switch to the main thread, and caching follows parsing. A
        // later `loadBuyingSelling` for the same past date can therefore be answered from memory.
        requestHttp(request, ApiClient.newTag())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(s -> Util.parsePbResponse(s, BuyingSellingResponse.BuyingSelling_Response.class))
                .doOnNext(this::cacheBuyingSelling)
                .subscribe(observer);
    }

    // 请求历史分时图
    private void requestHisMin(int lastTime, Observer<HisMinResponse.HisMin_Response> observer) {
        HisMinRequest.HisMin_Request requestBody = new HisMinRequest.HisMin_Request();
        requestBody.setGoodsId(goods.getGoodsId());
        requestBody.setLastTime(lastTime);

        ApiRequest<HisMinRequest.HisMin_Request> request = new ApiRequest<>();
        request.setEndpoint(ProtocolIDs.Normal.TREND_LINE_FS_HISTORY);
        request.setContentType("application/x-protobuf-v3");
        request.setProtoBody(requestBody);
        requestHttp(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(s -> Util.parsePbResponse(s, HisMinResponse.HisMin_Response.class))
                .doOnNext(new Consumer<HisMinResponse.HisMin_Response>() {
                    @Override
                    public void accept(HisMinResponse.HisMin_Response hisMin_response) throws Exception {
                        // The cache key is the trade date reported in the response body, not the
                        // `lastTime` that was sent. `loadHisMin` finds the entry only when its
                        // `time` argument equals that reported date.
                        if (!QuoteKsStoryViewModel.isToday(hisMin_response.output.getTradeDate())) {
                            hisMinCache.put(hisMin_response.output.getTradeDate(), hisMin_response);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * A cached response counts only if both its buying and selling arrays are non-empty. Otherwise
     * the day is requested again, and the new answer replaces the old entry once cached.
     */
    public void loadBuyingSelling(int tradeDate, Observer<BuyingSellingResponse.BuyingSelling_Response> observer) {
        BuyingSellingResponse.BuyingSelling_Response cacheValue = buyingSellingCache.get(tradeDate);
        if (cacheValue != null &&
                !Util.isEmpty(cacheValue.outputParams.buying) &&
                !Util.isEmpty(cacheValue.outputParams.selling)
        ) {
            Observable.just(cacheValue).subscribe(observer);
        } else {
            requestBuyingSelling(tradeDate, observer);
        }
    }

    /**
     * A cached line is reused only when it is non-empty and holds exactly `dataLength` points. A
     * shorter or longer line triggers a new request.
     */
    public void loadHisMin(int time, Observer<HisMinResponse.HisMin_Response> observer) {
        HisMinResponse.HisMin_Response cacheValue = hisMinCache.get(time);

        if (cacheValue != null && !Util.isEmpty(cacheValue.output.dataLine) && cacheValue.output.dataLine.length == dataLength) {
            Observable.just(cacheValue).subscribe(observer);
        } else {
            // Keeps the low six digits of `time` and appends four zeros: 1012345 becomes 12345,
            // then 123450000.
            requestHisMin(time % 1000000 * 10000, observer);
        }
    }


    public void setGoods(Goods goods) {
        this.goods = goods;
    }


    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }
}
