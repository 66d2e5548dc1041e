/*
 * Bundles a finished HTTP response: raw bytes, status, MIME type, encoding, URL and reason, all
 * set once by the constructor. Only location can change afterward, through setLocation.
 */
package app.net.request;

public class HttpResponse {

    private String url;
    private byte[] data;
    private String mimeType;
    private String encoding;
    /**
     * The constructor always overwrites these defaults, so a null reason argument stays null.
     */
    private int statusCode = 200;
    private String reason = "";
    private String location;
    private Envelope headers = new Envelope();


    public HttpResponse(byte[] data, int statusCode, String mimeType, String encoding, String url, String reason) {
        this.data = data;
        this.statusCode = statusCode;
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.reason = reason;
        this.url = url;
    }

    public byte[] getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns null until setLocation is called.
     */
    public String getLocation() {
        return location;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getReason() {
        return reason;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
