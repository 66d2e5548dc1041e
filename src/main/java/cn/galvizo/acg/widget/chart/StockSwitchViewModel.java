/*
 * Holds the list of goods the user switches between, along with the selected index. It fetches two
 * things for the current goods over protobuf HTTP requests: its trend line and a one-row detail
 * snapshot. Results go only to the observers set through setTrendObserver and setGoodsObserver, so
 * these must be set before a request completes or the results are dropped. onInit creates every
 * observable field and must run before any other method. lastTrendTime drives incremental trend
 * updates: selectGoods resets it to 0, requestTrendLine sends it, and
 * SimpleFsChartView.applyTrendLine advances it.
 */
package cn.galvizo.acg.widget.chart;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.webapi.guessconfig.GuessingConfigAdvertModel;
import cn.galvizo.acg.data.protocol.webapi.guessconfig.GuessingConfigResponse;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nano.BaseResponse;
import nano.SortRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;
import nano.TrendLineRequest;
import nano.TrendLineResponse;

public class StockSwitchViewModel extends PageRequestHost {

    public ObservableArrayList<Goods> goodsList;
    public ObservableInt currentIndex;
    public ObservableField<Goods> currentGoods;
    public ObservableField<GuessingConfigAdvertModel> guessingConfig;
    /**
     * Set from each trend response, scaled down by 10000. It is zeroed on selection until the next
     * response arrives.
     */
    public float closePrice;
    public int tradeDate;

    /* 用于闪电图差量更新 */
    public int lastTrendTime;

    private Observer<Envelope> trendObserver;
    private Observer<Goods> goodsObserver;
    private QuoteStockPopPage.OnGoodsSelectedListener selectListener;

    /**
     * Field ids requested in the detail query. parseGoodsResponse pairs each returned value with
     * the id at the same position in the response's echoed fieldsId.
     */
    private final int[] fieldIds = new int[]{0, 84, 85, 6, 8};

    /**
     * Formats the value with DataUtils.mDecimalFormat and appends "%".
     */
    public static String formatPercent(double value) {
        return DataUtils.mDecimalFormat.format(value) + "%";
    }

    public Goods getCurrentGoods() {
        return goodsList.get(currentIndex.get());
    }

    /**
     * 根据goodsId获取code
     */
    public String getGoodsCode(int goodsId) {
        // Linear scan that returns the code of the first entry with a matching id, or "" when none
        // matches.
        for (Goods goods : goodsList) {
            if (goods.getGoodsId() == goodsId)
                return goods.goodsCode.get();
        }
        return "";
    }

    public String getGoodsName(int position) {
        // Returns "" when the list is null or the position is past its last element.
        if (goodsList == null || position > goodsList.size() - 1) return "";
        return goodsList.get(position).goodsName.get();
    }

    public boolean isValidIndex(int index) {
        // Checks the list is non-null and the index is below its size.
        return (goodsList != null && index < goodsList.size());
    }

    /**
     * Clamps the index into 0..size-1, so with three goods, 5 becomes 2. Selecting the current
     * index again does nothing.
     */
    public void selectGoods(int index) {
        if (index < 0) index = 0;
        if (index > goodsList.size() - 1) index = goodsList.size() - 1;
        if (index == currentIndex.get()) return;

        // Calls cancelAll before switching, then resets lastTrendTime so the next trend request is
        // a full fetch and applyTrendLine clears the chart.
        cancelAll();
        currentIndex.set(index);
        lastTrendTime = 0;

        closePrice = 0;
        tradeDate = 0;
        requestTrendLine();
        requestGoodsDetail();
        if (selectListener != null) {
            selectListener.onGoodsSelected(getCurrentGoods());
        }
    }

    public void requestGoodsDetail() {
        String authToken = ApiClient.newTag();
        ApiRequest request = buildSortRequest();

        // Decodes the response on the main thread and relays each event to goodsObserver when one
        // is set.
        requestHttp(request, authToken)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(data -> parseGoodsResponse(data))
                .subscribe(new Observer<Goods>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Goods goods) {
                        if (goodsObserver != null)
                            goodsObserver.onNext(goods);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (goodsObserver != null) goodsObserver.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (goodsObserver != null) goodsObserver.onComplete();
                    }
                });
    }

    /**
     * Decodes the base envelope first; only result code 0 continues to the sorted-list payload,
     * and only its first row is used. A non-zero code or an empty list yields ApiException -1, and
     * a protobuf decoding failure yields -200001.
     */
    private Observable parseGoodsResponse(ApiRequest data) throws Exception {
        try {
            BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(data.getBody());
            int rspCode = response.result.getCode();
            if (rspCode == 0) {
                SortedListResponse.SortedList_Response sortResult = SortedListResponse.SortedList_Response.parseFrom(response.detail.b());
                if (sortResult.valueList != null && sortResult.valueList.length > 0) {
                    SortedListResponse.SortedList_Response.ValueData valueData = sortResult.valueList[0];
                    Goods goods = new Goods(valueData.getGoodsId());
                    goods.setExchange(valueData.getExchange());
                    goods.setCategory(valueData.getCategory());
                    if (valueData.fieldValue != null) {
                        for (int i = 0; i < valueData.fieldValue.length; i++) {
                            goods.setValue(sortResult.requestParams.fieldsId[i], valueData.fieldValue[i]);
                        }
                    }
                    // fieldIds does not include 1, so field 1 is filled with the code found in the
                    // local list. That lookup gives "" if the goods is unknown.
                    goods.setValue(1, getGoodsCode(goods.getGoodsId()));
                    // Stores the goods in the list only if it is still the current selection.
                    updateGoods(goods);
                    return Observable.just(goods);
                } else {
                    return Observable.error(new ApiException(-1, "Unknown Error: 无返回数据"));
                }
            } else {
                return Observable.error(new ApiException(-1, "ResponseError:" + rspCode));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
        }
    }

    /**
     * Sends a JSON body to the guessing-config path with requestHttpPending. The response is
     * parsed on the io scheduler, and then processing switches to the main thread. doOnNext stores
     * the detail in guessingConfig before the caller's observer receives it.
     */
    public void loadGuessingConfig(Observer observer) {
        ApiRequest request = new ApiRequest<>();
        request.setPath("activity/UserGuessing/GuessingConfig");

        JSONObject object = new JSONObject();
        object.put("code", "syjcgg");
        request.setJsonBody(object.toJSONString());

        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    return Util.parseWebResponse(response, GuessingConfigResponse.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> saveGuessingConfig(response))
                .subscribe(observer);
    }

    private void saveGuessingConfig(GuessingConfigResponse response) throws Exception {
        guessingConfig.set(response.detail);
    }

    public void requestTrendLine() {
        // The goods id is captured before sending, so handleTrendResponse can reject a response
        // that arrives after the selection has changed.
        int goodsId = getCurrentGoods().getGoodsId();
        TrendLineRequest.TrendLine_Request r = new TrendLineRequest.TrendLine_Request();
        r.setGoodsId(getCurrentGoods().getGoodsId());
        r.setHistoryDays(0);
        // A lastTime of 0 asks for the full day; a non-zero value asks for updates from that
        // minute on.
        r.setLastTime(lastTrendTime);

        ApiRequest request = new ApiRequest<>();
        request.setProtoBody(r);
        request.setEndpoint(ProtocolIDs.Normal.TREND_LINE);
        request.setContentType("application/x-protobuf-v3");

        // The protobuf is decoded in the first flatMap. The second flatMap runs on the main thread
        // because handleTrendResponse writes closePrice and tradeDate.
        requestHttp(request, ApiClient.newTag())
                .flatMap(data -> {
                    byte[] responseData = data.getBody();
                    try {
                        BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(responseData);
                        int rspCode = response.result.getCode();
                        if (rspCode == 0) {
                            TrendLineResponse.TrendLine_Response trendResult = TrendLineResponse.TrendLine_Response.parseFrom(response.detail.b());
                            return Observable.just(trendResult);
                        } else {
                            return Observable.error(new ApiException(-1, "请求失败：返回码 " + rspCode));
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "数据解析失败"));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .flatMap(data ->
                        handleTrendResponse(goodsId, data)
                )
                .subscribe(new Observer<Envelope>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Envelope resp) {
                        if (trendObserver != null)
                            trendObserver.onNext(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (trendObserver != null)
                            trendObserver.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (trendObserver != null)
                            trendObserver.onComplete();
                    }
                });
    }

    /**
     * Returns an ApiException -1 instead of data when the current goods id no longer matches the
     * captured one. Otherwise it stores the close price (for example, 32105000 becomes 3210.5) and
     * the trade date, and wraps the trend points in an Envelope with code 0.
     */
    private Observable handleTrendResponse(int goodsId, TrendLineResponse.TrendLine_Response resp) throws Exception {
        if (getCurrentGoods().getGoodsId() != goodsId) {
            return Observable.error(new ApiException(-1, "goods已被切换，当前返回数据不处理"));
        }

        Envelope envelope = new Envelope();
        closePrice = resp.lastData.getClosePrice() / 10000f;
        tradeDate = resp.lastData.getTradeDate();
        envelope.code = 0;
        envelope.payload = resp.lastData.trendLines;
        return Observable.just(envelope);
    }

    /**
     * Builds a query for the current goods only, starting at position 0 with a limit of one row.
     */
    private ApiRequest buildSortRequest() {
        SortedListRequest.SortedList_Request r = new SortRequestBuilder()
                .setFieldIds(fieldIds)
                .setGoodsIds(new int[]{getCurrentGoods().getGoodsId()})
                .setBeginPosition(0)
                .setLimitSize(1)
                .create();

        ApiRequest request = new ApiRequest<>();
        request.setProtoBody(r);
        request.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        request.setContentType("application/x-protobuf-v3");
        return request;
    }

    public void setTrendObserver(Observer<Envelope> observer) {
        trendObserver = observer;
    }

    /**
     * Refills the existing list instance instead of replacing it, so anything observing goodsList
     * sees the change. currentIndex is left as it is.
     */
    public void setGoodsList(List<Goods> list) {
        goodsList.clear();
        for (Goods g : list) {
            goodsList.add(g);
        }
    }

    public void setGoodsObserver(Observer<Goods> goodsObserver) {
        this.goodsObserver = goodsObserver;
    }

    public void setSelectListener(QuoteStockPopPage.OnGoodsSelectedListener listener) {
        selectListener = listener;
    }

    /**
     * Does nothing unless the goods' id matches the current goods. On a match, it updates both the
     * list slot and currentGoods.
     */
    public void updateGoods(Goods goods) {
        if (goods.getGoodsId() == getCurrentGoods().getGoodsId()) {
            goodsList.set(currentIndex.get(), goods);
            currentGoods.set(goods);
        }
    }

    @Override
    public void onInit() {
        goodsList = new ObservableArrayList<>();
        goodsList.add(Goods.GOODS_SH_INDEX);
        goodsList.add(Goods.GOODS_SZ_INDEX);
        goodsList.add(Goods.GOODS_CHUANG_YE_INDEX);

        // Starts the index at -1 so that the first selectGoods(0) is not skipped as a repeat
        // selection.
        currentIndex = new ObservableInt(-1);
        currentGoods = new ObservableField<>(goodsList.get(0));
        guessingConfig = new ObservableField<>();
    }

}
