/*
 * Summary of trading amounts by institution, hot money and branch, with top buy and sell lists.
 */
package cn.galvizo.acg.data.protocol.webapi.kstory;

import java.util.List;

public class LongHuBoardModel {
		//机构金额
		public double orgAmount;
		//游资金额
		public double rangerAmount;
		//营业部金额
		public double saleDepAmount;
		//买入机构列表
		public List<LongHuSaleDepModel> buyTopList;
		//卖出机构列表
		public List<LongHuSaleDepModel> saleTopList;
}
