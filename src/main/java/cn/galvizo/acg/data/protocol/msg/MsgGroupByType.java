package cn.galvizo.acg.data.protocol.msg;

import java.util.List;

/**
 * One day (key, milliseconds) of one message type's list.
 */
public class MsgGroupByType {
    public long key;
    public List<MsgListItem> items;
}
