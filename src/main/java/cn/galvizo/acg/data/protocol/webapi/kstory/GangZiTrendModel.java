package cn.galvizo.acg.data.protocol.webapi.kstory;

import java.util.List;

/**
 * Northbound (沪深港通) capital in a stock: shares held (万), part of the shares, net buy (万) and
 * the holdings by day.
 */
public class GangZiTrendModel {
    public int holdAmount;
    public double holdRatio;
    public double netBuySum;
    public List<GangZiTrendItemModel> chiGuLiang;
}
