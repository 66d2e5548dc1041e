/*
 * Refreshes the small trend-line snapshots for the list rows now on screen. refreshIfReady posts
 * refreshVisibleTrends 50 ms later. That method collects the goods ids of the visible ListMoreItem
 * rows and starts one trend request per id, all under one shared tag. Each request parses the
 * protobuf reply into MetricStore points and stores them in MultiStockCache on the main thread.
 * Once every request has emitted, zip triggers notifyDataSetChanged so the rows redraw. The
 * constructor needs the ListView's adapter to already be a HeaderViewListAdapter.
 */
package cn.galvizo.acg.act.market.land;

import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.logging.Logger;
import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.act.multistock.metrics.MetricStore;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import nano.TrendLineRequest;
import nano.TrendLineResponse;

/**
 * 实时更新分时快照，延迟请求
 */
public class LandTrendRefresher {

    private ListView listView;
    /**
     * Stays null when the wrapped adapter is not a BaseAdapter; refreshIfReady then does nothing.
     */
    private BaseAdapter listAdapter;

    public LandTrendRefresher(ListView listView) {
        this.listView = listView;
        // The cast throws ClassCastException unless the list's current adapter is a
        // HeaderViewListAdapter.
        HeaderViewListAdapter headerWrapAdapter = (HeaderViewListAdapter) listView.getAdapter();
        ListAdapter wrappedAdapter = headerWrapAdapter.getWrappedAdapter();
        if (wrappedAdapter instanceof BaseAdapter) {
            this.listAdapter = (BaseAdapter) wrappedAdapter;
        }
    }

    private void refreshVisibleTrends() {
        // Converts ListView positions, which count header rows, into adapter positions. Example:
        // first visible 3, last visible 10, one header gives beginPos 2 and endPos 10, so the
        // inclusive loop also takes adapter row 10, one row below the last visible one (9).
        int beginPos = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        int endPos = listView.getLastVisiblePosition() - listView.getHeaderViewsCount() + 1;
        Logger.debug("sky-land", "refreshFs beginPos:", beginPos, " endPos:", endPos);
        List<Observable<Boolean>> requestFsList = new ArrayList<>(endPos - beginPos + 1);
        List<Integer> goodsIds = new ArrayList<>(endPos - beginPos + 1);

        for (int pos = beginPos; pos <= endPos; pos++) {
            // Skips negative positions and any position at or past the adapter count, such as the
            // extra row at the end of the list.
            if (pos >= 0 && pos < listAdapter.getCount()) {
                Object obj = listAdapter.getItem(pos);
                // Rows that are not ListMoreItem get no trend request.
                if (obj instanceof ListMoreItem) {
                    ListMoreItem item = (ListMoreItem) obj;
                    goodsIds.add(item.getGoodsInfo().getGoodsId());
                }
            }
        }

        // One tag is shared by every request started in this pass.
        String token = ApiClient.newTag();
        for (int i = 0; i < goodsIds.size(); i++) {
            requestFsList.add(requestTrendLine(goodsIds.get(i), token));
        }

        // zip emits once, after every request has emitted its single value. Failures were already
        // turned into false, so one failed request still lets the redraw happen. With no ids the
        // zip completes without emitting and nothing is redrawn.
        Observable.zip(requestFsList, new Function<Object[], Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Object[] objects) throws Exception {
                        return true;
                    }
                })
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        Logger.debug("sky-land", "zip onNext refreshFs:", aBoolean);
                        // Runs on the main thread, because each source switches there with
                        // observeOn before it emits or fails.
                        listAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Asks for a 5-point simple trend line for one goods id. It emits true after the points are
     * cached, or false on any failure.
     */
    private Observable<Boolean> requestTrendLine(final int goodsId, String token) {
        TrendLineRequest.TrendLine_Request requestPbObj = new TrendLineRequest.TrendLine_Request();
        requestPbObj.setGoodsId(goodsId);
        requestPbObj.setSamplePoints(5);

        ApiRequest<TrendLineRequest.TrendLine_Request> request = new ApiRequest<>();
        request.setEndpoint(ProtocolIDs.Normal.TREND_LINE_FS_SIMPLE);
        request.setContentType("application/x-protobuf-v3");
        request.setProtoBody(requestPbObj);

        return RequestBuilder.requestBusiness(request, token)
                .flatMap(new Function<ApiRequest, ObservableSource<TrendLineResponse.TrendLine_Response>>() {
                    @Override
                    public ObservableSource<TrendLineResponse.TrendLine_Response> apply(@NonNull ApiRequest reply) throws Exception {
                        return Util.parsePbResponse(reply, TrendLineResponse.TrendLine_Response.class);
                    }
                })
                .map(new Function<TrendLineResponse.TrendLine_Response, List<MetricStore>>() {
                    @Override
                    public List<MetricStore> apply(@NonNull TrendLineResponse.TrendLine_Response responsePbObj) throws Exception {
                        List<MetricStore> trendList = new ArrayList<>();
                        // Reads only lastData.trendLines; each point becomes one MetricStore
                        // holding time, price, average, volume and amount.
                        for (TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint point : responsePbObj.lastData.trendLines) {
                            MetricStore metricStore = new MetricStore();
                            metricStore.setValue(MetricStore.Metric.TIME, point.getTime());
                            metricStore.setValue(MetricStore.Metric.PRICE, point.getPrice());
                            metricStore.setValue(MetricStore.Metric.AVG, point.getAverage());
                            metricStore.setValue(MetricStore.Metric.VOLUME, point.getVolume());
                            metricStore.setValue(MetricStore.Metric.AMOUNT, point.getAmount());
                            trendList.add(metricStore);
                        }
                        return trendList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<MetricStore>>() {
                    @Override
                    public void accept(List<MetricStore> metricStores) throws Exception {
                        // Writes to the cache on the main thread, so the redraw that zip triggers
                        // later reads the new points.
                        MultiStockCache.putFsList(goodsId, metricStores);
                    }
                })
                .map(new Function<List<MetricStore>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull List<MetricStore> metricStores) throws Exception {
                        return true;
                    }
                })
                .onErrorReturn(new Function<Throwable, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Throwable throwable) throws Exception {
                        // Turning every error into false keeps the zip from failing as a whole.
                        return false;
                    }
                });
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called from a thread
     * that has one, normally the main thread.
     */
    public void refreshIfReady() {
        if (listView == null || listAdapter == null) {
            return;
        }

        new Handler().postDelayed(() -> refreshVisibleTrends(), 50);
    }

}
