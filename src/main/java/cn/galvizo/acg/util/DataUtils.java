/*
 * Classifies a quote by its exchange code and category bit set, and turns raw Goods field text
 * into display strings. The parsers accept empty or malformed text and read it as 0. The market
 * tests combine an exchange check with category bits, and later tests build on earlier ones. The
 * formatters scale the raw integers, pick the number of decimals by market and fall back to EMPTY;
 * getFormatData maps a field number to the right formatter.
 */
package cn.galvizo.acg.util;

import android.text.TextUtils;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.share.model.Goods;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 行情数据的判断与格式化.
 * <p>
 * Goods values arrive as integer text (GoodsUtil.updateGoodsInfo):
 * <ul>
 * <li>prices and price changes (3 open, 4 high, 5 low, 6 / 119 price, 84 change, 106 previous
 * close, 1029 / 1030 limit prices ...) are scaled by 10000;</li>
 * <li>percentages (85 change ratio, 90 turnover, 95 amplitude, 124 / 109 premium ...) and ratios
 * (15 PE, 93 PB, 94 volume ratio) are scaled by 100;</li>
 * <li>volumes are in shares, amounts and capital in yuan.</li>
 * </ul>
 * A missing value shows as "--".
 * <p>
 * Markets: exchange 0 上海, 1 深圳, 2 板块, 3 人民币牌价, 4 全国股转/北交所 (股指期货: categories 8, 16, 32), 6 全球指数, 7 外汇,
 * 8 国际期货, 10 中金所, 5xx 香港 (501 港股指数), 9xx 美国 (901 中概股). The category is a bit set
 * (the CAT_* constants); StockDbHelper.EXCHANGE_FILTER and StockSearchUtils use the same bits.
 */
public class DataUtils {

    /**
     * Most formatters here return this when a value is missing or empty; callers can compare
     * against it, as formatZD does.
     */
    public static final String EMPTY = "--";

    /**
     * Each CAT_ constant is a single bit, and one category value may carry several at once (for
     * example CAT_A together with CAT_HGT); isCategory tests them.
     */
    public static final long CAT_INDEX = 1L;          // 指数
    public static final long CAT_A = 2L;              // A股
    public static final long CAT_B = 4L;              // B股
    public static final long CAT_BOND = 8L;           // 债券
    public static final long CAT_HG = 16L;            // 回购
    public static final long CAT_ETF = 32L;           // ETF
    public static final long CAT_FUND = 64L;          // 基金
    public static final long CAT_LOF = 128L;          // LOF
    public static final long CAT_KCB = 256L;          // 科创板
    public static final long CAT_KZZ = 512L;          // 可转债
    public static final long CAT_CYB = 1024L;         // 创业板
    public static final long CAT_ZXB = 2048L;         // 中小板
    public static final long CAT_FJA = 4096L;         // 分级基金A
    public static final long CAT_FJB = 8192L;         // 分级基金B
    public static final long CAT_TSZL = 16384L;       // 退市整理
    public static final long CAT_XSB = 32768L;        // 新三板
    public static final long CAT_BJS = 65536L;        // 北交所
    public static final long CAT_HGT = 262144L;       // 沪股通标的 (exchange 0)
    public static final long CAT_SGT = 134217728L;    // 深股通标的 (exchange 1)
    public static final long CAT_SB = 524288L;        // 老三板
    public static final long CAT_HKZB = 1L << 20;     // 港股牛熊证/窝轮
    public static final long CAT_GZQH = 1L << 21;     // 国债期货
    public static final long CAT_GZQH_ND = 1L << 22;  // 国债期货（年度合约）

    public static final int EX_SH = 0;
    public static final int EX_SZ = 1;
    public static final int EX_BK = 2;
    public static final int EX_RMB_PJ = 3;
    public static final int EX_NEEQ = 4;
    public static final int EX_GLOBAL_INDEX = 6;
    public static final int EX_GJHL = 7;
    public static final int EX_GJSPQH = 8;
    public static final int EX_CFFEX = 10;
    public static final int EX_ZGG = 901;

    /**
     * Every format here is built by newFormat, so all round HALF_UP; mDecimalFormat,
     * mDecimalFormat2 and mZDFFormat share the pattern "0.00" but are separate instances, and the
     * "#" patterns drop trailing zeros ("0.#" turns 2.0 into "2").
     */
    public static final DecimalFormat mDecimalFormat = newFormat("0.00");
    public static final DecimalFormat mDecimalFormat1 = newFormat("0.0");
    public static final DecimalFormat mDecimalFormat1_max = newFormat("0.#");
    public static final DecimalFormat mDecimalFormat2 = newFormat("0.00");
    public static final DecimalFormat mDecimalFormat2_max = newFormat("0.##");
    public static final DecimalFormat mDecimalFormat3 = newFormat("0.000");
    public static final DecimalFormat mZDFFormat = newFormat("0.00");

    private static DecimalFormat newFormat(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        // HALF_UP instead of DecimalFormat's default HALF_EVEN: with "0.00", 0.125 becomes "0.13"
        // rather than "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    // ------------------------------------------------------------------ conversions

    public static double convertToDouble(String s) {
        // Null, empty and unparsable text all give 0, so a caller cannot tell a missing value from
        // a real "0".
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double convertToDouble(Object o) {
        // String.valueOf lets numbers and strings both go through the same parser: Integer 5
        // becomes "5" and then 5.0.
        return o == null ? 0 : convertToDouble(String.valueOf(o));
    }

    public static float convertToFloat(String s) {
        return (float) convertToDouble(s);
    }

    public static long convertToLong(String s) {
        if (TextUtils.isEmpty(s)) return 0L;
        String t = s.trim();
        try {
            return Long.parseLong(t);
        } catch (NumberFormatException e) {
            // Long.parseLong rejects text such as "12.7" or "1e3"; the double fallback accepts it
            // and the cast truncates toward zero ("12.7" gives 12, "-3.9" gives -3), while a
            // double past the long range saturates at Long.MAX_VALUE or MIN_VALUE.
            return (long) convertToDouble(t);
        }
    }

    public static int convertToInt(String s) {
        // The narrowing cast keeps the low 32 bits, so "3000000000" gives -1294967296.
        return (int) convertToLong(s);
    }

    public static String trimEx(String s) {
        return s == null ? "" : s.trim();
    }

    /**
     * Compares dotted version names part by part: &lt;0, 0 or &gt;0.
     */
    public static int compareVersion(String v1, String v2) {
        // Parts are split on dots and stripped of non-digits before comparing: "2.10.3" against
        // "2.9" gives 1 because 10 > 9, "1.0" equals "1" because a missing part counts as 0, and
        // "1.2-beta" compares its second part as 2.
        String[] a = trimEx(v1).split("\\.");
        String[] b = trimEx(v2).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? convertToInt(a[i].replaceAll("\\D", "")) : 0;
            int y = i < b.length ? convertToInt(b[i].replaceAll("\\D", "")) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    // ------------------------------------------------------------------ markets

    public static boolean isCategory(long category, long flag) {
        // True when any bit of flag is set in category, so an OR of several flags, as the tests
        // below pass, means "any of these".
        return (category & flag) != 0;
    }

    private static boolean isCN(int exchange) {
        // Only exchanges 0 and 1 count as mainland markets for the tests below.
        return exchange == EX_SH || exchange == EX_SZ;
    }

    public static boolean isA(int exchange, long category) {
        // On exchange 0 or 1, a category with CAT_A, CAT_KCB, CAT_CYB or CAT_ZXB set passes,
        // whatever other bits it carries.
        return isCN(exchange) && isCategory(category, CAT_A | CAT_KCB | CAT_CYB | CAT_ZXB);
    }

    public static boolean isSHAllA(int exchange, long category) {
        return exchange == EX_SH && isCategory(category, CAT_A | CAT_KCB);
    }

    public static boolean isSZAllA(int exchange, long category) {
        return exchange == EX_SZ && isCategory(category, CAT_A | CAT_CYB | CAT_ZXB);
    }

    public static boolean isKCB(int exchange, long category) {
        return exchange == EX_SH && isCategory(category, CAT_KCB);
    }

    public static boolean isCYB(int exchange, long category) {
        return exchange == EX_SZ && isCategory(category, CAT_CYB);
    }

    public static boolean isB(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_B);
    }

    public static boolean isSH_B(int exchange, long category) {
        return exchange == EX_SH && isCategory(category, CAT_B);
    }

    public static boolean isSZ_B(int exchange, long category) {
        return exchange == EX_SZ && isCategory(category, CAT_B);
    }

    public static boolean isCNIndex(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_INDEX);
    }

    public static boolean isBK(int exchange, long category) {
        // Decided by the exchange alone; the category argument plays no part.
        return exchange == EX_BK;
    }

    public static boolean isJJ(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_FUND | CAT_ETF | CAT_LOF | CAT_FJA | CAT_FJB);
    }

    public static boolean isETFAll(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_ETF);
    }

    public static boolean isLOFAll(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_LOF);
    }

    public static boolean isLOFAndETFAll(int exchange, long category) {
        return isETFAll(exchange, category) || isLOFAll(exchange, category);
    }

    public static boolean isFJA(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_FJA);
    }

    public static boolean isFJJJAB(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_FJA | CAT_FJB);
    }

    public static boolean isZQ(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_BOND);
    }

    public static boolean isZZAll(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_KZZ);
    }

    public static boolean isHGAll(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_HG);
    }

    public static boolean isSHHG(int exchange, long category) {
        return exchange == EX_SH && isCategory(category, CAT_HG);
    }

    public static boolean isTSZL(int exchange, long category) {
        return isCN(exchange) && isCategory(category, CAT_TSZL);
    }

    public static boolean isXSB(int exchange, long category) {
        return exchange == EX_NEEQ && isCategory(category, CAT_XSB);
    }

    public static boolean isBJS(int exchange, long category) {
        return exchange == EX_NEEQ && isCategory(category, CAT_BJS);
    }

    public static boolean isSB(int exchange, long category) {
        return exchange == EX_NEEQ && isCategory(category, CAT_SB);
    }

    public static boolean isHGT(int exchange, long category) {
        return exchange == EX_SH && isCategory(category, CAT_HGT);
    }

    public static boolean isSGT(int exchange, long category) {
        return exchange == EX_SZ && isCategory(category, CAT_SGT);
    }

    public static boolean isHSGT(int exchange, long category) {
        return isHGT(exchange, category) || isSGT(exchange, category);
    }

    public static boolean isHK(int exchange) {
        // Tests the decimal text, so any code starting with the digit 5 passes (5, 50, 501 alike),
        // while a negative code starts with "-" and fails.
        return String.valueOf(exchange).startsWith("5");
    }

    public static boolean isHK(int exchange, long category) {
        return isHK(exchange);
    }

    public static boolean isHK_INDEX(int exchange, long category) {
        return isHK(exchange) && isCategory(category, CAT_INDEX);
    }

    public static boolean isHK_STOCK(int exchange, long category) {
        // Every Hong Kong code without the index bit counts as a stock here, including those
        // flagged CAT_HKZB.
        return isHK(exchange) && !isCategory(category, CAT_INDEX);
    }

    public static boolean isHKZB(int exchange, long category) {
        return isHK(exchange) && isCategory(category, CAT_HKZB);
    }

    private static boolean isUS(int exchange) {
        // Same prefix test with 9, so EX_ZGG (901) also counts as a US quote.
        return String.valueOf(exchange).startsWith("9");
    }

    public static boolean isZGG(int exchange) {
        return exchange == EX_ZGG;
    }

    public static boolean isGlobalIndex(int exchange) {
        return exchange == EX_GLOBAL_INDEX;
    }

    public static boolean isGJHL(int exchange) {
        return exchange == EX_GJHL;
    }

    public static boolean isGJSPQH(int exchange) {
        return exchange == EX_GJSPQH;
    }

    public static boolean isRMB_PJ(int exchange) {
        return exchange == EX_RMB_PJ;
    }

    public static boolean isGZQH(int exchange, long category) {
        return exchange == EX_CFFEX && isCategory(category, CAT_GZQH);
    }

    public static boolean isGZQH_ND(int exchange, long category) {
        return exchange == EX_CFFEX && isCategory(category, CAT_GZQH_ND);
    }

    /** Quotes from outside the mainland and Hong Kong markets (own trading hours). */
    public static boolean isForeignQuote(int exchange, long category) {
        // Decided by the exchange alone; a 901 code passes through isUS.
        return isGlobalIndex(exchange) || isGJHL(exchange) || isGJSPQH(exchange) || isUS(exchange);
    }

    /** 盘口: goods that the 数据 sheet (ShuJuPage) holds a layout and a field set for, 板块 and CN indexes among them. */
    public static boolean isShowPanKou(int exchange, long category) {
        // Hong Kong indexes are excluded outright; Hong Kong quotes otherwise come in only through
        // isHK_STOCK.
        if (isHK_INDEX(exchange, category)) {
            return false;
        }
        return isA(exchange, category) || isB(exchange, category) || isJJ(exchange, category)
                || isZQ(exchange, category) || isZZAll(exchange, category) || isHGAll(exchange, category)
                || isTSZL(exchange, category) || isXSB(exchange, category) || isBJS(exchange, category)
                || isHK_STOCK(exchange, category) || isGZQH(exchange, category)
                || isBK(exchange, category) || isCNIndex(exchange, category);
    }

    public static boolean isShowPanKou(Goods goods) {
        return goods != null && isShowPanKou(goods.exchange, goods.category);
    }

    /** 逐笔成交 */
    public static boolean isShowTradDetail(int exchange, long category) {
        // Hong Kong stocks are the only non-mainland goods included; indexes, 板块 and foreign
        // quotes are left out.
        return isA(exchange, category) || isB(exchange, category) || isJJ(exchange, category)
                || isZQ(exchange, category) || isZZAll(exchange, category) || isHK_STOCK(exchange, category);
    }

    /** 筹码分布: A shares and, with their own parameter (QuoteLandCmLayout bIndex), CN indexes (KPage's entry) */
    public static boolean isSupportCm(int exchange, long category) {
        return isA(exchange, category) || isCNIndex(exchange, category);
    }

    /** Delayed markets show the time of the quote. */
    public static boolean isShowMarketTime(int exchange, long category) {
        return isHK(exchange) || isUS(exchange) || isForeignQuote(exchange, category);
    }

    /** 操盘线 fields (colored even when the goods is suspended). */
    public static boolean isCpxParam(int param) {
        // Only field 70 is treated this way.
        return param == 70;
    }

    /**
     * The header type of the quote page (QuoteHeaderInfoLayout): 1 stock, 2 index, 3 板块,
     * 4 分级基金, 5 ETF, 6 LOF/封闭基金, 7 债券, 8 可转债, 9 回购, 10 全球指数, 11 美股/中概股,
     * 12 国债期货, 13 外汇, 14 国际期货, 15 others.
     */
    public static int getQuoteType(int exchange, long category) {
        // The first test that matches wins, so the order decides: exchange 2 always gives 3; an
        // exchange-0 category with CAT_ETF and CAT_FUND gives 5 because the ETF test comes before
        // isJJ; and CAT_INDEX with CAT_A gives 2 because the index test precedes the stock test.
        if (isBK(exchange, category)) return 3;
        if (isGlobalIndex(exchange)) return 10;
        if (isGJHL(exchange) || isRMB_PJ(exchange)) return 13;
        if (isGJSPQH(exchange)) return 14;
        if (isGZQH(exchange, category) || isGZQH_ND(exchange, category)) return 12;
        if (isUS(exchange)) return 11;
        if (isCNIndex(exchange, category) || isHK_INDEX(exchange, category)) return 2;
        if (isHGAll(exchange, category)) return 9;
        if (isZZAll(exchange, category)) return 8;
        if (isZQ(exchange, category)) return 7;
        if (isFJJJAB(exchange, category)) return 4;
        if (isETFAll(exchange, category)) return 5;
        if (isJJ(exchange, category)) return 6;
        if (isA(exchange, category) || isB(exchange, category) || isXSB(exchange, category)
                || isBJS(exchange, category) || isHK_STOCK(exchange, category)) return 1;
        return 15;
    }

    /** Short label of the market in search results. */
    public static String getGoodsType(int exchange, long category) {
        // The first match wins here as well: isKCB must come before isSHAllA, which also accepts
        // CAT_KCB, so exchange 0 with CAT_KCB gives "科创"; an HK index gives "指数" before the
        // generic isHK test; anything unmatched gives an empty string.
        if (isBK(exchange, category)) return "板块";
        if (isCNIndex(exchange, category) || isHK_INDEX(exchange, category) || isGlobalIndex(exchange)) return "指数";
        if (isKCB(exchange, category)) return "科创";
        if (isSHAllA(exchange, category)) return "沪A";
        if (isSZAllA(exchange, category)) return "深A";
        if (isB(exchange, category)) return "B股";
        if (isJJ(exchange, category)) return "基金";
        if (isZQ(exchange, category) || isZZAll(exchange, category) || isHGAll(exchange, category)) return "债券";
        if (isBJS(exchange, category)) return "北交所";
        if (isXSB(exchange, category) || isSB(exchange, category)) return "三板";
        if (isHK(exchange)) return "港股";
        if (isUS(exchange)) return "美股";
        if (isGJHL(exchange) || isRMB_PJ(exchange)) return "外汇";
        if (isGJSPQH(exchange) || isGZQH(exchange, category)) return "期货";
        return "";
    }

    // ------------------------------------------------------------------ calculations

    /** Change ratio of price against close, in 1/100 percent. */
    public static int calculateChangeRatio(long price, long close) {
        // In 1/100 percent, from prices on any common scale: price 105000 and close 100000 give
        // 5000 * 10000 / 100000 = 500, which is 5.00%; a zero close gives 0 instead of dividing.
        if (close == 0) return 0;
        return (int) Math.round((price - close) * 10000.0 / close);
    }

    /** Change in the price scale (x10000). */
    public static int calculateZD(float close, float prevClose) {
        // Floats in yuan mapped to the x10000 price scale: close 10.5 and prevClose 10.0 give
        // 5000.
        return Math.round((close - prevClose) * 10000f);
    }

    /** Change as a fraction of the close (0.0123 for 1.23%), as the charts' percent axes carry it. */
    public static float calZDFPercent(float zd, float close) {
        if (close == 0) return 0f;
        // A zero close gives 0 rather than infinity or NaN.
        return zd / close;
    }

    /** Volume in the unit shown: 手 (100 shares) where shares trade in lots, else as it is. */
    public static double getVolumeValue(long volume, int exchange, long category) {
        // On a lot market 12345 shares become 123.45 手; other markets return the count unchanged.
        return isLotMarket(exchange, category) ? volume / 100.0 : volume;
    }

    private static boolean isLotMarket(int exchange, long category) {
        // Decided by the exchange alone: exchanges 0, 1, 2 and 4 count in lots.
        return isCN(exchange) || exchange == EX_NEEQ || exchange == EX_BK;
    }

    // ------------------------------------------------------------------ formatting

    public static String getValue(Goods goods, int param) {
        if (goods == null) return EMPTY;
        String v = goods.getValue(param);
        // An empty or absent field value shows as EMPTY.
        return TextUtils.isEmpty(v) ? EMPTY : v;
    }

    public static String formatValue(String s) {
        return TextUtils.isEmpty(s) ? EMPTY : s;
    }

    public static String formatValueNonnegative(String s) {
        // A negative number gives EMPTY; text that does not parse reads as 0 and is returned
        // unchanged.
        if (TextUtils.isEmpty(s) || convertToDouble(s) < 0) return EMPTY;
        return s;
    }

    public static String formatValueNonnegative(int value) {
        return value < 0 ? EMPTY : String.valueOf(value);
    }

    public static String formatGoodsName(String name) {
        // Removes ASCII spaces and the ideographic space U+3000; null gives EMPTY.
        return name == null ? EMPTY : name.replace(" ", "").replace("\u3000", "");
    }

    public static String formatJiePanItemTitle(String title) {
        if (TextUtils.isEmpty(title)) return "";
        String t = title.trim();
        // Strips every trailing ASCII or full-width colon, so "今开：:" becomes "今开".
        while (t.endsWith(":") || t.endsWith("：")) {
            t = t.substring(0, t.length() - 1);
        }
        return t;
    }

    public static String formatDecimal(double value, String pattern) {
        // Builds a new HALF_UP format on each call, so any pattern string can be used.
        return newFormat(pattern).format(value);
    }

    public static String formatDivider(double value, long divider, DecimalFormat format) {
        // A zero divider gives EMPTY instead of infinity.
        if (divider == 0) return EMPTY;
        return format.format(value / divider);
    }

    /** Digits after the point of a price. */
    public static int getPriceDecimals(int exchange, long category) {
        // Forex takes 4 digits; funds, bonds, convertibles, repos, B shares, Hong Kong and bond
        // futures take 3; everything else takes 2.
        if (isGJHL(exchange) || isRMB_PJ(exchange)) return 4;
        if (isJJ(exchange, category) || isZQ(exchange, category) || isZZAll(exchange, category)
                || isHGAll(exchange, category) || isB(exchange, category) || isHK(exchange)
                || isGZQH(exchange, category) || isGZQH_ND(exchange, category)) return 3;
        return 2;
    }

    private static String fixed(double v, int decimals) {
        // The pattern takes its zeros from a ten-character string, so decimals 3 gives "0.000", 0
        // or less gives "0", and decimals must not exceed 10.
        return newFormat(decimals <= 0 ? "0" : "0." + "0000000000".substring(0, decimals)).format(v);
    }

    public static String formatPrice(long price, int exchange, long category) {
        // The long is in 1/10000 yuan: 123456 on an A share gives "12.35", and on a Hong Kong code
        // it gives "12.346".
        return fixed(price / 10000.0, getPriceDecimals(exchange, category));
    }

    /** A price in yuan, as the charts and the chip figures carry it (long and String take quotes' 1/10000 yuan). */
    public static String formatPrice(double price, int exchange, long category) {
        return fixed(price, getPriceDecimals(exchange, category));
    }

    public static String formatPrice(String price, int exchange, long category) {
        if (TextUtils.isEmpty(price)) return EMPTY;
        // Text goes through the double overload after dividing by 10000, so "123456" formats like
        // the long 123456.
        return formatPrice(convertToDouble(price) / 10000.0, exchange, category);
    }

    public static String formatPrice(Goods goods, int param) {
        if (goods == null || TextUtils.isEmpty(goods.getValue(param))) return EMPTY;
        String v = goods.getValue(param);
        // A zero value counts as missing and shows EMPTY, except for field 84 (the change), where
        // 0 is real and shows as "0.00".
        if (convertToDouble(v) == 0 && param != 84) return EMPTY;
        return formatPrice(v, goods.exchange, goods.category);
    }

    /** A change in the price scale, with its sign. */
    private static String formatZD(Goods goods, int param) {
        String v = formatPrice(goods, param);
        if (EMPTY.equals(v)) return v;
        // Only a positive change gets "+"; a negative one already carries "-" from the format, and
        // zero has no sign.
        return convertToDouble(goods.getValue(param)) > 0 ? "+" + v : v;
    }

    /** 1/100 percent -> "+1.23%". */
    public static String formatZDF(String s) {
        if (TextUtils.isEmpty(s)) return EMPTY;
        // "123" gives 1.23 and then "+1.23%", "-50" gives "-0.50%", and "0" gives "0.00%" without
        // a sign; text that does not parse also gives "0.00%".
        double v = convertToDouble(s) / 100.0;
        return (v > 0 ? "+" : "") + mZDFFormat.format(v) + "%";
    }

    public static String formatZDF(double v) {
        // The double passes through String.valueOf ("123.0") and is parsed again, so the value
        // must already be in 1/100 percent.
        return formatZDF(String.valueOf(v));
    }

    /** 1/100 percent with the given format and its sign. */
    public static String formatZDF(double v, DecimalFormat format) {
        double p = v / 100.0;
        // Same scaling as the String form, but with the caller's format, for example
        // mDecimalFormat1 for one digit.
        return (p > 0 ? "+" : "") + format.format(p) + "%";
    }

    public static String formatZDF(Goods goods, int param) {
        if (goods == null) return EMPTY;
        return formatZDF(goods.getValue(param));
    }

    /** A fraction as a percent with its sign: 0.0123 -> "+1.23%". */
    public static String formatFloat2Percent(float percent) {
        // The fraction is multiplied by 100: 0.0123 gives "+1.23%".
        return (percent > 0 ? "+" : "") + mZDFFormat.format(percent * 100) + "%";
    }

    /** "+0.12 +1.23%" */
    public static String formatZDAndZDF(Goods goods) {
        if (goods == null) return EMPTY;
        // Always reads field 84 for the change and field 85 for the ratio; each half falls back to
        // EMPTY on its own, so a missing change shows as "-- +1.23%".
        return formatZD(goods, 84) + " " + formatZDF(goods, 85);
    }

    /** A ratio scaled by 100 as it is ("12.34"). */
    private static String formatRatio(String s) {
        if (TextUtils.isEmpty(s)) return EMPTY;
        // "1234" gives "12.34"; no sign or percent mark is added.
        return mDecimalFormat2.format(convertToDouble(s) / 100.0);
    }

    /** 溢价率 / 折价率: 1/100 percent -> "1.23%". */
    public static String formatValueRatio(String s) {
        if (TextUtils.isEmpty(s)) return EMPTY;
        return mZDFFormat.format(convertToDouble(s) / 100.0) + "%";
    }

    public static String formatValueRatio(Goods goods, int param) {
        return goods == null ? EMPTY : formatValueRatio(goods.getValue(param));
    }

    /** 市盈率; a loss shows as 亏损. */
    public static String formatSYL(String s) {
        if (TextUtils.isEmpty(s)) return EMPTY;
        // Any negative value shows 亏损 instead of a number; zero still formats as "0.00".
        return convertToDouble(s) < 0 ? "亏损" : formatRatio(s);
    }

    public static String formatSYL(Goods goods, int param) {
        return goods == null ? EMPTY : formatSYL(goods.getValue(param));
    }

    /** 市净率 */
    public static String formatSJL(String s) {
        return formatRatio(s);
    }

    public static String formatSJL(Goods goods, int param) {
        return goods == null ? EMPTY : formatSJL(goods.getValue(param));
    }

    /** 量比 */
    public static String formatLB(String s) {
        return formatRatio(s);
    }

    /** 10000ths -> two decimals. */
    public static String formatDivide10000Keep2(Goods goods, int param) {
        if (goods == null || TextUtils.isEmpty(goods.getValue(param))) return EMPTY;
        // "123456" gives "12.35"; the Goods null check and the empty check both lead to EMPTY.
        return mDecimalFormat2.format(convertToDouble(goods.getValue(param)) / 10000.0);
    }

    public static String formatValueDivide10000(String s) {
        if (TextUtils.isEmpty(s)) return EMPTY;
        // Three digits after the point: "12340" gives "1.234".
        return mDecimalFormat3.format(convertToDouble(s) / 10000.0);
    }

    public static String formatValueDivide10000(Goods goods, int param) {
        return goods == null ? EMPTY : formatValueDivide10000(goods.getValue(param));
    }

    /** A number with 万 / 亿 / 万亿 units. */
    public static String formatWithUnit(double v) {
        // The unit is chosen by magnitude, so negatives get units too: 1.5e8 gives "1.50亿", -12345
        // gives "-1.23万", and values under 10000 keep up to two digits without trailing zeros
        // (999.5 gives "999.5").
        double abs = Math.abs(v);
        if (abs >= 1e12) return mDecimalFormat2.format(v / 1e12) + "万亿";
        if (abs >= 1e8) return mDecimalFormat2.format(v / 1e8) + "亿";
        if (abs >= 1e4) return mDecimalFormat2.format(v / 1e4) + "万";
        return newFormat("0.##").format(v);
    }

    public static String formatAmount(double amount) {
        return formatWithUnit(amount);
    }

    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) return EMPTY;
        return formatWithUnit(convertToDouble(amount));
    }

    public static String formatAmount(Goods goods, int param) {
        return goods == null ? EMPTY : formatAmount(goods.getValue(param));
    }

    /** 龙虎榜 amounts in yuan. */
    public static String formatKStoryAmount(double amount) {
        return formatWithUnit(amount);
    }

    /** 净流入 with its sign. */
    public static String formatJL(long value, int exchange, long category) {
        // The exchange and category do not change the result; only positive values get "+".
        return (value > 0 ? "+" : "") + formatWithUnit(value);
    }

    public static String formatJL(double value, int exchange, long category) {
        // The cast drops the fraction before formatting, so 12345.9 formats as 12345.
        return formatJL((long) value, exchange, category);
    }

    public static String formatJL(String value, int exchange, long category) {
        if (TextUtils.isEmpty(value)) return EMPTY;
        // convertToLong also accepts decimal text, truncating "123.9" to 123.
        return formatJL(convertToLong(value), exchange, category);
    }

    public static String formatVolume(long volume, int exchange, long category) {
        // Converts to lots first and then adds units: 1234567 shares on exchange 1 give 12345.67 手
        // and then "1.23万".
        return formatWithUnit(getVolumeValue(volume, exchange, category));
    }

    public static String formatVolume(double volume, int exchange, long category) {
        return formatVolume((long) volume, exchange, category);
    }

    public static String formatVolume(String volume, int exchange, long category) {
        if (TextUtils.isEmpty(volume)) return EMPTY;
        return formatVolume(convertToLong(volume), exchange, category);
    }

    public static String formatVolume(Goods goods, int param) {
        if (goods == null) return EMPTY;
        return formatVolume(goods.getValue(param), goods.exchange, goods.category);
    }

    /** Volume of one trade / order level: whole lots, with units only from 10000 on. */
    public static String formatVolumeForDetail(long volume, int exchange, long category) {
        double v = getVolumeValue(volume, exchange, category);
        // Below 10000 the figure is rounded to a whole number without units: 12345 shares on
        // exchange 0 give 123.45 and then "123".
        return Math.abs(v) >= 1e4 ? formatWithUnit(v) : newFormat("0").format(v);
    }

    public static String formatVolumeForDetail(String volume, int exchange, long category) {
        if (TextUtils.isEmpty(volume)) return EMPTY;
        return formatVolumeForDetail(convertToLong(volume), exchange, category);
    }

    /** 股本 in shares. */
    public static String formatCapital(long capital) {
        return formatWithUnit(capital);
    }

    public static String formatCapital(Goods goods, int param) {
        if (goods == null || TextUtils.isEmpty(goods.getValue(param))) return EMPTY;
        // Shares are parsed with convertToLong, so decimal text is truncated before the units are
        // chosen.
        return formatCapital(convertToLong(goods.getValue(param)));
    }

    /** 基金规模 in yuan. */
    public static String formatFundSize(Goods goods, int param) {
        return formatAmount(goods, param);
    }

    /** A value with a unit appended, e.g. "3天". */
    public static String formateValueOfUnit(Goods goods, int param, String unit) {
        if (goods == null || TextUtils.isEmpty(goods.getValue(param))) return EMPTY;
        // The raw text is used as it is, with no scaling; a null unit appends nothing.
        return goods.getValue(param) + (unit == null ? "" : unit);
    }

    /** yyyyMMdd -> yyyy-MM-dd */
    public static String formatDateY_M_D(Goods goods, int param) {
        if (goods == null) return EMPTY;
        String v = goods.getValue(param);
        // Only a value of exactly eight characters is split 4-2-2 with dashes; any other length is
        // returned unchanged, and empty gives EMPTY.
        if (TextUtils.isEmpty(v) || v.length() != 8) return formatValue(v);
        return v.substring(0, 4) + "-" + v.substring(4, 6) + "-" + v.substring(6);
    }

    /** 资金可用日 of a repo (yyyyMMdd -> MM-dd). */
    public static String formatFundsAvailableDate(Goods goods, int param) {
        if (goods == null) return EMPTY;
        String v = goods.getValue(param);
        if (TextUtils.isEmpty(v) || v.length() != 8) return formatValue(v);
        // The year is dropped and the month and day are kept; other lengths are handled as in
        // formatDateY_M_D.
        return v.substring(4, 6) + "-" + v.substring(6);
    }

    /** 报告期 from field 1031 (yyyyMMdd): 一季/中报/三季/年报. */
    public static String formatReportQuarter(Goods goods) {
        if (goods == null) return "";
        String v = goods.getValue(1031);
        // At least six characters are needed for the year and month; a month other than 03, 06, 09
        // or 12 gives the year alone, and missing input gives an empty string.
        if (TextUtils.isEmpty(v) || v.length() < 6) return "";
        String year = v.substring(0, 4);
        switch (v.substring(4, 6)) {
            case "03":
                return year + "一季";
            case "06":
                return year + "中报";
            case "09":
                return year + "三季";
            case "12":
                return year + "年报";
            default:
                return year;
        }
    }

    /** 股票的A/B股对应 (field 1004): the counterpart's code. */
    public static String formatAB(Goods goods, int param) {
        return getValue(goods, param);
    }

    /** 操盘线 value, a ratio with its sign. */
    public static String formatCpx(Goods goods, int param) {
        if (goods == null || TextUtils.isEmpty(goods.getValue(param))) return EMPTY;
        // The value is divided by 100 and signed: "250" gives "+2.50" and "-250" gives "-2.50".
        double v = convertToDouble(goods.getValue(param)) / 100.0;
        return (v > 0 ? "+" : "") + mDecimalFormat2.format(v);
    }

    /** 年化收益 of a repo: a price-scaled rate shown in percent. */
    public static String formatYearForward(Goods goods, int param) {
        if (goods == null || TextUtils.isEmpty(goods.getValue(param))) return EMPTY;
        // Divided by 10000 with three digits and a percent sign: "23450" gives "2.345%".
        return mDecimalFormat3.format(convertToDouble(goods.getValue(param)) / 10000.0) + "%";
    }

    /** 连板天数 (field -56): "N连板", empty when none. */
    public static String formatLimitsDays(Goods goods) {
        if (goods == null) return "";
        // Non-numeric or missing text reads as 0, which gives an empty string.
        int days = convertToInt(goods.getValue(-56));
        return days > 0 ? days + "连板" : "";
    }

    /** The right column title of a 沪深 list, from the list's title. */
    public static String getHushenListTitleRight(String title) {
        // Keywords are tried in this order and the first one found wins; a null title or a title
        // with none of them gives 涨跌幅.
        if (title == null) return "涨跌幅";
        if (title.contains("换手")) return "换手率";
        if (title.contains("成交额")) return "成交额";
        if (title.contains("量比")) return "量比";
        if (title.contains("振幅")) return "振幅";
        if (title.contains("涨速")) return "涨速";
        return "涨跌幅";
    }

    /** The text of a goods field in a list cell, formatted by the kind of field. */
    public static String getFormatData(Goods goods, int param) {
        if (goods == null) return EMPTY;
        // Each listed field number picks a formatter suited to its scale; any other number falls
        // to default and shows the raw text, or EMPTY when it is empty.
        switch (param) {
            case 0:
            case 1:
                // Shown raw, with only the empty check.
                return formatValue(goods.getValue(param));
            case 3:
            case 4:
            case 5:
            case 6:
            case 61:
            case 611:
            case 106:
            case 119:
            case 1029:
            case 1030:
            case 101:
            case 102:
            case 142:
            case 35:    // a future's 基差 (its index's price less its own), as its handicap sheet reads it
                // These go through formatPrice(Goods, int), so a zero price shows EMPTY.
                return formatPrice(goods, param);
            case 1003:  // a future's 到期日 (yyyyMMdd), as the futures header and its handicap sheet read it
                return formatDateY_M_D(goods, param);
            case 84:
                return formatZD(goods, param);
            case 85:
            case 90:
            case 95:
            case 96:
            case 97:
            case 99:
            case -45:
            case 98:
            case -3:
            case 86:
            case -48:       // 打板神器's 竞价, 高开 and 尾盘 ratios (jjRiseRatio, kbRiseRatio, jdRiseRatio)
            case -300002:
            case -300003:
                // All of these are in 1/100 percent and are shown signed with a percent mark.
                return formatZDF(goods, param);
            case 124:   // a premium; a future's 基差率
            case 109:
            case 89:
            case -52:       // 打板神器's 封成比 (1/100 %)
                // Also 1/100 percent, but shown without a sign.
                return formatValueRatio(goods, param);
            case 1032:
            case 40:    // a future's 指数 (its index's price), as its handicap sheet reads it
                return formatDivide10000Keep2(goods, param);
            case 7:
            case 10:
            case 161:
            case 9:     // 现手, 持仓量, 日增仓 (the 股指期货 list), in the volume's unit
            case 81:
            case 103:
                // Scaled to lots on lot markets before the units are added.
                return formatVolume(goods, param);
            case 8:
            case 160:
            case 54:
            case 53:
            case 541:
            case -51:       // 打板神器's 封单额 (yuan)
            case -50:       // 打板神器's 涨停委买额 (yuan)
                // Values in yuan with units, without lot conversion.
                return formatAmount(goods, param);
            case 15:
                return formatSYL(goods, param);
            case 93:
                return formatSJL(goods, param);
            case 94:
                return formatLB(goods.getValue(param));
            case 70:
                // Net inflow, shown signed with units.
                return formatJL(goods.getValue(param), goods.exchange, goods.category);
            case 1027:
            case 1028:
                return formatCapital(goods, param);
            case -40006: // the selection time yyyyMMddHHmm, or "time,comment" -> "12-11"
                // split always yields at least one element, so [0] exists even when there is no
                // comma; an empty value becomes EMPTY before the split.
                return DateUtils.formatDateM_D(getValue(goods, param).split(",")[0], "-");
            default:
                return getValue(goods, param);
        }
    }

    public static String getFormatData(Goods goods, FieldModel fieldModel) {
        // A null field model gives EMPTY; otherwise its param chooses the formatter.
        return fieldModel == null ? EMPTY : getFormatData(goods, fieldModel.getParam());
    }

    /** The changing column of a market group list (the field is the list's sort field). */
    public static String getStrForMarketGroupList(int param, Goods goods) {
        // Formatted exactly as a list cell of that field would be.
        return getFormatData(goods, param);
    }
}
