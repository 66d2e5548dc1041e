package cn.galvizo.acg.data.protocol.webapi.l2;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.StockTagEntity;

import java.util.List;

/**
 * A followed stock in the L2 stock-picking list, with its tags.
 */
public class FollowStockViewModel {
    public StockInfo stock;
    public List<StockTagEntity> tags;
}
