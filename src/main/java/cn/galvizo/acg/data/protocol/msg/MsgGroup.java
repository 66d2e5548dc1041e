package cn.galvizo.acg.data.protocol.msg;

import java.util.List;

/**
 * One day (key, milliseconds) of the message centre with its message types.
 */
public class MsgGroup {
    public long key;
    public List<MsgGroupItem> items;
}
