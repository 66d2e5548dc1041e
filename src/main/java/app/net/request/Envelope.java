/*
 * A plain holder for a result code (0 unless given), a message, a name and an untyped payload. The
 * constructors set only the code, or the code and the message.
 */
package app.net.request;

public class Envelope {

    public int code = 0;
    public String message;
    public String name;
    public Object payload;

    public Envelope() {

    }

    
    public Envelope(int code) {
        this.code = code;
    }

    public Envelope(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
