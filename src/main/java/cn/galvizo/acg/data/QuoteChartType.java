/*
 * Chart type codes kept as int constants. Minute periods use their minute count as the code, day
 * and longer periods are multiples of 10000, and intraday, story, basis and bond-rate charts use
 * negative codes.
 */
package cn.galvizo.acg.data;

public interface QuoteChartType {
    /**
     * Negative codes never collide with the positive period codes below.
     */
    int TYPE_MORE = -100;
    int TYPE_K_STORY = -200;
    int TYPE_BASIS = -2000;//基差
    int TYPE_MINUTE = -1;
    int TYPE_MINUTE_5Day = -5;
    int TYPE_1MINUTE = 1;
    int TYPE_5MINUTE = 5;
    int TYPE_15MINUTE = 15;
    int TYPE_30MINUTE = 30;
    int TYPE_60MINUTE = 60;
    int TYPE_120MINUTE = 120;
    int TYPE_DAY = 10000;
    int TYPE_WEEK = 20000;
    int TYPE_MONTH = 30000;
    int TYPE_3MONTH = 40000;
    int TYPE_6MONTH = 50000;
    int TYPE_YEAR = 60000;
    int TYPE_DAY_STORY = 10001;

    int TYPE_DISCOUNT_RATE = -1000;//转股折/溢价率
    int TYPE_PREMIUM_RATE = -1001;//转股溢价率
    int TYPE_NET_WORTH = -1002;//转股净值
    int TYPE_PRE_TAX_INCOME_RATE = -1003;//税前收益率
    int TYPE_CONVERSION_PREMIUM = -1004;//转换平价
}
