/*
 * Public integer constants named item, position and provider.
 */
package cn.galvizo.tableview;

public class TableConstants {
    public static final int item=0x50;
    public static final int position=0x6f;
    public static final int provider=0x71;
}
