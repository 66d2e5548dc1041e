/*
 * Turns a trend-line API response into cached data. It unwraps the nested protobuf payload and
 * writes the close price into the Goods held by GoodsCache. For requests with zero history days it
 * also writes the points and their high and low. It then emits the goods id so a subscriber can
 * redraw from the cache.
 */
package cn.galvizo.acg.act.tianyan.data;

import app.net.request.ApiRequest;

import cn.galvizo.acg.act.multistock.metrics.MetricStore;
import cn.galvizo.acg.share.model.Goods;

import com.google.protobuf.nano.MessageNano;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import nano.BaseResponse;
import nano.TrendLineResponse;

public class TrendLineMapper implements Function<ApiRequest, Observable<Integer>> {
    public Integer goodsId;

    public TrendLineMapper(Integer goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public Observable<Integer> apply(ApiRequest apiRequest) throws Exception {
        try {
            // The outer message carries the trend payload as bytes in detail, which are decoded as
            // a second message.
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(apiRequest.getBody());
            TrendLineResponse.TrendLine_Response trendLineResponse = MessageNano.mergeFrom(new TrendLineResponse.TrendLine_Response(), baseResponse.detail.b());
            Goods goods = GoodsCache.getGoods(goodsId);
            goods.setValue(106, "" + trendLineResponse.lastData.getClosePrice());
            List<MetricStore> points = GoodsCache.getTrendPoints(goodsId);
            // Cleared in place because the chart reads this same cached list; old points would
            // otherwise mix with new ones.
            points.clear();
            if (trendLineResponse.requestParam.getHistoryDays() == 0) {
                int maxPrice = 0, minPrice = 0;
                for (int i = 0; i < trendLineResponse.lastData.trendLines.length; i++) {
                    TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint point = trendLineResponse.lastData.trendLines[i];
                    // Seeding from the first point keeps the initial 0 out of the extremes: prices
                    // 5, 3, 8 give max 8 and min 3, not min 0.
                    if (i == 0) {
                        maxPrice = point.getPrice();
                        minPrice = point.getPrice();
                    }
                    MetricStore metricStore = new MetricStore();
                    {
                        metricStore.setValue(MetricStore.Metric.TIME, point.getTime());
                        metricStore.setValue(MetricStore.Metric.PRICE, point.getPrice());
                        metricStore.setValue(MetricStore.Metric.AVG, point.getAverage());
                        metricStore.setValue(MetricStore.Metric.VOLUME, point.getVolume());
                        metricStore.setValue(MetricStore.Metric.AMOUNT, point.getAmount());
                    }
                    maxPrice = Math.max(maxPrice, point.getPrice());
                    minPrice = Math.min(minPrice, point.getPrice());
                    points.add(metricStore);
                }
                goods.setValue(4, "" + maxPrice);
                goods.setValue(5, "" + minPrice);
            }
        } catch (Exception e) {

        }
        // Reached even when parsing threw, so subscribers get the id with whatever the cache then
        // holds.
        return Observable.just(goodsId);
    }
}
