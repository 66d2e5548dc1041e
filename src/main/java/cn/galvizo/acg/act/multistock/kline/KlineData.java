/*
 * Holds one goods' candle list together with indicator line series keyed by indicator name, as
 * MultiKlineContainer builds and caches it.
 */
package cn.galvizo.acg.act.multistock.kline;

import cn.galvizo.acg.act.quote.ind.IndSeries;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Kline Data
 */
public class KlineData {
    public List<ColumnarAtom> candles = new ArrayList<>();
    public Map<String, List<IndSeries>> indicators = new HashMap<>();
}
