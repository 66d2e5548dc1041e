/*
 * A mutable record describing one response: key, value, type, label, size, timestamp, source, and
 * whether it came from a cache. Setters store their arguments without checks. Size and timestamp
 * default to 0, cached starts false, and the string fields start null.
 */
package app.net.request;

public class ResponseInfo {

    private String label;
    private String key;
    private String type;
    private String value;
    private long size;
    private long timestamp;
    /**
     * Stays false unless setCached(true) is called.
     */
    private boolean cached = false;
    private String source;

    public long getTimestamp() {
        return timestamp;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public long getSize() {
        return size;
    }

    public String getSource() {
        return source;
    }

    public boolean isCached() {
        return cached;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
