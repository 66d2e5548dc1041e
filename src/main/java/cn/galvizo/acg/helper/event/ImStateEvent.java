package cn.galvizo.acg.helper.event;

/**
 * Posted by NetworkMonitor on every connectivity change: whether the network is available and its
 * ConnectivityManager type (0 mobile, 1 Wi-Fi). The state is the type while online and -1 offline.
 */
public class ImStateEvent extends Event {
    private final boolean available;
    private final int networkType;

    public ImStateEvent(boolean available, int networkType) {
        this.available = available;
        this.networkType = networkType;
    }

    public boolean isAvailable() {
        return available;
    }

    public int getNetworkType() {
        return networkType;
    }

    public int getState() {
        return available ? networkType : -1;
    }
}
