package cn.galvizo.acg.widget.chart.tag;

/**
 * 给出第 index 个标签（按标出的点的先后计）的文字；null 时该点不画标签
 */
public interface TagTextProvider {
    TagLabel getLabel(int index);
}
