package cn.galvizo.acg.data.protocol.msg;

import java.util.List;

/**
 * The messages of one type on one day, under the type's key (id, name, icon, and whether the
 * type has an "all" list).
 */
public class MsgGroupItem {
    public GroupKey key;
    public List<MsgListItem> items;

    public static class GroupKey {
        public int id;
        public String name;
        public String icon;
        public boolean enableAllButton;
    }
}
