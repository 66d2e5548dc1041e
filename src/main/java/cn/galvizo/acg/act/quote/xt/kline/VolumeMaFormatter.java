/*
 * For the volume indicator, an MA title becomes the user's configured period for that slot. Any
 * other input, or any exception, returns the title unchanged.
 */
package cn.galvizo.acg.act.quote.xt.kline;

import android.text.TextUtils;

import cn.galvizo.acg.data.UserSetting;

/**
 * 对成交量指标中ma格式化
 *
 */
public class VolumeMaFormatter {

    /**
     * 成交量指标格式化
     */
    public static String formatVolumeMa(String ind, String title) {
        try {
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(ind) && ind.equals("成交量")) {
                int[] vol_mas = UserSetting.indMap.get("成交量");
                if (title.startsWith("MA")) {
                    // Only the last character is read: "MA2" gives vol_mas[1], while "MA10" gives
                    // index -1, throws, and returns the title.
                    return String.valueOf(vol_mas[Integer.valueOf(title.substring(title.length() - 1, title.length())) - 1]);
                }
            }
        } catch (Exception e) {

        }
        return title;

    }
}
