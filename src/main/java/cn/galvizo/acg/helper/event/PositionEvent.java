/*
 * An event carrying one int position, set by its constructor.
 */
package cn.galvizo.acg.helper.event;

// Position 切换
public class PositionEvent extends Event {
    public int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
