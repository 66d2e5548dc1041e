/*
 * Holds one dividend, bonus, split or rights record as plain public long fields; none of them is
 * converted here.
 */
package cn.galvizo.sky.libs.chart.layers;

/**
 * 除权除息（分红送配）数据，金额与股数按百万分之一计
 */
public class EquityRights {
    public long date;
    public long exDate;
    public long dividend;
    public long bonus;
    public long bonusShares;
    public long transferShares;
    public long allotShares;
    public long splitShares;
    public long addShares;
    public long rights;
    public long rightsPrice;
}
