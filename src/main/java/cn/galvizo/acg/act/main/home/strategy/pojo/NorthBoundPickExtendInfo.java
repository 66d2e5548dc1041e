/*
 * Holds a risk-control flag, a warning text and three texts for an empty stock pool.
 */
package cn.galvizo.acg.act.main.home.strategy.pojo;

public class NorthBoundPickExtendInfo {
    public boolean riskContorl;
    public String warning;

    public String emptyPoolTitle;
    public String emptyPoolContent;
    public String emptyPoolFooter;
}
