/*
 * Holds a hot-topic entry with text, link, a stock and a block, and formats the block's change
 * percent for display.
 */
package cn.galvizo.acg.data.protocol.webapi.home;

import android.text.TextUtils;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;

/**
 * 风口信息
 */
public class FengKouDto {
		public String text;
		public String url;
		public StockInfo stock;
		public Goods stockGoods;
		public StockInfo block;
		public Goods blockGoods;

		/**
		 * 板块涨跌幅
		 */
		public static String formatBlockZDF(Goods blockGoods) {
				// A null goods and an empty field 85 both give the placeholder "--".
				if (blockGoods == null) return "--";
				String field = blockGoods.getValue(85);
				if (TextUtils.isEmpty(field)) return "--";
				// The field value is divided by 100 before formatting, e.g. a stored 250 becomes
				// 2.5 before the percent sign is added.
				double dValue = DataUtils.convertToFloat(field) * 1.0 / 100;
				String result = DataUtils.mZDFFormat.format(dValue) + "%";
				//带“+”号
				if (dValue > 0.0) {
						result = "+" + result;
				}
				return result;
		}
}
