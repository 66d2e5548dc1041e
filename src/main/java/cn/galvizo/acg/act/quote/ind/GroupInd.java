/*
 * Names a pair of chart indicators shown together as one preset, with four fixed presets: one with
 * no indicators and three that name two indicators each. When no name was given, `getName` builds
 * one from the first two indicators and caches it in `name`.
 */
package cn.galvizo.acg.act.quote.ind;

import cn.galvizo.acg.util.Util;

public class GroupInd {
    public static final GroupInd GROUP_CUSTOM = new GroupInd(null, "自定义战法");
    public static final GroupInd GROUP_SSLT = new GroupInd(new String[]{"龙腾活跃 ", "ZLJC"}, "顺势+龙腾");
    public static final GroupInd GROUP_GDCD = new GroupInd(new String[]{"趋势顶底", "深跌"}, "拐点抄底");
    public static final GroupInd GROUP_QSTP = new GroupInd(new String[]{"强势区间", "成交量"}, "强势突破");

    public String name;
    public String[] inds;

    public GroupInd() {}

    /**
     * Works only while `name` is null, and the result is stored, so later changes to `inds` do not
     * change it. Entries that `Util.isEmpty` reports as empty are skipped, and only the first two
     * are used, e.g. {"A", "B"} gives "A+B" and {"", "B"} gives "B".
     */
    public String getName() {
        if (name == null) {
            if (inds == null || inds.length == 0) {
                name = "";
            } else if (inds.length == 1) {
                if (Util.isEmpty(inds[0])) {
                    name = "";
                } else {
                    name = inds[0];
                }
            } else {
                boolean first = Util.isEmpty(inds[0]);
                boolean second = Util.isEmpty(inds[1]);
                if (first && second) {
                    name = "";
                } else if (first) {
                    name = inds[1];
                } else if (second) {
                    name = inds[0];
                } else {
                    name = inds[0] + "+" + inds[1];
                }
            }
        }

        return name;
    }

    /**
     * All four presets pass a non-null name, so `getName` returns that name unchanged for them.
     */
    public GroupInd(String[] inds, String name) {
        this.inds = inds;
        this.name = name;
    }
}
