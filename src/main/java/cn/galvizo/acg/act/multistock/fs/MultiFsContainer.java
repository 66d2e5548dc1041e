/*
 * Wraps a single MultiFsView and fetches intraday trend data for one list row into the shared
 * MultiStockCache. loadTrendData picks the goods at the given position, then requestTrendLine
 * cancels the row's earlier requests and stores the parsed trend points with putFsList. When the
 * goods has trade permission, requestTrendIndex also fetches the net-flow index values and stores
 * them with putKlineList. Both pipelines parse through ResponseParser, switch to the main thread
 * and emit the goods id to the subscriber field, which loadTrendData replaces with the caller's
 * observer before anything is requested.
 */
package cn.galvizo.acg.act.multistock.fs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.net.request.ApiRequest;
import app.net.request.HttpExecutor;

import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.act.multistock.metrics.MetricStore;
import cn.galvizo.acg.act.multistock.items.FsItem;
import cn.galvizo.acg.act.multistock.observer.ItemObserver;
import cn.galvizo.acg.act.multistock.response.ResponseParser;
import cn.galvizo.acg.act.quote.QuoteViewModel;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import nano.TrendIndexRequest;
import nano.TrendIndexResponse;
import nano.TrendLineRequest;
import nano.TrendLineResponse;

public class MultiFsContainer extends LinearLayout {
    /**
     * The only child, added in the constructor; setGoods forwards to it.
     */
    private MultiFsView fsView;

    /**
     * Holds the subscriptions of in-flight requests; each one is removed when it terminates, and
     * all are cleared at the start of the next trend-line load.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private Disposable trendLineDisposable;
    private Disposable trendIndexDisposable;
    /**
     * Joined with the row index to give per-row request tags. Example: for index 3 the tags are
     * tag + "3" for the trend line and the index-name prefix + tag + "3" for the index request.
     */
    private String tag = getClass().getName();

    public MultiFsContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiFsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Cancels both tagged HTTP calls for this index and disposes every tracked subscription, so
     * results from a previous load of this row no longer reach the subscriber.
     */
    private void logAndClearRequests(int index) {
        HttpExecutor.cancel(tag + index);
        HttpExecutor.cancel("资金净流" + tag + index);
        disposables.clear();
    }

    private void initView(Context context) {
        fsView = new MultiFsView(context);
        addView(fsView);
    }


    /**
     * Clears the row's earlier requests first, then requests the trend line for goodsId under the
     * tag for this index.
     */
    private void requestTrendLine(final int goodsId, int index) {
        logAndClearRequests(index);

        TrendLineRequest.TrendLine_Request request = new TrendLineRequest.TrendLine_Request();
        request.setGoodsId(goodsId);

        ApiRequest<TrendLineRequest.TrendLine_Request> apiRequest = new ApiRequest<>();
        apiRequest.setPath(ProtocolIDs.Normal.TREND_LINE.value);
        apiRequest.setProtoBody(request);
        apiRequest.setContentType("application/x-protobuf-v3");
        // Holds this request's own disposable, so doAfterTerminate removes only it and not a newer
        // request stored in trendLineDisposable.
        final Disposable[] current = new Disposable[1];
        RequestBuilder.<TrendLineRequest.TrendLine_Request, TrendLineResponse.TrendLine_Response>requestBusiness(apiRequest, tag + index)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        trendLineDisposable = disposable;
                        current[0] = disposable;
                        disposables.add(trendLineDisposable);
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (current[0] != null) {
                            disposables.remove(current[0]);
                        }
                    }
                })
                .flatMap(new ResponseParser<TrendLineResponse.TrendLine_Response>(TrendLineResponse.TrendLine_Response.class))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<ApiRequest<TrendLineResponse.TrendLine_Response>, ObservableSource<Integer>>() {
                    @Override
                    public Observable<Integer> apply(ApiRequest<TrendLineResponse.TrendLine_Response> result) throws Exception {

                        // Converts each trend point, in response order, into a MetricStore holding
                        // time, price, average, volume and amount. The list replaces the cached
                        // entry for goodsId, and goodsId is then emitted; an empty trendLines
                        // array stores an empty list.
                        TrendLineResponse.TrendLine_Response response = result.getPayload();
                        List<MetricStore> mks = new ArrayList<>();

                        for (int i = 0; i < response.lastData.trendLines.length; i++) {
                            TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint data = response.lastData.trendLines[i];
                            MetricStore mk = new MetricStore();
                            mk.setValue(MetricStore.Metric.TIME, data.getTime());
                            mk.setValue(MetricStore.Metric.PRICE, data.getPrice());
                            mk.setValue(MetricStore.Metric.AVG, data.getAverage());
                            mk.setValue(MetricStore.Metric.VOLUME, data.getVolume());
                            mk.setValue(MetricStore.Metric.AMOUNT, data.getAmount());

                            mks.add(mk);
                        }
                        MultiStockCache.putFsList(goodsId, mks);
                        return Observable.just(goodsId);
                    }
                })
                .subscribe(subscriber);

    }

    /**
     * Does not clear earlier requests itself; it is only started right after requestTrendLine has
     * already cancelled both tags for this index.
     */
    private void requestTrendIndex(int goodsId, int index) {
        TrendIndexRequest.TrendIndex_Request request = new TrendIndexRequest.TrendIndex_Request();
        request.setGoodsId(goodsId);
        request.setIndexName("资金净流");

        ApiRequest<TrendIndexRequest.TrendIndex_Request> apiRequest = new ApiRequest<>();
        apiRequest.setPath(ProtocolIDs.Normal.TREND_INDEX.value);
        apiRequest.setProtoBody(request);
        apiRequest.setContentType("application/x-protobuf-v3");

        // Same role as in requestTrendLine: only this request's disposable is removed when it
        // terminates.
        final Disposable[] current = new Disposable[1];
        RequestBuilder.<TrendIndexRequest.TrendIndex_Request, TrendIndexResponse.TrendIndex_Response>requestBusiness(apiRequest, "资金净流" + tag + index)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        trendIndexDisposable = disposable;
                        current[0] = disposable;
                        disposables.add(trendIndexDisposable);
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (current[0] != null) {
                            disposables.remove(current[0]);
                        }
                    }
                })
                .flatMap(new ResponseParser<TrendIndexResponse.TrendIndex_Response>(TrendIndexResponse.TrendIndex_Response.class))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<ApiRequest<TrendIndexResponse.TrendIndex_Response>, ObservableSource<Integer>>() {
                    @Override
                    public Observable<Integer> apply(ApiRequest<TrendIndexResponse.TrendIndex_Response> result) throws Exception {

                        TrendIndexResponse.TrendIndex_Response response = result.getPayload();

                        List<MetricStore> mks = new ArrayList<>();

                        // Flattens the string values of every output line, in order, into one
                        // list. Each value is parsed as a Float and scaled by 10000 to a long:
                        // "1.2345" becomes 12345. A non-numeric string throws inside flatMap and
                        // reaches the subscriber as onError.
                        for (int i = 0; i < response.lineValue.length; i++) {
                            TrendIndexResponse.TrendIndex_Response.outputline data = response.lineValue[i];
                            String[] lineData = data.lineData;
                            for (String valueStr : lineData) {
                                Float value = Float.valueOf(valueStr);
                                MetricStore mk = new MetricStore();
                                mk.setValue(MetricStore.Metric.AMTDIFF, (long) (value * 10000));
                                mks.add(mk);
                            }
                        }
                        MultiStockCache.putKlineList(goodsId, mks);
                        return Observable.just(goodsId);
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * The subscriber is replaced before the checks, so it changes even when the method returns
     * early. The method returns on a null or empty list, on position >= size, or when the row's
     * goods is not a Goods.
     */
    public void loadTrendData(ItemObserver<Integer> subscriber, final List<FsItem> lists, int position, int index) {
        this.subscriber = subscriber;

        if (CollectionUtils.isEmpty(lists) || lists.size() <= position) {
            return;
        }

        Object object = lists.get(position).goods;
        if (!(object instanceof Goods)) {
            return;
        }

        Goods goods = (Goods) object;

        final int goodsId = goods.getGoodsId();
        // 港股且已有分时缓存时不再请求
        if (DataUtils.isHK(goods.getExchange(), goods.getCategory()) && Util.lengthEx(MultiStockCache.getFsList(goodsId)) > 0) {
            return;
        }
        // The trend line goes first because it cancels the row's outstanding requests; starting
        // the index request after it keeps that request from being cancelled.
        requestTrendLine(goodsId, index);

        if (QuoteViewModel.hasTradePermission(goods)) {
            requestTrendIndex(goodsId, index);
        }
    }

    /**
     * Only updates the view; it does not start or affect any data request.
     */
    public void setGoods(Goods goods) {
        fsView.setGoods(goods);
    }


    /**
     * A no-op observer by default; each pipeline subscribes whatever observer the field holds when
     * that request starts.
     */
    public ItemObserver<Integer> subscriber = new ItemObserver<Integer>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        // Errors and completion are passed on to the ItemObserver base.
        @Override
        public void onError(Throwable t) {
            super.onError(t);
        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull Integer i) {
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

    };


}
