/*
 * Plain data holder for one fund company row in a company list.
 */
package cn.galvizo.acg.data.protocol.webapi.fund;

/**
 * 基金公司列表
 */
public class FundCompany {
		public String abbr;
		public Double activeEquityReturnRatioR1y;
		public Double assetScale;
		public int flag;
		public long id;
		public String name;
}
