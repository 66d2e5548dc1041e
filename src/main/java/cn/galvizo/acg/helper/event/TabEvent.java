/*
 * A tab switch event that names a tab and holds int from and to values.
 */
package cn.galvizo.acg.helper.event;

// Tab切换
public class TabEvent extends Event {
    public String name;
    public int from;
    public int to;
}
