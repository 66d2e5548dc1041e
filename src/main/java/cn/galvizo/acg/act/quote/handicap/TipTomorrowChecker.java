/*
 * Returns true only when the instrument matches one of several DataUtils type checks or has
 * exchange 2, and Auth also grants permission "2".
 */
package cn.galvizo.acg.act.quote.handicap;

import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;

public class TipTomorrowChecker {
    public static boolean canShowTipTomorrow(int exchange, long category) {
        boolean supportTypes = false;
        if (DataUtils.isA(exchange, category) ||
                DataUtils.isB(exchange, category) ||
                DataUtils.isZQ(exchange, category) ||
                DataUtils.isJJ(exchange, category) ||
                DataUtils.isHK_STOCK(exchange, category) ||
                DataUtils.isCNIndex(exchange, category) ||
                exchange == 2 ||
                DataUtils.isGZQH(exchange, category) ||
                DataUtils.isGZQH_ND(exchange, category)) {
            supportTypes = true;
        }
        // The && short-circuits, so the permission lookup runs only for supported types.
        return supportTypes && Auth.checkPermission("2");
    }
}
