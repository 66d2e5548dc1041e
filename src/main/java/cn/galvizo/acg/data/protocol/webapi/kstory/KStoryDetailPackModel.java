package cn.galvizo.acg.data.protocol.webapi.kstory;

import java.util.List;

/**
 * The K-line story of one trade day (stock/KlineStory/Detail): each part is null when the server
 * has nothing for that day.
 */
public class KStoryDetailPackModel {
		//交易日 yyyyMMdd
		public int tradeDate;
		//财务报告
		public FinancingModel financing;
		//龙虎榜
		public LongHuBoardModel longHuBoard;
		//市场氛围
		public List<MarketAtmosphereModel> marketAtmosphere;
		//北向资金
		public GangZiTrendModel northCapital;
		//分红送转
		public BonusStockModel bonusStock;
		//限售解禁
		public RemoveLimitModel removeLimit;
		//业绩预期
		public List<YeJiExpertNodeModel> yeJiExpert;

		public static class FinancingModel {
				//利润表
				public List<FinancingReportNodeModel> profits;
				//资产负债表
				public List<FinancingReportNodeModel> debts;
				//现金流量表
				public List<FinancingReportNodeModel> cashStream;
		}
}
