package cn.galvizo.acg.user.event;

/**
 * Asks PermissionLoader to load the permissions again after delay milliseconds.
 */
public class InitDelayEvent {
    private final long delay;

    public InitDelayEvent(long delay) {
        this.delay = delay;
    }

    public long getDelay() {
        return delay;
    }
}
