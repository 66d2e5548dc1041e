/*
 * Turns raw numbers and codes from simulated trading into display text and theme colours. Money,
 * prices and rates arrive as scaled integers and are divided by a fixed factor before formatting:
 * 1000 for amounts and market values, 10000 for prices and GC rates, 100 for percentages.
 * Operation codes 0 to 3 plus a loan flag pick matching titles, button and dialog labels. B/S
 * flags, hide-price switches and the sign of a difference pick colours from the theme, which
 * ThemeUtil supplies on each call. The three static DecimalFormat instances are the only shared
 * state, and no call order is needed.
 */
package cn.galvizo.acg.data.protocol.simulate;

import android.text.TextUtils;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;

import java.text.DecimalFormat;

/**
 * 模拟数据格式化
 */
public class SimulateUtil {

    public static final String BANK_TYPE_I = "I"; // 理财产品
    public static final String BANK_TYPE_Q = "Q"; // 港币理财
    public static final String BANK_TYPE_A = "A"; // 美元理财
    /**
     * Price-type codes read by getSimulateTradeCheckDialogEntrustType, where any value other than
     * 20 or 1 falls through to the limit-price label.
     */
    public static final int ENTRUST_TYPE_LIMIT = 0; // 限价
    public static final int ENTRUST_TYPE_FIX = 1; // 定价
    public static final int ENTRUST_TYPE_MARKET = 20; // 市价
    public static final int ENTRUST_STATUS_CODE_SUCC = 0; // 成功(可撤)
    public static final int ENTRUST_STATUS_CODE_REVOKE = 1; // 已撤
    public static final int ENTRUST_STATUS_CODE_NO_DEAL = 2; // 未成交(可撤)
    public static final int ENTRUST_STATUS_PART_DEAL = 3; // 部分成交(可撤)
    public static final int ENTRUST_STATUS_PART_REVOKE = 4; // 部成部撤
    public static final int MONEY_ALL = -1; // 全部
    public static final int MONEY_RMB = 0; // 人民币
    public static final int MONEY_HKD = 1; // 港币
    public static final int MONEY_USD = 2; // 美元
    public static final int MONEY_LOAN = 101; // 可借出
    public static final int MONEY_REFUND = 102; // 可归还
    public static final int REFRESH_INTERNAL = 10; // 自动刷新时间间隔
    public static final int ITEM_TYPE_DEAL = 1; // 成交
    public static final int ITEM_TYPE_DEAL_SHENDU = 8; // 深度代码成交
    public static final int ITEM_TYPE_ENTRUST = 2; // 委托
    public static final int ITEM_TYPE_TRANSFER = 3; // 转账
    public static final int ITEM_TYPE_REVOKE = 4; // 可撤标题
    public static final int ITEM_TYPE_REVOKE_EMPTY = 5; // 可撤空数据
    public static final int ITEM_TYPE_NOT_REVOKE_TITLE = 6; // 不可撤标题
    public static final int ITEM_TYPE_POSITIONS = 7; // 持仓数据
    public static final int ITEM_TYPE_POSITIONS_TITLE = 13; // 持仓标题

    /**
     * Shared patterns with grouping by thousands: two decimals, one decimal and none; all methods
     * below reuse these instances.
     */
    private static final DecimalFormat WEST_DF = new DecimalFormat(",###,##0.00");
    private static final DecimalFormat MARKET_VALUE_DF = new DecimalFormat(",###,##0.0");
    private static final DecimalFormat COUNT_DF = new DecimalFormat(",###,##0");
    public static final int ITEM_TYPE_LOAN_TITLE = 9; // 融资标题
    public static final int ITEM_TYPE_LOAN = 10; // 融资种类
    public static final int ITEM_TYPE_REFUND_TITLE = 11; // 融券标题
    public static final int ITEM_TYPE_REFUND = 12; // 融券种类
    public static final int QRY_DEAL_TYPE_ALL = 0; // 查询成交 --> 全部
    public static final int QRY_DEAL_TYPE_STOCK = 1; // 查询成交 --> 股票
    public static final int QRY_DEAL_TYPE_BS = 3; // 查询成交 --> 买卖
    public static final int QRY_DEAL_TYPE_BANK = 10; // 查询成交 --> 银行
    public static final String BANK_TYPE_F = "F";
    public static final String STOCK_TYPE_F = "F";
    public static final String STOCK_TYPE_A = "A";
    /**
     * B and S are the only STOCK_TYPE codes the methods here test; they drive colours, P/L text
     * and revoke labels.
     */
    public static final String STOCK_TYPE_BUY = "B";
    public static final String STOCK_TYPE_SELL = "S";
    public static final String STOCK_TYPE_REVOKE = "W";
    public static final String STOCK_TYPE_C = "C";
    public static final String STOCK_TYPE_P = "P";
    public static final String STOCK_TYPE_T = "T";
    public static final String STOCK_TYPE_Y = "Y";
    public static final String STOCK_TYPE_R = "R";
    public static final String STOCK_TYPE_X = "X";
    public static final String STOCK_TYPE_Q = "Q";
    // 交易记录买入卖出借出类型
    public static final int TRANSACTIONS_TYPE_BUY = 0; // 买
    public static final int TRANSACTIONS_TYPE_SELL = 1; // 卖
    public static final int TRANSACTIONS_TYPE_JC = 2; // 借出
    public static final int TRANSACTIONS_TYPE_BC = 3; // 买券还券

    public static String formatAmount(long amount) {
        // Amounts are in thousandths: 1234567 becomes 1234.567 and prints as "1,234.57".
        return WEST_DF.format(amount / 1000.0);
    }

    public static String formatCangWei(long volume, long total) {
        double d = 0;
        if (total != 0) {
            // The ratio is computed in double after multiplying the volume by 10, then scaled by
            // 100 and truncated. For example, volume 3 and total 100 give 0.3 and then "30%". A
            // zero total skips the division and yields "0%".
            d = ((double) (10 * volume)) / total;
        }

        return (long) (d * 100) + "%";
    }

    public static String formatDate(long time) {
        // Entries from today show only the time of day; older ones show a date.
        if (DateUtils.isToday(time)) {
            return DateUtils.formatInfoDate(time, DateUtils.mFormatHHmmss);
        } else {
            return DateUtils.formatInfoDate(time, DateUtils.mFormatDayY2_M_D);
        }
    }

    public static String formatFistTradeDate(int time) {
        String timeStr = String.valueOf(time);
        // Only an eight-digit yyyyMMdd number is split into yyyy.MM.dd; a value of any other
        // length, such as a negative or seven-digit one, gives an empty string.
        if (TextUtils.isEmpty(timeStr) || timeStr.length() != 8) {
            return "";
        } else {
            return timeStr.substring(0, 4) +
                    "." + timeStr.substring(4, 6) +
                    "." + timeStr.substring(6, 8);
        }
    }


    public static String formatGCRate(long amount) {
        // Rates are stored times 10000, so 25000 becomes 2.5 before the three-decimal format and
        // the percent sign.
        return DataUtils.mDecimalFormat3.format(amount / 10000f) + "%";
    }

    public static String formatGCDate(int amount) {
        String timeStr = String.valueOf(amount);
        if (TextUtils.isEmpty(timeStr) || timeStr.length() != 8) {
            return "";
        } else {
            // Keeps only the month and day digits of a yyyyMMdd number and joins them with the
            // month and day characters, dropping the year.
            return timeStr.substring(4, 6) +
                    "月" + timeStr.substring(6, 8) + "日";
        }
    }


    /**
     * @desc 格式化市值
     * @@param market_value 市值
     **/
    public static String formatMarketValue(long market_value) {
        // Same thousandths scale as formatAmount but one decimal: 1234567 prints as "1,234.6".
        return MARKET_VALUE_DF.format(market_value / 1000.0);
    }

    /**
     * @desc 格式化盈亏比
     * @@param rate 盈亏比
     **/
    public static String formatPlRate(int rate) {
        // Rate is in hundredths of a percent. Values above 50000 (500%) get a fixed "5x+" label,
        // and values at or below -10000 (-100%) get a fixed no-cost label. Anything else is
        // divided by 100, so 12345 becomes 123.45 before formatting.
        if (rate > 50000) {
            return "5倍+";
        } else if (rate <= -10000) {
            return "无成本";
        } else {
            return DataUtils.mDecimalFormat2.format(rate / 100.0) + "%";
        }
    }

    /**
     * @desc 格式化股价
     * @@param price 股价
     **/
    public static String formatPrice(long price) {
        // Prices are in ten-thousandths: 123456 becomes 12.3456 and prints as "12.35".
        return WEST_DF.format(price / 10000.0);
    }

    /**
     * @desc 格式化比率
     * @@param rate 比率
     **/
    public static String formatRate(int rate) {
        // Divides by 100.0 rather than 100, so integer division does not drop the fractional part:
        // 1234 becomes 12.34.
        return DataUtils.mDecimalFormat2.format((rate / 100.0)) + "%";
    }

    public static String formatTransactionsAmount(double amount, boolean isCount) {
        // Counts print without decimals, everything else with two; the value is not rescaled here.
        if (isCount) {
            return COUNT_DF.format(amount);
        } else {
            return WEST_DF.format(amount);
        }
    }


    public static String formatTransactionsCount(long count) {
        return COUNT_DF.format(count);
    }

    public static int getColorByFlag(String flag) {
        // Buy maps to contentLevel1 and sell to contentLevel3; any other flag, null included, gets
        // textLevel1 because equals is called on the constant.
        if (STOCK_TYPE_BUY.equals(flag)) {
            return ThemeUtil.getTheme().contentLevel1;
        } else if (STOCK_TYPE_SELL.equals(flag)) {
            return ThemeUtil.getTheme().contentLevel3;
        } else {
            return ThemeUtil.getTheme().textLevel1;
        }
    }
    public static int getColorByFlagOfDeal(Theme theme, String flag, int flag2) {
        // A positive flag2 short-circuits to textLevel3 before the buy/sell flag is looked at.
        if (flag2 > 0)
            return ThemeUtil.getTheme().textLevel3;

        if (STOCK_TYPE_BUY.equals(flag)) {
            return ThemeUtil.getTheme().contentLevel1;
        } else if (STOCK_TYPE_SELL.equals(flag)) {
            return ThemeUtil.getTheme().contentLevel3;
        } else {
            return ThemeUtil.getTheme().textLevel1;
        }
    }

    public static int getColorByLastClose(int value, int lastClose, boolean isHidePrice) {
        if (isHidePrice)
            return ThemeUtil.getTheme().textLevel3;

        Theme theme = ThemeUtil.getTheme();
        // The sign of the difference picks the colour: above the last close gives contentLevel1,
        // equal gives textLevel1, below gives contentLevel3.
        int temp = value - lastClose;
        return temp > 0 ? theme.contentLevel1 : temp == 0 ? theme.textLevel1
                : theme.contentLevel3;
    }

    public static int getColorByPoM(long i, boolean isHidePrice) {
        // Hidden prices always get the neutral textLevel3, whatever the sign of the value.
        if (isHidePrice)
            return ThemeUtil.getTheme().textLevel3;

        Theme theme = ThemeUtil.getTheme();
        return i > 0 ? theme.contentLevel1 : i == 0 ? theme.textLevel1
                : theme.contentLevel3;
    }

    public static int getColorByPoMOfDeal(Theme theme, long i, int flag2) {
        // A positive flag2 overrides the sign-based colour that ColorUtils would return for the
        // given theme.
        if (flag2 > 0)
            return ThemeUtil.getTheme().textLevel3;
        return ColorUtils.getColorByPoM(theme, i);
    }

    public static String getDealPrice(int flag1, long price, int digits, long divisor) {
        // Any nonzero flag1 shows a placeholder dash instead of a price.
        if (flag1 != 0) {
            return "--";
        } else {
            return DataUtils.formatPrice(price, digits, divisor);
        }
    }

    public static String getEntrustPrice(String title, long price, int digits, long divisor) {
        // For the market-order title the title text itself stands in for the price, since no price
        // is formatted.
        if ("市价委托".equals(title)) {
            return title;
        }
        return DataUtils.formatPrice(price, digits, divisor);
    }

    public static String getEntrustTag(String title) {
        // Empty titles get no tag; the market-order title gets one single-character tag and every
        // other title gets the other.
        if (Util.isEmpty(title)) {
            return "";
        } else {
            if ("市价委托".equals(title)) {
                return "市";
            } else {
                return "定";
            }
        }
    }

    public static long getLongValueOfDecimalFormat(String str) {
        if (Util.isEmpty(str))
            return 0;
        else {
            // Grouping commas are stripped before the double conversion, and the cast truncates:
            // "1,234.9" becomes 1234.
            str = str.replace(",", "");
            return (long) DataUtils.convertToDouble(str);
        }
    }

    public static String getQryTotalPLStr(String stockCode, long value, String strValue) {
        // Buy shows a dash, sell formats the scaled amount, and any other code falls back to the
        // supplied text, or empty when that is empty.
        if (STOCK_TYPE_BUY.equals(stockCode)) {
            return "--";
        } else if (STOCK_TYPE_SELL.equals(stockCode)) {
            return formatAmount(value);
        } else {
            if (!TextUtils.isEmpty(strValue))
                return strValue;
            return "";
        }
    }

    public static String getQryUnplScaleStr(String stockCode, long value, int value2) {
        // Sell formats value2 as a P/L rate; codes other than buy and sell format value as an
        // amount instead.
        if (STOCK_TYPE_BUY.equals(stockCode)) {
            return "--";
        } else if (STOCK_TYPE_SELL.equals(stockCode)) {
            return formatPlRate(value2);
        }
        return formatAmount(value);
    }

    public static String getRevokeOperateName(String name) {
        // Checked first because equals is called on name, so null returns empty instead of
        // throwing.
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        if (name.equals(STOCK_TYPE_BUY)) {
            return "撤买入单";
        } else if (name.equals(STOCK_TYPE_SELL)) {
            return "撤卖出单";
        } else {
            return "";
        }
    }

    public static String getSimulateTradeActTitle(int type, boolean isLoan) {
        // The loan flag overrides the type. Unknown type values fall to the buy title through the
        // default branch.
        if (isLoan) {
            return "模拟借出";
        }
        String strTitle;
        switch (type) {
            case 1:
                strTitle = "模拟卖出";
                break;
            case 2:
                strTitle = "模拟加仓";
                break;
            case 3:
                strTitle = "模拟补仓";
                break;
            case 0:
            default:
                strTitle = "模拟买入";
                break;
        }
        return strTitle;
    }

    public static String getSimulateTradeCheckDialogBtnName(int operate, boolean isLoan) {
        if (isLoan) {
            return "确认借出";
        }

        String strTitle;
        // Same 0 to 3 mapping as getSimulateTradeActTitle, with confirm-button wording; the loan
        // flag again takes precedence.
        switch (operate) {
            case 1:
                strTitle = "确认卖出";
                break;
            case 2:
                strTitle = "确认加仓";
                break;
            case 3:
                strTitle = "确认补仓";
                break;
            case 0:
            default:
                strTitle = "确认买入";
                break;
        }
        return strTitle;
    }

    public static String getSimulateTradeCheckDialogEntrustType(int type, int priceType) {
        String strType;
        // Type 1 is the sell side and 0, 2 and 3 are buy-side variants. Any other type gets the
        // market-entrust label whatever priceType is.
        switch (type) {
            case 1:
                if (priceType == ENTRUST_TYPE_MARKET)
                    strType = "市价卖出";
                else if (priceType == ENTRUST_TYPE_FIX)
                    strType = "定价卖出";
                else
                    strType = "限价卖出";
                break;
            case 0:
            case 2:
            case 3:
                if (priceType == ENTRUST_TYPE_MARKET)
                    strType = "市价买入";
                else if (priceType == ENTRUST_TYPE_FIX)
                    strType = "定价买入";
                else
                    strType = "限价买入";
                break;
            default:
                strType = "市价委托";
                break;
        }
        return strType;
    }

    public static String getSimulateTradeCheckDialogTitle(int type, boolean isLoan) {
        // Built from the activity title, so loan and type handling match it exactly.
        return getSimulateTradeActTitle(type, isLoan) + "确认";
    }

    public static String getSubmitBtnName(int operate, boolean isLoan) {
        if (isLoan) {
            return "借 出";
        }

        String strType;
        // Button labels put a space between the two characters; unknown operate values fall back
        // to buy.
        switch (operate) {
            case 1:
                strType = "卖 出";
                break;
            case 2:
                strType = "加 仓";
                break;
            case 3:
                strType = "补 仓";
                break;
            case 0:
            default:
                strType = "买 入";
                break;
        }
        return strType;
    }

    public static String getTransactionTypeName(int type, boolean isLoan) {
        if (isLoan) {
            return "借出";
        }

        String typeName;
        // Unlike the switches above, this one names the TRANSACTIONS_TYPE constants; its default
        // also yields buy.
        switch (type) {
            case TRANSACTIONS_TYPE_BUY:
                typeName = "买入";
                break;
            case TRANSACTIONS_TYPE_SELL:
                typeName = "卖出";
                break;
            case TRANSACTIONS_TYPE_JC:
                typeName = "加仓";
                break;
            case TRANSACTIONS_TYPE_BC:
                typeName = "补仓";
                break;
            default:
                typeName = "买入";
        }
        return typeName;
    }

    public static boolean isAAndETFLOF(Goods goods) {
        // Dereferences goods, so a null argument throws. The three DataUtils category checks are
        // ORed and evaluation stops at the first match.
        return DataUtils.isA(goods.exchange, goods.category) || DataUtils.isLOFAndETFAll(goods.exchange, goods.category) || DataUtils.isTSZL(goods.exchange, goods.category);
    }


    /**
     * @param digits 精确到几位小数位
     * @desc 格式化股价
     * @@param price 股价
     **/
    public static String formatPrice(long price, boolean isHidePrice, int digits, long divisor) {
        // Hidden prices show a dash; otherwise DataUtils applies the given decimal digits and
        // divisor.
        if (isHidePrice)
            return "--";
        return DataUtils.formatPrice(price, digits, divisor);
    }

    /**
     * @desc 格式化比率
     * @@param rate 比率
     **/
    public static String formatRate(float rate) {
        // Float overload of formatRate with the same hundredths scale.
        return DataUtils.mDecimalFormat2.format(rate / 100.0) + "%";
    }

    /**
     * @desc 买入按钮textResource
     * @@param operation 操作
     * @@param cangWeiQuantity 持仓量
     * @@param oldCangWeiQuantity 原持仓量
     **/
    public static String getPositionsBuyText(int operation, long cangWeiQuantity, long oldCangWeiQuantity) {
        // Operation 0 is a plain buy. Otherwise a quantity at or above the old one reads as adding
        // to the position and a smaller one as topping up: old 500 and new 300 give the top-up
        // label.
        if (operation == 0) {
            return "买入";
        }
        if (cangWeiQuantity >= oldCangWeiQuantity) {
            return "加仓";
        }
        return "补仓";
    }

    /**
     * Label of the day's profit-or-loss figure (home header): while the account has traded today
     * (itvtdays 0) or the figure moved, it is today's; after itvtdays days without a trade and no
     * change it is the last trading day's.
     */
    public static String getYlText(int itvtdays, long todaypl) {
        // Example: itvtdays 2 with todaypl 0 gives the previous-day label, while itvtdays 2 with
        // todaypl 5 keeps today's label.
        if (itvtdays > 0 && todaypl == 0) {
            return "上日盈亏";
        }
        return "今日盈亏";
    }

}
