package cn.galvizo.acg.data.protocol.msg;

/**
 * One message of the message centre: id, time (milliseconds), title, text, picture and the page it
 * opens.
 */
public class MsgListItem {
    public String id;
    public long time;
    public String title;
    public String content;
    public String imageUrl;
    public String url;
}
