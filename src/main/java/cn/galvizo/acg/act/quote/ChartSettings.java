package cn.galvizo.acg.act.quote;

import cn.galvizo.acg.util.Util;

/**
 * Which chart the quote page opens with: the last chart type shown is kept when the page is left
 * for the search screen from its own menu, so that the next stock opens on the same chart.
 */
public class ChartSettings {

    private static final String KEY_LAST_CHART_TYPE = "key_quote_last_chart_type";
    private static final String KEY_KEEP_LAST_CHART_TYPE = "key_quote_keep_last_chart_type";

    /** Stores the chart type now shown; keeping it for the next page lasts one opening. */
    public static void refresh() {
        Util.getDBHelper().putInt(KEY_LAST_CHART_TYPE, QuoteHomeAct.chartType);
        Util.getDBHelper().putBoolean(KEY_KEEP_LAST_CHART_TYPE, false);
    }

    /** The page goes to search: the stock picked there opens on the same chart. */
    public static void beforeSearch() {
        Util.getDBHelper().putInt(KEY_LAST_CHART_TYPE, QuoteHomeAct.chartType);
        Util.getDBHelper().putBoolean(KEY_KEEP_LAST_CHART_TYPE, true);
    }

    public static boolean isKeepLastChartType() {
        return Util.getDBHelper().getBoolean(KEY_KEEP_LAST_CHART_TYPE, false);
    }

    public static int getLastChartType() {
        return Util.getDBHelper().getInt(KEY_LAST_CHART_TYPE, -1);
    }
}
