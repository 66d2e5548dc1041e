package cn.galvizo.acg.data.protocol.webapi.godeye;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of SmartInvestment/FengKou/HotSpotView, newest day first.
 */
public class FengkouFullviewResponse extends WebResponse {
    public List<FengkouFullviewModel> detail;
}
