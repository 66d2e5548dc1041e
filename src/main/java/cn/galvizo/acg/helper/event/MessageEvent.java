/*
 * A message payload event whose title and content default to empty strings rather than null.
 */
package cn.galvizo.acg.helper.event;

public class MessageEvent extends Event {
    public String title = "";
    public String content = "";
    public int type;
    public boolean enabled;
    public String path;
    public String extra;

    public MessageEvent() {

    }

    /**
     * A null title or content keeps the empty default. Path and extra are stored as given and may
     * be null.
     */
    public MessageEvent(int type, boolean enabled, String title, String content, String path, String extra) {
        this.type = type;
        this.enabled = enabled;
        this.path = path;
        this.extra = extra;
        if (title != null)
            this.title = title;
        if (content != null)
            this.content = content;
    }

}
