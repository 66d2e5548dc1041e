package cn.galvizo.acg.data.protocol.webapi.kstory;

import java.util.List;

public class BonusStockModel {
		//潜在分红概率等级 0-3
		public int latentBonusProbRank;
		//潜在送转概率等级 0-3
		public int latentGiveStockProbRank;
		//分红送转明细
		public List<BonusStockModelItem> packs;

		public static class BonusStockModelItem {
				public String key;
				public String value;
		}
}
