/*
 * Serializable fund snapshot with returns over several periods, net values and dates. unitNV,
 * latestWeeklyYield and dailyProfit are boxed Doubles, so they can be null when absent and must be
 * checked before unboxing.
 */
package cn.galvizo.acg.data.protocol.webapi.financial;

import java.io.Serializable;

public class FinancialFundGoods implements Serializable {

    public double ytdReturn;
    public double w4Return;
    public Double unitNV;// 单位净值
    public Double latestWeeklyYield;// 7日年化千份收益
    public long latestWeeklyYieldDate;
    public int period;
    public long fundCalDate;
    public String fundId;
    public int type;
    public double w13Return;
    public int fundType;
    public double exUnitNVGR;
    public double netAssetsValue;
    public String fundAbbr;
    public String fundCode;
    public Double dailyProfit;
    public double w1Return;
    public double w52Return;
}
