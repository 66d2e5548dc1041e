/*
 * Data for one fund manager, with the company it belongs to held both as an object and as an id.
 */
package cn.galvizo.acg.data.protocol.webapi.fund;

/**
 * 管理人列表
 */
public class FundManager {
		/**
		 * 近1年的主动偏股型收益率
		 */
		public Double activeEquityReturnRatioR1y;
		/**
		 * 管理的资产规模
		 */
		public Double assetScale;
		public int flag;
		public long id;
		public String name;
		public FundCompany managerCompany;
		public long managerCompanyId;
}
