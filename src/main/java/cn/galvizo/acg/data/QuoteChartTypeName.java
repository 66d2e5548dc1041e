package cn.galvizo.acg.data;

import android.util.SparseArray;

/**
 * Display names of the chart periods of {@link QuoteChartType}, keyed by period value (the names
 * that the stock page's chart tabs show).
 */
public class QuoteChartTypeName {
    public static final SparseArray<String> typeName = new SparseArray<>();

    static {
        typeName.put(QuoteChartType.TYPE_MINUTE, "分时");
        typeName.put(QuoteChartType.TYPE_MINUTE_5Day, "五日");
        typeName.put(QuoteChartType.TYPE_1MINUTE, "1分");
        typeName.put(QuoteChartType.TYPE_5MINUTE, "5分");
        typeName.put(QuoteChartType.TYPE_15MINUTE, "15分");
        typeName.put(QuoteChartType.TYPE_30MINUTE, "30分");
        typeName.put(QuoteChartType.TYPE_60MINUTE, "60分");
        typeName.put(QuoteChartType.TYPE_120MINUTE, "120分");
        typeName.put(QuoteChartType.TYPE_DAY, "日K");
        typeName.put(QuoteChartType.TYPE_WEEK, "周K");
        typeName.put(QuoteChartType.TYPE_MONTH, "月K");
        typeName.put(QuoteChartType.TYPE_3MONTH, "季K");
        typeName.put(QuoteChartType.TYPE_6MONTH, "半年K");
        typeName.put(QuoteChartType.TYPE_YEAR, "年K");
    }
}
