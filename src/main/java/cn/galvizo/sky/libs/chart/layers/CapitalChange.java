/*
 * Holds one share-capital change record as plain public fields.
 */
package cn.galvizo.sky.libs.chart.layers;

/**
 * 股本变动数据
 */
public class CapitalChange {
    public long date;
    public long changedShares;
    public long circulationChange;
}
