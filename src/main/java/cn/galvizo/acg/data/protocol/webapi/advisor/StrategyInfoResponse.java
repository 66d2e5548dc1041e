/*
 * Response whose detail is a single strategy.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

public class StrategyInfoResponse extends WebResponse {
    public StrategyInfo detail;
}
