/*
 * Resource ids of the four layouts, used by DataBinderMapperImpl to choose binding classes.
 */
package cn.galvizo.tableview;

public final class LayoutIds {
    public static final int layoutBindLayoutCom=0x7f0c0070;
    public static final int layoutLogItem=0x7f0c0293;
    public static final int layoutLogView=0x7f0c0294;
    public static final int layoutTableViewItemBind=0x7f0c0371;
}
