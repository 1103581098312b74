package com.sankuai.mtmp.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.sankuai.mtmp.util.NetworkUtil;

/**
 * Watches the device's network while the connection is up. Once the server's settings switch it
 * on, a change of network (wifi to mobile, another operator, no network) is passed to the
 * connection manager as an event. Each heartbeat records the network it came over.
 */
public class NetworkMonitor {
    private final Context context;
    private final TelephonyManager telephonyManager;
    private final WifiManager wifiManager;
    private final PushConnectionManager manager;
    private volatile boolean running;
    private boolean listening;
    private int networkType = -1;
    private String operator;
    private long lastHeartbeat;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetworkChanged();
        }
    };

    public NetworkMonitor(Context context, TelephonyManager tm, WifiManager wm, PushConnectionManager manager) {
        this.context = context;
        this.telephonyManager = tm;
        this.wifiManager = wm;
        this.manager = manager;
    }

    public synchronized void startListening() {
        if (!listening) {
            refresh();
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            listening = true;
        }
    }

    public synchronized void stopListening() {
        if (listening) {
            context.unregisterReceiver(receiver);
            listening = false;
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return running;
    }

    public long getLastHeartbeat() {
        return lastHeartbeat;
    }

    /**
     * Records the heartbeat time and the network it came over.
     */
    public synchronized void refresh() {
        lastHeartbeat = System.currentTimeMillis();
        networkType = NetworkUtil.getNetworkType(context);
        operator = currentOperator();
    }

    private synchronized void onNetworkChanged() {
        int type = NetworkUtil.getNetworkType(context);
        boolean typeChanged = type != networkType;
        networkType = type;
        String op = currentOperator();
        boolean changed = typeChanged || (op != null && !op.equals(operator));
        operator = op;
        if (running && changed) {
            manager.postEvent(type == NetworkUtil.TYPE_NONE ? Event.NET_DISENALE : Event.DISCONNECTED);
        }
    }

    private String currentOperator() {
        if (networkType == NetworkUtil.TYPE_WIFI && wifiManager != null && wifiManager.getConnectionInfo() != null) {
            return wifiManager.getConnectionInfo().getBSSID();
        }
        return telephonyManager == null ? null : telephonyManager.getNetworkOperator();
    }
}
