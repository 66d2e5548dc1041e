/*
 * Holds a tag and a string buffer. Instances come only from create, because the constructor is
 * private.
 */
package app.logging;

public class MessageBuilder {
    private StringBuffer buffer = new StringBuffer();
    private String tag = null;

    private MessageBuilder(String tag) {
        this.tag = tag;
    }

    public static MessageBuilder create(String tag) {
        return new MessageBuilder(tag);
    }


}
