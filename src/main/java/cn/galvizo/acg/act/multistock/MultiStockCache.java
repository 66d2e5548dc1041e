/*
 * Holds process-wide static state for the multi-stock charts. It keeps three LRU caches keyed by
 * goods id, for intraday metric lists, K-line metric lists and K-line info, each created lazily by
 * its first get or put. The get methods store and return an empty value on a miss, so callers
 * always get a non-null object and can fill it in place. The class also holds a zoom scale and
 * visibleCount. removeFromCaches drops chosen goods from all three caches, clearListCaches drops
 * both list caches whole, and resetAll drops the K-line info cache and restores the defaults.
 */
package cn.galvizo.acg.act.multistock;

import androidx.collection.LruCache;

import cn.galvizo.acg.act.multistock.metrics.MetricStore;
import cn.galvizo.acg.act.multistock.kline.KlineData;

import java.util.ArrayList;
import java.util.List;

public class MultiStockCache {
    /**
     * LruCache counts entries here. With a capacity of 10, putting an eleventh goods id evicts the
     * least recently used one.
     */
    private static LruCache<Integer, List<MetricStore>> fsCache;
    private static LruCache<Integer, List<MetricStore>> klineCache;
    private static LruCache<Integer, KlineData> klineInfoCache;

    private static int visibleCount = 10000;

    /**
     * Kept between 0.5 and 3 by zoomIn and zoomOut. resetAll sets it back to 1.5.
     */
    private static float zoomScale = 1.5f;

    public static KlineData getKlineInfo(int goodsId) {
        KlineData data = null;
        if (klineInfoCache == null) {
            klineInfoCache = new LruCache<>(10);
        }
        data = klineInfoCache.get(goodsId);
        // On a miss, a new KlineData is cached before it is returned, so later calls for this
        // goods id get the same object.
        if (data == null) {
            data = new KlineData();
            klineInfoCache.put(goodsId, data);
        }
        return data;
    }

    public static void putKlineInfo(int key, KlineData value) {
        if (klineInfoCache == null) {
            klineInfoCache = new LruCache<>(10);
        }

        klineInfoCache.put(key, value);
    }

    public static List<MetricStore> getFsList(int goodsId) {
        List<MetricStore> list = null;
        if (fsCache == null) {
            fsCache = new LruCache<>(10);
        }
        list = fsCache.get(goodsId);
        if (list == null) {
            list = new ArrayList<>();
            fsCache.put(goodsId, list);
        }
        return list;
    }

    public static void putFsList(int key, List<MetricStore> value) {
        if (fsCache == null) {
            // The capacity is 25 only when this call creates the cache. If getFsList created it
            // first, the capacity is 10.
            fsCache = new LruCache<>(25);
        }
        fsCache.put(key, value);
    }

    /**
     * Leaves the intraday and K-line list caches in place. The next getKlineInfo or putKlineInfo
     * creates a new K-line info cache.
     */
    public static void resetAll() {
        if (klineInfoCache != null) {
            klineInfoCache = null;
        }
        zoomScale = 1.5f;
        visibleCount = 10000;
    }


    public static void removeFromCaches(List<Integer> goodsIds) {
        // Caches that do not exist yet are skipped, and an empty list removes nothing.
        for (Integer goodsId : goodsIds) {
            if (fsCache != null) {
                fsCache.remove(goodsId);
            }
            if (klineCache != null) {
                klineCache.remove(goodsId);
            }

            if (klineInfoCache != null) {
                klineInfoCache.remove(goodsId);
            }
        }
    }

    public static void clearListCaches() {
        if (fsCache != null) {
            fsCache = null;
        }
        if (klineCache != null) {
            klineCache = null;
        }
    }

    public static float getZoomScale() {
        return zoomScale;
    }

    public static void setVisibleCount(int c) {
        visibleCount = c;
    }


    public static int getVisibleCount() {
        return visibleCount;
    }

    /** The K-line period that rows request and label (the value kept as visibleCount). */
    public static int getDataPeriod() {
        return visibleCount;
    }

    /** Candles shown in a row: 40 at the default scale, fewer when zoomed in, more when zoomed out. */
    public static int getVisibleKlineCount() {
        return Math.round(60 / zoomScale);
    }

    public static void zoomIn() {
        // Example: 1.5 becomes 1.65, so getVisibleKlineCount gives round(36.36), which is 36. At
        // the cap of 3 it gives 20 candles.
        zoomScale *= 1.1F;
        if (zoomScale > 3F)
            zoomScale = 3F;
    }

    public static void zoomOut() {
        // Example: 1.5 becomes 1.35, so the count is round(44.44), which is 44. At the floor of
        // 0.5 it gives 120 candles.
        zoomScale *= 0.9F;
        if (zoomScale < 0.5d)
            zoomScale = .5f;

    }

    public static List<MetricStore> getKlineList(int goodsId) {
        List<MetricStore> list = null;
        if (klineCache == null) {
            klineCache = new LruCache<>(10);
        }
        list = klineCache.get(goodsId);
        if (list == null) {
            list = new ArrayList<>();
            klineCache.put(goodsId, list);
        }
        return list;
    }

    public static void putKlineList(int key, List<MetricStore> value) {
        if (klineCache == null) {
            klineCache = new LruCache<>(10);
        }
        klineCache.put(key, value);
    }
}
