/*
 * Holds one past trade of a stock: its entry and exit times and the change ratio that
 * CcjlViewModel sorts on.
 */
package cn.galvizo.acg.act.value.detail.pojo;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;

public class StockHisModel {
    public StockInfo stockInfo;
    public long inTime;
    public long outTime;

    public double changeRatio;
}
