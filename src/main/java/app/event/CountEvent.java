package app.event;

/**
 * Posted on the EventBus when an answer carries a kick-out result code (22208 or 22218):
 * KickOutHandler logs the user out and offers to sign in again.
 */
public class CountEvent {

    public final int code;

    public CountEvent(int code) {
        this.code = code;
    }
}
