/*
 * Page detail from the server: summary, buy titles, the schedule of pick dates (newest first once
 * the view model adds the latest day), the day's picks, and text shown when none were picked.
 */
package cn.galvizo.acg.act.value.chosen.pojo;

import java.util.List;

public class StrategyChosenStockModel {
    /**
     * 总结
     */
    public String summary;
    /**
     * 买入主标题
     */
    public String buyTitle;
    /**
     * 买入副标题
     */
    public String buySubTitle;
    public String jxclUrl;
    /**
     * 选股日期
     */
    public List<Integer> schedule;
    /**
     * 入选股票
     */
    public ChosenStockModel chosenStock;
    /**
     * 选股时，没有选出股票时，提示文案
     */
    public String noChosenTips;
}
