package cn.galvizo.acg.data.protocol.webapi.kstory;

/**
 * One seller's or buyer's desk of a dragon-tiger list, amounts in yuan.
 */
public class LongHuSaleDepModel {
		//营业部名称
		public String saleDepName;
		//买入金额
		public double buyAmount;
		//卖出金额
		public double saleAmount;
}
