package cn.galvizo.acg.data.protocol.webapi.kstory;

/**
 * Restricted shares freed on the day: the part of the shares (percent), the reason and a summary.
 */
public class RemoveLimitModel {
    public double removeLimitPercent;
    public String reason;
    public String summary;
}
