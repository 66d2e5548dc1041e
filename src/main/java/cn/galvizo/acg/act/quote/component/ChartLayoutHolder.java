/*
 * Holds one mutable QuoteChartState, created along with the holder.
 */
package cn.galvizo.acg.act.quote.component;

/**
 * 图表配置持有对象
 *
 */
public class ChartLayoutHolder {

    public QuoteChartLayout.QuoteChartState layout = new QuoteChartLayout.QuoteChartState();

};
