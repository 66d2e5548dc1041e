/*
 * One day's picks: a trade date that the view model formats to a day number for its cache key, and
 * the picked stocks.
 */
package cn.galvizo.acg.act.value.chosen.pojo;

import java.util.List;

public class ChosenStockModel {
    /**
     * 交易日期
     */
    public long tradeDate;
    /**
     * 入选股票列表
     */
    public List<ChosenStockItem> stockList;
    public String jxclUrl;
}
