package com.sankuai.ng.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the device's network connects or drops. Listens to the system's
 * connectivity broadcast from the first added listener on; a listener hears only changes.
 */
public final class NetworkStateObserver {

    /** Called on the main thread when the connected state changes. */
    public interface Listener {
        void onNetworkChanged(boolean isConnected);
    }

    private static final CopyOnWriteArrayList<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    private static boolean registered;
    private static Boolean lastConnected;

    private NetworkStateObserver() {
    }

    public static void addListener(Listener listener) {
        if (listener == null) {
            return;
        }
        LISTENERS.addIfAbsent(listener);
        register();
    }

    public static void removeListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    private static synchronized void register() {
        final Context context = AppContext.getContext();
        if (registered || context == null) {
            return;
        }
        registered = true;
        lastConnected = NetworkUtils.isConnected(context);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                boolean connected = NetworkUtils.isConnected(context);
                synchronized (NetworkStateObserver.class) {
                    if (lastConnected != null && lastConnected == connected) {
                        return;
                    }
                    lastConnected = connected;
                }
                for (Listener listener : LISTENERS) {
                    listener.onNetworkChanged(connected);
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
