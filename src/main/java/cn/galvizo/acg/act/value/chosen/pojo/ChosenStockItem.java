/*
 * One stock picked on a trade day, with the strategies that picked it, plus helpers that mask its
 * code and take a slice of those strategies.
 */
package cn.galvizo.acg.act.value.chosen.pojo;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ChosenStockItem {
    /**
     * 交易日期
     */
    public long tradeDate;
    /**
     * 股票信息
     */
    public StockInfo stock;
    /**
     * 入选的策略
     */
    public List<ChosenStockStrategyItem> strategyList;

    /**
     * Same masking as StrategyChosenViewModel.maskStockCode, but read from stock.goodsOb.
     */
    public String getMaskCode() {
        String code = stock.goodsOb.get().getCode();
        if (Util.isEmpty(code)) return "";
        if (code.length() < 4) return "0000**";
        return code.substring(0, 4) + "**";
    }

    /**
     * Both ends are inclusive and the end is cut to the list; e.g. with five strategies, start 1
     * and end 2 give items 1 and 2, and a start past the last index gives an empty list.
     */
    public List<ChosenStockStrategyItem> getStrategyItem(int start, int end) {
        List<ChosenStockStrategyItem> list = new ArrayList<>();
        if (Util.isEmpty(strategyList)) {
            return list;
        }
        if (start > strategyList.size() - 1) {
            return list;
        }
        for (int index = start; index < strategyList.size(); index++) {
            if (index > end) {
                break;
            }
            list.add(strategyList.get(index));
        }
        return list;
    }
}
