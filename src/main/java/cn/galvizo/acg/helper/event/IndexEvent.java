/*
 * An event carrying a single int index, which stays zero until assigned.
 */
package cn.galvizo.acg.helper.event;

public class IndexEvent extends Event {
    public int index;
}
