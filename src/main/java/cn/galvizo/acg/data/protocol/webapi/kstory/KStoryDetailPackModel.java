package cn.galvizo.acg.data.protocol.webapi.kstory;

import java.util.List;

/**
 * What the K-line story shows for one trading day: financial statements, the dragon-tiger list,
 * the market mood, northbound capital, dividend outlook, freed restricted shares and earnings
 * forecasts.
 */
public class KStoryDetailPackModel {
    public int tradeDate;
    public Financing financing;
    public LongHuBoardModel longHuBoard;
    public List<MarketAtmosphereModel> marketAtmosphere;
    public GangZiTrendModel northCapital;
    public BonusStockModel bonusStock;
    public RemoveLimitModel removeLimit;
    public List<YeJiExpertNodeModel> yeJiExpert;

    /**
     * Profit, balance-sheet and cash-flow statements by year.
     */
    public static class Financing {
        public List<FinancingReportNodeModel> profits;
        public List<FinancingReportNodeModel> debts;
        public List<FinancingReportNodeModel> cashStream;
    }
}
