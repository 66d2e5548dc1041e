/*
 * Plain data for one stock pool of a strategy: its stocks, day range, and per-goods comments and
 * selection times keyed by goods id. The home view model quotes and pre-fills only the first entry
 * of stockList.
 */
package cn.galvizo.acg.act.main.home.strategy.pojo;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.share.model.Goods;

import java.util.HashMap;
import java.util.List;

public class StockPoolInfo {
    public int stockPoolId;
    public String stockPoolName;
    public List<StockInfo> stockList;
    public int strategyId;
    // 股票池使用的天数
    public int currentDay;
    public int[] currRangeGoodsIdArr;
    /**
     * 牛股池内容
     */
    public List<Goods> goodsList;
    /**
     * 天数范围
     */
    public List<Integer> dayRangeList;
    /**
     * 股票池个股评论，key是goodsId
     */
    public HashMap<Integer, String> commentMap;
    /**
     * 入选时间，key是goodsId
     */
    public HashMap<Integer, Long> selTimeMap;
}
