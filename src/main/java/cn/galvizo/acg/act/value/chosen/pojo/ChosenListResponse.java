/*
 * Web reply that carries the strategy pick detail for one request.
 */
package cn.galvizo.acg.act.value.chosen.pojo;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

public class ChosenListResponse extends WebResponse {
    /**
     * 策略选股明细
     */
    public StrategyChosenStockModel detail;
}
