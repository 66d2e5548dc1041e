/*
 * Maps a fixed set of labelled metrics to long values, reading 0 for any metric never set.
 */
package cn.galvizo.acg.act.multistock.metrics;

import java.util.HashMap;

public class MetricStore {
    /**
     * code is not the ordinal: TIME has code 9.
     */
    public enum Metric {
        AVG(0, "均价"), PRICE(1, "最新"), VOLUME(2, "成交量"), STRONG(3, "大盘强弱"), AMTDIFF(4, "资金净流"), AMOUNT(5, "成交额"), TIME(9, "时间");
        public int code;
        public String label;

        Metric(int c, String l) {
            code = c;
            label = l;
        }
    }

    private HashMap<Metric, Long> values;

    public MetricStore() {
        values = new HashMap<>();
    }

    public long getValue(Metric metric) {
        return values.containsKey(metric) ? values.get(metric) : 0;
    }

    public void setValue(Metric metric, long value) {
        values.put(metric, value);
    }
}
