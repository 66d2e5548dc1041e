/*
 * Shared constant codes for financial queries: the type and period parameter names, product type,
 * fund category, open-period ranges, trend ranges and earnings-chart periods.
 */
package cn.galvizo.acg.data.protocol.webapi.financial;

public class FinancialParams {
    public static final String TYPE = "type";
    public static final String PERIOD = "period";

    public static final int TYPE_BANK = 1; // 银行理财
    public static final int TYPE_FUND = 2; // 基金理财

    public static final int FUND_TYPE_ALL = 0; // 全部
    public static final int FUND_TYPE_STOCK = 1; // 股票型
    public static final int FUND_TYPE_MIX = 2; // 混合型
    public static final int FUND_TYPE_BOND = 3; // 债券型
    public static final int FUND_TYPE_INDEX = 4; // 指数型
    public static final int FUND_TYPE_MONETARY = 5; // 货币型
    //特殊处理：金台理财
    public static final int FUND_TYPE_FINANCIAL = 6; //金台理财
    //特殊处理：qdii
    public static final int FUND_TYPE_QDII = 7; //qdii
    //特殊处理：ETF
    public static final int FUND_TYPE_ETF = 8; //ETF

    public static final int PERIOD_ALL = 0;
    public static final int PERIOD_LT_1_MONTH = 1; // 开放期限小于1个月
    public static final int PERIOD_1_3_MONTH = 2; // 1- 3个月
    public static final int PERIOD_3_6_MONTH = 3; // 3- 6个月
    public static final int PERIOD_6_12_MONTH = 4; // 6- 12个月
    public static final int PERIOD_GT_12_MONTH = 5; // 大于一年


    // 成立以来走势周期
    public static final int FUND_TREND_TYPE_MONTH = 1; // 近1个月
    public static final int FUND_TREND_TYPE_3MONTH = 2; // 近3个月
    public static final int FUND_TREND_TYPE_YEAR = 3; // 近1年
    public static final int FUND_TREND_TYPE_THIS_YEAR = 4; // 今年以来

    // 收益图参数
    // 图表周期，0-今天， 1-最近一周，2-最近一个月，3-最近三个月，
    public static final int FUND_PERIOD_DAY = 0;
    /**
     * Shares the value 0 with FUND_PERIOD_DAY, so comparing periods cannot tell the two apart, and
     * both cannot be separate cases in one switch.
     */
    public static final int FUND_PERIOD_7DAY = 0;
    /**
     * From here the values rise in steps of one: 1 to 3 match the chart periods listed above, and
     * 4 and 5 cover the year and this year.
     */
    public static final int FUND_PERIOD_WEEK = 1;
    public static final int FUND_PERIOD_MONTH = 2;
    public static final int FUND_PERIOD_3MONTH = 3;
    public static final int FUND_PERIOD_YEAR = 4;
    public static final int FUND_PERIOD_THIS_YEAR = 5;
}
