/*
 * Text and colours of one tag; a null text means the tag is not drawn.
 */
package cn.galvizo.acg.widget.chart.tag;

/**
 * 图上一个标签的文字与颜色
 */
public class TagLabel {
    public String text;
    public int textColor;
    public int backgroundColor;
    public int borderColor;
}
