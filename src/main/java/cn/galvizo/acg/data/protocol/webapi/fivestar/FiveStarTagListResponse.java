/*
 * Holds the report filter's tags as a plain list in detail, beside the inherited status.
 */
package cn.galvizo.acg.data.protocol.webapi.fivestar;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of SmartInvestment/FiveStar/GetFiveStarTagList.
 */
public class FiveStarTagListResponse extends WebResponse {
    public List<FiveStarTagModel> detail;
}
