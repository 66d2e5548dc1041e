package cn.galvizo.acg.act.market.suspensionAnalyze.dabanshenqi;

/**
 * Header figures of 打板神器, as display texts: touched (cbs) and sealed (fbs) limit-ups, the
 * sealing rate (fbl) and the average rises on the day (pjzfCr), over three days (pjzf3r) and to
 * the high (pjzfZg).
 */
public class DabanshenqiSummary {
    public String cbs;
    public String fbs;
    public String fbl;
    public String pjzfCr;
    public String pjzf3r;
    public String pjzfZg;
}
