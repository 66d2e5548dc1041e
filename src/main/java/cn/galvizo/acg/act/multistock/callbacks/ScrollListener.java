/*
 * Lets a page jump to a list position with a pixel offset.
 */
package cn.galvizo.acg.act.multistock.callbacks;

public interface ScrollListener {
    void scrollToPosition(int position, float offset);
}
