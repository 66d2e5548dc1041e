/*
 * Plain holder for a received-messages reply: an error code and a body carrying a list of
 * messages. Each message has group, sender and message ids, seconds fields, a file name and a list
 * of typed items.
 */
package cn.galvizo.emim.pojo;

import java.util.List;

public class MsgRecvResp {

    public ResultBodyBean result_body;
    public int error_code;

    public static class ResultBodyBean {

        public int type;
        public List<MsgsBean> msgs;

        public static class MsgsBean {

            public long GroupID;
            public long ExprSeconds;
            public long MsgID;
            public long MsgSeconds;
            public long SenderID;
            public long GroupMsgID;
            public long DeleterID;
            public long FileID;

            public String filename;

            public List<ItemsBean> items;

            public static class ItemsBean {
                /**
                 * Values the item's type field below can take, one constant per item kind.
                 */
                public static final int TYPE_ITEM_TXT = 0;
                public static final int TYPE_ITEM_EMOJI = 1;
                public static final int MSG_ITEM_IMAGE = 2;
                public static final int MSG_ITEM_FILE = 3;

                public String text;
                public int type;
                public long FileID;
            }
        }
    }
}
