/*
 * Holds home page market analysis values and turns them into display strings; the int fields start
 * at -1, meaning no value, which renders as "--".
 */
package cn.galvizo.acg.data.protocol.webapi.home;

import cn.galvizo.acg.util.Util;

/**
 * 首页市场分析接口数据
 */
public class MarketAnalyzeDto {
		public int buy = -1;  //多
		public int sell = -1; //空
		public int cw = -1; //仓位
		public int cwJztz = -1; //平均仓位变化
		public String dxcl; //短线策略
		public String zqcl; //中期策略
		public String zhcl; //综合策略
		public String scjg; //市场结构
		public String xxm; //形象馍
		public String jztzTip1;
		public String jztzTip2;

		/**
		 * 多
		 */
		public String getBuyStr() {
				// Zero counts as a value and prints "0"; only negatives show "--".
				if (buy >= 0) {
						return String.valueOf(buy);
				} else {
						return "--";
				}
		}

		/**
		 * True only when the combined strategy text is present and both the short and mid term
		 * texts are empty.
		 */
		public boolean isShowZHCL() {
				return Util.isNotEmpty(zhcl) && Util.isEmpty(dxcl) && Util.isEmpty(zqcl);
		}

		/**
		 * 空
		 */
		public String getSellStr() {
				if (sell >= 0) {
						return String.valueOf(sell);
				} else {
						return "--";
				}
		}

		/**
		 * 仓位
		 */
		public String getCWStr() {
				if (cw < 0) {
						return "--";
				} else {
						// cw is divided by 1000 and rounded, e.g. 45600 gives 45.6, rounded to 46,
						// shown as "46%".
						return (Math.round(cw / 1000f)) + "%";
				}
		}

		/**
		 * 平均仓位变化
		 */
		public String getCWJztzStr() {
				// Same scaling as the position value: 12400 becomes 12.4, rounded to "12%".
				if (cwJztz < 0) {
						return "--";
				} else {
						return (Math.round(cwJztz / 1000f)) + "%";
				}
		}
}
