/*
 * Receives tap and long-press events for a tag, by its index.
 */
package cn.galvizo.acg.widget.chart.tag;

/**
 * 点击、长按第 tagIndex 个标签
 */
public interface TagClickListener {
    void onTagClick(int tagIndex);

    void onTagLongClick(int tagIndex);
}
