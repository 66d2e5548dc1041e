/*
 * Fetches candles plus the CPX indicator for one goods over HTTP, turns them into a KlineData, and
 * caches it in MultiStockCache for MultiKlineView to draw. loadKline picks the goods from a list
 * of items and may skip the fetch. requestKline disposes earlier work, then parses the protobuf
 * reply and builds the data on a computation thread. It delivers the goods id to the stored
 * observer on the main thread. Drawing is driven separately through setGoods, which hands the
 * goods to the view; the view reads whatever the cache holds at that moment.
 */
package cn.galvizo.acg.act.multistock.kline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.net.request.ApiRequest;
import app.net.request.HttpExecutor;

import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.act.multistock.items.MultiKlineItem;
import cn.galvizo.acg.act.multistock.observer.ItemObserver;
import cn.galvizo.acg.act.multistock.response.ResponseParser;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ind.Indicator;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nano.CandleStickNewResponse;
import nano.CandleStickNewWithIndexExResponse;
import nano.CandleStickRequest;
import nano.CandleStickWithIndexRequest;
import nano.IndexCalcNewExResponse;

public class MultiKlineContainer extends LinearLayout {
    private MultiKlineView klineView;
    private Disposable loadSubscription;
    /**
     * Tracks in-flight request subscriptions so that cancelRequests can dispose them all at once.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Combined with the request id to form the HTTP tag, which is the class name followed by the
     * id, for example 3.
     */
    private String logTag = getClass().getName();
    /**
     * The default observer ignores results. loadKline replaces it, and requestKline subscribes
     * whichever observer is stored at that moment.
     */
    public ItemObserver<Integer> callback = new ItemObserver<Integer>() {
        @Override
        public void onNext(Integer param) {

        }
    };

    public MultiKlineContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiKlineContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addKlineView(context);
    }

    private void addKlineView(Context context) {
        klineView = new MultiKlineView(context);
        addView(klineView);
    }

    /**
     * Returns without any request or callback when items is empty, when index is past the end, or
     * when the item's goods is not a Goods. The callback is stored before these checks, so it is
     * replaced even in those cases.
     */
    public void loadKline(ItemObserver<Integer> callback, List<MultiKlineItem> items, int index, int requestId) {
        this.callback = callback;
        if (CollectionUtils.isEmpty(items) || items.size() <= index) {
            return;
        }

        Object object = items.get(index).goods;
        if (object instanceof Goods) {
            Goods goods = (Goods) object;
            int goodsId = goods.getGoodsId();
            int market = goods.getExchange();
            long category = goods.getCategory();

            // HK goods that already have cached candles are not requested again
            if (DataUtils.isHK(market, category) && MultiStockCache.getKlineInfo(goodsId) != null) {
                KlineData klinecache = MultiStockCache.getKlineInfo(goodsId);
                // The request is skipped only when Util.lengthEx reports a positive length for the
                // cached candles, and the callback is then not invoked. An empty cached list still
                // leads to a request.
                if (Util.lengthEx(klinecache.candles) > 0) {
                    return;
                }
            }

            requestKline(goods.getGoodsId(), requestId);
        }
    }

    public void setGoods(Goods goods) {
        klineView.setGoods(goods);
    }

    /**
     * Cancels only the HTTP call tagged with this request id. clear, however, disposes every
     * tracked subscription, including those of other request ids.
     */
    private void cancelRequests(int requestId) {
        HttpExecutor.cancel(logTag + requestId);
        subscriptions.clear();
    }

    /**
     * Prices arrive as integers scaled by 10000 and are divided back, so an open of 123400 becomes
     * 12.34. Amount, volume and shares pass through unscaled, with shares as the last constructor
     * argument. Each atom also receives the candle's datetime.
     */
    private List<ColumnarAtom> toColumnarAtoms(CandleStickNewResponse.CandleStickNew_Response.CandleStick[] sticks) {
        List<ColumnarAtom> list = new ArrayList<>();
        ColumnarAtom atom;
        for (CandleStickNewResponse.CandleStickNew_Response.CandleStick kLine : sticks) {
            float open = (float) kLine.getOpen() / 10000f;
            float high = (float) kLine.getHigh() / 10000f;
            float close = (float) kLine.getClose() / 10000f;
            float low = (float) kLine.getLow() / 10000f;
            long amount = kLine.getAmount();
            long volume = kLine.getVolume();
            long closePosition = kLine.getShares();
            long datetime = kLine.getDatetime();
            atom = new ColumnarAtom(open, high, close, low, amount, volume, closePosition);
            atom.mTime = datetime;
            list.add(atom);
        }
        return list;
    }

    /**
     * Converts the candles first, then copies the first CPX output line onto each candle's mBSFlag
     * by index. It stops at the shorter of the two lengths, so 200 candles with 180 flags leave
     * the last 20 untouched. MA is computed locally from the candles, even when the list is empty.
     */
    private KlineData buildKlineData(CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response rsp) {
        KlineData ret = new KlineData();
        // kLines
        ret.candles = toColumnarAtoms(rsp.kLines);

        if (ret.candles.size() > 0) {
            // CPX
            Map<String, CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response.IndLine> cpx = rsp.indexDatas;
            if (cpx != null) {
                Iterator<Map.Entry<String, CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response.IndLine>> entries = cpx.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response.IndLine> entry = entries.next();
                    String indName = entry.getKey();
                    if (indName.equals("CPX")) {
                        IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline[] indexLineValue = entry.getValue().lineValue;
                        long[] bsflag = indexLineValue[0].lineData;
                        if (bsflag != null) {
                            for (int i = 0; i < bsflag.length && i < ret.candles.size(); i++) {
                                ret.candles.get(i).mBSFlag = (int) bsflag[i];
                            }
                        }
                    }
                }
            }
        }

        ret.indicators.put("MA", Indicator.calcIndicator("MA", ret.candles).mIndLineData);
        return ret;
    }

    /**
     * Asks for up to 200 candles from position 0 in the period MultiStockCache currently holds. It
     * also adds one indicator request for CPX, and the whole body is sent as protobuf v3 to the
     * CANDLE_STICK_V3 endpoint.
     */
    private ApiRequest buildCandleRequest(int goodsId) {
        CandleStickWithIndexRequest.CandleStickWithIndex_Request req = new CandleStickWithIndexRequest.CandleStickWithIndex_Request();
        // candle
        CandleStickRequest.CandleStick_Request klineRequest = new CandleStickRequest.CandleStick_Request();
        klineRequest.setGoodsId(goodsId);
        klineRequest.setDataPeriod(MultiStockCache.getDataPeriod());
        klineRequest.setBeginPosition(0);
        klineRequest.setLimitSize(200);
        klineRequest.setLastVolume(0);
        req.candleRequest = klineRequest;
        // indicator
        CandleStickWithIndexRequest.CandleStickWithIndex_Request.IndexInfo[] indexReqs = new CandleStickWithIndexRequest.CandleStickWithIndex_Request.IndexInfo[1];
        CandleStickWithIndexRequest.CandleStickWithIndex_Request.IndexInfo indexRequest = new CandleStickWithIndexRequest.CandleStickWithIndex_Request.IndexInfo();
        indexRequest.setIndexName("CPX");
        indexReqs[0] = indexRequest;
        req.indexRequest = indexReqs;

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setEndpoint(ProtocolIDs.Normal.CANDLE_STICK_V3);
        apiRequest.setProtoBody(req);
        apiRequest.setContentType("application/x-protobuf-v3");
        return apiRequest;
    }

    private void requestKline(int goodsId, int requestId) {

        // Every subscription tracked so far is disposed before the new request starts, so only
        // this load goes on to reach the callback.
        cancelRequests(requestId);

        ApiRequest apiRequest = buildCandleRequest(goodsId);
        // A holder that the anonymous classes below can write and read, since a captured local
        // must be effectively final.
        final Disposable[] current = new Disposable[1];
        RequestBuilder.requestBusiness(apiRequest, logTag + requestId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        // The field holds only the latest subscription; doAfterTerminate removes
                        // this request's own one, not a newer request's.
                        loadSubscription = disposable;
                        current[0] = disposable;
                        subscriptions.add(loadSubscription);
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (current[0] != null) {
                            subscriptions.remove(current[0]);
                        }
                    }
                })
                .observeOn(Schedulers.computation())
                .flatMap(new ResponseParser<CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response>(CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response.class))
                .flatMap(response -> applyIndicatorResult(goodsId, response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Builds and caches the KlineData before emitting, so when the callback receives goodsId,
     * MultiStockCache.getKlineInfo already returns the new data.
     */
    private Observable applyIndicatorResult(int goodsId, ApiRequest response) throws Exception {
        CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response rsp = (CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response) response.getPayload();
        KlineData klineData = buildKlineData(rsp);
        MultiStockCache.putKlineInfo(goodsId, klineData);
        return Observable.just(goodsId);
    }

}
