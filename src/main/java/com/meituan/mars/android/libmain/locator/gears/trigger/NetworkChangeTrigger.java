/*
 * Triggers relocation when a data connection comes up. start registers a receiver for Wi-Fi state,
 * network state and connectivity broadcasts, and stop unregisters it. Each broadcast is handed to
 * the background thread, where only a connectivity change reporting a connected, available Wi-Fi
 * or mobile network calls onTrigger.
 */
package com.meituan.mars.android.libmain.locator.gears.trigger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meituan.mars.android.libmain.locator.gears.trigger.TriggerManager.TriggerListener;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LogUtils;

public class NetworkChangeTrigger implements Trigger2 {

    private Context context;
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    private TriggerListener listener;

    NetworkChangeTrigger(Context ctx, TriggerListener l) {
        this.filter = new IntentFilter();
        // The two Wi-Fi actions are registered, but onReceive acts only on CONNECTIVITY_ACTION, so
        // these broadcasts end without a trigger.
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        listener = l;
        receiver = new NetworkConnectChangedReceiver();
        context = ctx;
    }

    @Override
    public void start() {
        try {
            context.registerReceiver(receiver, filter);
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }

    @Override
    public void stop() {
        try {
            context.unregisterReceiver(receiver);
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }

    private class NetworkConnectChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Posting moves the check and the listener call off the thread that delivers
            // broadcasts; intent is final so the Runnable can read it later.
            BackgroundThreadHolder.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                        // EXTRA_NETWORK_INFO may be absent, hence the null check; disconnects,
                        // unavailable networks and other network types are ignored.
                        NetworkInfo message = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                        if (message != null && NetworkInfo.State.CONNECTED == message.getState()
                                && message.isAvailable()
                                && (message.getType() == ConnectivityManager.TYPE_WIFI || message.getType() == ConnectivityManager.TYPE_MOBILE)) {
                            listener.onTrigger();
                        }
                    }
                }
            });
        }
    }
}
