package cn.galvizo.acg.data.protocol.webapi.kstory;

import android.graphics.RectF;

import java.util.List;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * The key days of a stock's K-line story (stock/KlineStory/TimeLine).
 */
public class KStoryKeyDays extends WebResponse {
		public KeyDays detail;

		public static class KeyDays {
				public List<KeyStoryItem> list;
		}

		public static class KeyStoryItem {
				//交易日 yyyyMMdd
				public int tradeDate;
				//标签名
				public String name;
				//1 重点日, 0 普通日
				public int flag;
				//当日涨跌 1 涨 -1 跌
				public int dayZdFlag;
				//当日成本均价
				public float costAvg;
				//类型: lhb 表示龙虎榜
				public String type;
				//倒数序号, 由 K 线页填写
				public transient int index;
				//最近一次绘制的位置
				public final transient RectF pointDrawRect = new RectF();

				public int getTradeDate() {
						return tradeDate;
				}

				public void setTradeDateUser(int tradeDate) {
						this.tradeDate = tradeDate;
				}

				public int getFlag() {
						return flag;
				}

				public void setFlag(int flag) {
						this.flag = flag;
				}

				public boolean isLhb() {
						return "lhb".equalsIgnoreCase(type);
				}
		}
}
