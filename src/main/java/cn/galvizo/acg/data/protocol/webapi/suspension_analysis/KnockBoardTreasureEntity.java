package cn.galvizo.acg.data.protocol.webapi.suspension_analysis;

import java.util.List;
import java.util.Map;

/**
 * Detail of news/KnockBoard/Index: counts of touched (cbs) and sealed (fbs) limit-ups, the
 * sealing rate (fbl), the average rises keyed cr/3r/zg, and the stocks.
 */
public class KnockBoardTreasureEntity {
    public int cbs;
    public int fbs;
    public int fbl;
    public Map<String, Integer> pjzf;
    public List<KnockBoardStock> blockList;
}
