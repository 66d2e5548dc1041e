/*
 * Adds to the WebResponse base a single MarketAnalyzeDto as detail, rather than a list.
 */
package cn.galvizo.acg.data.protocol.webapi.home;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * Answer of SmartInvestment/Index/MarketAnalyze.
 */
public class MarketAnalyzeDtoReponse extends WebResponse {
    public MarketAnalyzeDto detail;
}
