package cn.galvizo.acg.data.protocol.webapi.kstory;

import java.util.List;

/**
 * Northbound (Stock Connect) holdings of one stock.
 */
public class GangZiTrendModel {
		//持股量(万)
		public int holdAmount;
		//持股占比 %
		public double holdRatio;
		//净买入(万)
		public double netBuySum;
		//持股量走势
		public List<GangZiTrendItemModel> chiGuLiang;
}
