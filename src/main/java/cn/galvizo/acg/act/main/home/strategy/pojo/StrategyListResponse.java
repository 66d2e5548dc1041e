/*
 * Response of the strategy list request, whose detail holds the strategies shown as home rows.
 */
package cn.galvizo.acg.act.main.home.strategy.pojo;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

public class StrategyListResponse extends WebResponse {

    public Detail detail;

    public static class Detail {
        public List<StrategyData> emappStrategyList;
    }

}
