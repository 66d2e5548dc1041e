/*
 * Turns a JN record into display strings: two Chinese-labelled dates formatted with
 * DateUtils.mFormatDayY_M_D, and a stats line joining author, win rate and drawdown rate.
 */
package cn.galvizo.acg.act.jn.format;

import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.acg.util.DateUtils;

import org.jetbrains.annotations.NotNull;

public final class JnTextFormatKt {

    @NotNull
    public static final String formatCreateTime(@NotNull JN data) {
        return "创建时间:" + DateUtils.mFormatDayY_M_D.format(data.getCreateTime());
    }

    @NotNull
    public static final String formatLastOperateTime(@NotNull JN data) {
        return "打理时间:" + DateUtils.mFormatDayY_M_D.format(data.getLastOperateTime());
    }

    @NotNull
    public static final String formatStats(@NotNull JN data) {
        // Null fields become empty strings, and the author brings its own " | " only when present,
        // so a null author makes the line start with " 胜率 ".
        return ((data.getAuthorName() == null ? "" : data.getAuthorName() + " | ") + " 胜率 " + (data.getSelwinidx() == null ? "" : data.getSelwinidx())) + " 回撤率 " + (data.getMaxdrawidx() == null ? "" : data.getMaxdrawidx());
    }

}
