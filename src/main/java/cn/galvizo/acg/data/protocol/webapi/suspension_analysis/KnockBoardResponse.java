/*
 * Adds to the WebResponse base the reply's payload as a single KnockBoardTreasureEntity in detail.
 */
package cn.galvizo.acg.data.protocol.webapi.suspension_analysis;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * Answer of news/KnockBoard/Index.
 */
public class KnockBoardResponse extends WebResponse {
    public KnockBoardTreasureEntity detail;
}
