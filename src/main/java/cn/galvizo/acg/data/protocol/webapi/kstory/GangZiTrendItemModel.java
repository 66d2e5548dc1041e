package cn.galvizo.acg.data.protocol.webapi.kstory;

public class GangZiTrendItemModel {
		public long tradeDate;
		//持股量
		public double value1;
		//收盘价
		public double value2;
}
