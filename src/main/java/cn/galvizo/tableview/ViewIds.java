/*
 * Public integer view ids for a first and a second view.
 */
package cn.galvizo.tableview;

public final class ViewIds {
    public static final int viewIdFirst=0x7f0800ac;
    public static final int viewIdSecond=0x7f080113;
}
