/*
 * One earnings label item whose resultType picks a display color, mostly from the current theme.
 */
package cn.galvizo.acg.data.protocol.webapi.kstory;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

public class YeJiExpertNodeModel {
		//业绩标签等级1表示高增长,值-1表示低增长;值0表示增长稳定
		public int resultType;
		//业绩标签值
		public String result;
		//利润同比增长
		public double yoy;
		//业绩标签标题名称
		public String title;
		//业绩发布时间
		public long publishDate;

		public int getResultColor() {
				// Stable 0 uses the fixed resource color sp6 instead of a theme color; values
				// outside -1 to 1 fall back to theme t1.
				switch (resultType) {
						case 1:
								return ThemeUtil.getTheme().c1;
						case 0:
								return ResUtil.getRColor(R.color.sp6);
						case -1:
								return ThemeUtil.getTheme().c3;
						default:
								return ThemeUtil.getTheme().t1;

				}
		}
}
