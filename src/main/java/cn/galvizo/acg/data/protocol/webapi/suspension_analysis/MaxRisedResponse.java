/*
 * Adds to the WebResponse base the reply's payload as a single MaxRisedIndexEntity in detail.
 */
package cn.galvizo.acg.data.protocol.webapi.suspension_analysis;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * Answer of news/MaxRisedAnalyze/NewIndex.
 */
public class MaxRisedResponse extends WebResponse {
    public MaxRisedIndexEntity detail;
}
