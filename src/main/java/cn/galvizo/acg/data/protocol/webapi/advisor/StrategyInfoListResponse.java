/*
 * Response whose detail is the list of strategies returned by the server.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

public class StrategyInfoListResponse extends WebResponse {
    public List<StrategyInfo> detail;
}
