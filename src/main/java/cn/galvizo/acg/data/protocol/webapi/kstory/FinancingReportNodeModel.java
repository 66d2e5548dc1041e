package cn.galvizo.acg.data.protocol.webapi.kstory;

/**
 * One year of a financial statement in the K-line story: the year and its first, middle, third
 * quarter and whole-year figures; a missing figure is null.
 */
public class FinancingReportNodeModel {
    public int year;
    public Double first;
    public Double middle;
    public Double third;
    public Double total;
}
