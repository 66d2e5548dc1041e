/*
 * Holds one series: text plus value and label lists, all empty when created, and a count that
 * starts at zero.
 */
package cn.galvizo.acg.act.quote.ind;

import java.util.ArrayList;
import java.util.List;

public class IndSeries {
    public String text;
    public List<Float> values;

    public List<String> labels;
    public int count;

    public IndSeries() {
        text = "";
        values = new ArrayList<>();
        labels = new ArrayList<>();
    }
}
