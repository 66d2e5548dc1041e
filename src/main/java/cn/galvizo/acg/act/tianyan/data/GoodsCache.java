/*
 * Static LRU caches, keyed by goods id, that hand out one shared Goods object and one shared
 * trend-point list per id; a miss creates an empty entry and stores it, so the response mapper
 * fills the same instances the chart later reads.
 */
package cn.galvizo.acg.act.tianyan.data;

import android.util.LruCache;

import cn.galvizo.acg.act.multistock.metrics.MetricStore;
import cn.galvizo.acg.share.model.Goods;

import java.util.ArrayList;
import java.util.List;

public class GoodsCache {

    public static LruCache<Integer, Goods> goodsCache = new LruCache<>(50);
    public static LruCache<Integer, Goods> goodsCacheLarge = new LruCache<>(100);
    public static LruCache<Integer, List<MetricStore>> trendPointsCache = new LruCache<>(5);

    /**
     * An entry evicted from the 100-slot cache comes back as a new, empty Goods.
     */
    public static Goods getGoods(int goodsId) {
        Goods goods = goodsCacheLarge.get(goodsId);
        if (goods == null) {
            goods = new Goods(goodsId);
            goodsCacheLarge.put(goodsId, goods);
        }
        return goods;
    }

    public static List<MetricStore> getTrendPoints(int goodsId) {
        List<MetricStore> metrics = trendPointsCache.get(goodsId);
        if (metrics == null) {
            metrics = new ArrayList<>();
            trendPointsCache.put(goodsId, metrics);
        }
        return metrics;
    }

}
