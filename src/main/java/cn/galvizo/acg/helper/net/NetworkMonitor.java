/*
 * Tracks connectivity in static observable fields shared by the whole app and reports changes. An
 * instance registers a broadcast receiver for connectivity changes; on each broadcast it updates
 * networkType and networkCache, then calls the listener and posts an ImStateEvent.
 * isNetworkAvailable reads the cached flag and only asks the system when that flag is false.
 */
package cn.galvizo.acg.helper.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.logging.Logger;

import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.ImStateEvent;
import cn.galvizo.emstock.EMApplication;

/**
 * 功   能 : 网络状态监听
 */
public class NetworkMonitor {
    /**
     * 网络连接是否正常
     */
    public static ObservableBoolean networkOnline = new ObservableBoolean(true);

    /**
     * Once true, isNetworkAvailable returns it without asking the system; it turns false again
     * only when the receiver sees no connection or a system query finds none.
     */
    public static ObservableBoolean networkCache = new ObservableBoolean(false);
    /**
     * Holds TYPE_WIFI or TYPE_MOBILE once a broadcast arrives, and -1 until then.
     */
    public static ObservableInt networkType = new ObservableInt(-1);
    private ConnectionChangeReceiver receiver = null;
    private NetworkChangeListener listener;
    private Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public static int getNetworkType() {
        return networkType.get();
    }

    /**
     * 当前网络是否可用
     */
    public static boolean isNetworkAvailable() {
        if (networkCache.get()) {
            return true;
        } else {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) EMApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // This check uses isAvailable, while the receiver uses isConnected.
            if (netInfo != null && netInfo.isAvailable()) {
                networkCache.set(true);
            } else {
                networkCache.set(false);
            }
            return networkCache.get();
        }
    }

    private void notifyNetworkChanged(boolean online, int type) {
        if (listener != null) {
            listener.onNetworkChanged(online, type);
        }
        // The event is posted even when no listener is set.
        EventBus.getInstance().post(new ImStateEvent(online, type));
    }

    public void setListener(NetworkChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 注册广播
     */
    public void registerReceiver() {
        if (context == null) {
            return;
        }
        // The null check makes repeated calls register only once; unregisterReceiver clears the
        // field so a later call registers again.
        if (receiver == null) {
            receiver = new ConnectionChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            try {
                context.registerReceiver(receiver, filter);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 注销广播
     */
    public void unregisterReceiver() {
        try {
            if (context != null && receiver != null) {
                context.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
        }
        // Cleared even when unregistering throws.
        receiver = null;
    }

    public interface NetworkChangeListener {
        void onNetworkChanged(boolean isOnline, int type);
    }

    class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("ConnectionChangeReceiver", "网络状态改变");
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            try {
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                // A connected network that is neither WIFI nor MOBILE changes no field and sends
                // no notification.
                if (activeNetInfo != null && activeNetInfo.isConnected()) {
                    if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        networkType.set(ConnectivityManager.TYPE_WIFI);
                        Logger.debug("ConnectionChangeReceiver", "正在使用WIFI网络...");
                        networkCache.set(true);
                        notifyNetworkChanged(true, ConnectivityManager.TYPE_WIFI);
                    } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        networkType.set(ConnectivityManager.TYPE_MOBILE);
                        networkCache.set(true);
                        notifyNetworkChanged(true, ConnectivityManager.TYPE_MOBILE);
                    }
                } else {
                    networkCache.set(false);
                    // A lost connection is reported as TYPE_MOBILE together with offline.
                    networkType.set(ConnectivityManager.TYPE_MOBILE);
                    notifyNetworkChanged(false, ConnectivityManager.TYPE_MOBILE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
