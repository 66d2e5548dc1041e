package cn.galvizo.acg.act.quote.handicap.tiptomorrow;

/**
 * One "tomorrow tip" row: the date and period line (e.g. "05-12 日线提示：") and the tip text.
 */
public class TipTomorrowItem {
    public String date;
    public String value;
}
