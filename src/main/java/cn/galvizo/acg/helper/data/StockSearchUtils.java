/*
 * Holds two helpers for stock search: one normalizes a typed keyword, the other maps an exchange
 * and category pair to a numeric market code.
 */
package cn.galvizo.acg.helper.data;

import cn.galvizo.acg.util.DataUtils;

/**
 * 搜索工具类
 */
public class StockSearchUtils {
    /**
     * 对搜索关键字进行预处理，去除空格 -，转成小写字母
     */
    public static String normalizeKeyword(String keyword) {
        // Null and empty input both yield an empty string.
        if (keyword == null || keyword.length() == 0) {
            return "";
        }
        // Lowercasing comes first, and it also maps full-width capitals to full-width lowercase,
        // which the loop below then converts. So "ＡＢ－１" becomes "ab1".
        String skey = keyword.toLowerCase()
                .replaceAll(" ", "")
                .replaceAll("\u3000", "")
                .replaceAll("-", "")
                .replaceAll("\uff0d", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < skey.length(); i++) {
            char c = skey.charAt(i);
            // 全角转半角
            if (c >= (char) 0xFF41 && c <= (char) 0xFF5A) {
                // 65248 is 0xFEE0, the distance from a full-width form to its ASCII counterpart:
                // 0xFF41 minus 0xFEE0 is 0x61, which is 'a'.
                c = (char) (c - 65248);
            } else if (c >= (char) 0xFF10 && c <= (char) 0xFF19) {
                c = (char) (c - 65248);
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Checks run in a fixed order and the first match wins. For example, an exchange 0 pair that
     * passes isSHAllA gets 1000 even if category bit 1 is also set. Within Shenzhen A, bit 1024
     * gives 1310, bit 2048 gives 1320, otherwise 1300. Anything unmatched gets 8000.
     */
    public static int getMarketCode(int exchange, long category) {
        if (DataUtils.isSHAllA(exchange, category)) {
            return 1000;//沪A
        } else if (DataUtils.isSZAllA(exchange, category)) {
            if (DataUtils.isCategory(category, 1024L)) {
                return 1310;
            } else if (DataUtils.isCategory(category, 2048L)) {
                return 1320;
            } else {
                return 1300;//深圳A
            }
        } else if (DataUtils.isBJS(exchange, category)) {//北交所
            return 1400;
        } else if (exchange == 2) {
            return 1500;
        } else if (exchange == 0 && DataUtils.isCategory(category, 1L)) {
            return 1600;
        } else if (exchange == 1 && DataUtils.isCategory(category, 1L)) {
            return 1610;
        } else if (DataUtils.isHK_INDEX(exchange, category)) {
            return 1620;//港股指数
        } else if (DataUtils.isGlobalIndex(exchange)) {
            return 1630;//全球指数
        } else if (DataUtils.isB(exchange, category)) {
            if (DataUtils.isSH_B(exchange, category)) {
                return 2000;//沪B
            } else if (DataUtils.isSZ_B(exchange, category)) {
                return 2100;//深B
            } else {
                return 2200;//其他B股
            }
        } else if (DataUtils.isHK_STOCK(exchange, category)) {
            return 3000;//港股
        } else if (DataUtils.isXSB(exchange, category)) {
            return 4000;//三板
        } else if (DataUtils.isJJ(exchange, category)) {
            return 5000;//基金
        } else if (DataUtils.isZQ(exchange, category)) {
            return 6000;//债券
        } else if (DataUtils.isZGG(exchange)) {
            return 7000;//中概股
        } else {
            return 8000;
        }
    }
}
