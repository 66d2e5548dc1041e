package cn.galvizo.acg.data.protocol.webapi.suspension_analysis;

import java.util.List;

/**
 * Detail of news/MaxRisedAnalyze/NewIndex: limit-up count (ztb), one-word boards (yzb), opened
 * boards (ztdk), the sealing rate (zbl) and the blocks.
 */
public class MaxRisedIndexEntity {
    public int ztb;
    public int yzb;
    public int ztdk;
    public int zbl;
    public List<MaxRisedBlcok> blockList;
}
