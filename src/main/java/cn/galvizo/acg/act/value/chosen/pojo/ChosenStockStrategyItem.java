/*
 * One strategy and stock pool that picked a stock, each given by id and by name.
 */
package cn.galvizo.acg.act.value.chosen.pojo;

public class ChosenStockStrategyItem {
    /**
     * 策略ID
     */
    public int strategyId;
    /**
     * 入选的策略名称
     */
    public String strategyName;
    /**
     * 票池id
     */
    public int stockPoolId;
    /**
     * 票池名称
     */
    public String stockPoolName;
}
