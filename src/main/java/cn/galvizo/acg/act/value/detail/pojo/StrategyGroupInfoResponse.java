/*
 * Web response whose detail field carries a single StrategyGroupInfo object.
 */
package cn.galvizo.acg.act.value.detail.pojo;

import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo;
import cn.galvizo.acg.data.protocol.webapi.WebResponse;

public class StrategyGroupInfoResponse extends WebResponse {
    public StrategyGroupInfo detail;
}
