/*
 * One market mood item whose type picks its text color from the current theme.
 */
package cn.galvizo.acg.data.protocol.webapi.kstory;

import cn.galvizo.acg.util.ThemeUtil;

public class MarketAtmosphereModel {
		//0表示中性,-1表示负面,1表示正面
		public int type;
		//类别标题
		public String title;
		//详细内容
		public String value;

		public int getValueColor() {
				// Unknown type values fall back to the same t1 color as neutral 0.
				switch (type) {
						case 1:
								return ThemeUtil.getTheme().c1;
						case 0:
								return ThemeUtil.getTheme().t1;
						case -1:
								return ThemeUtil.getTheme().c3;
						default:
								return ThemeUtil.getTheme().t1;

				}
		}
}
