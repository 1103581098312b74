/*
 * Turns connectivity broadcasts into locate triggers. start and stop register and unregister a
 * receiver for CONNECTIVITY_ACTION with the context; failures are only logged. onReceive first
 * applies a time throttle from ReporterConfig2, stamps the trigger time and reports a sniffer
 * event. It then hands the intent to SerialExecutor, where only a connected, available wifi or
 * mobile network leads to listener.onTriggered().
 */
package com.meituan.android.common.locate.locator.trigger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.annotation.NonNull;

import com.meituan.android.common.locate.api.ApiCallCounter;
import com.meituan.android.common.locate.log.AlogStorage;
import com.meituan.android.common.locate.platform.sniffer.SnifferModel.SnifferEvent;
import com.meituan.android.common.locate.platform.sniffer.SnifferReporter;
import com.meituan.android.common.locate.reporter.ReporterConfig2;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.SerialExecutor;

public class NetworkChangeTrigger implements LocateTrigger {

    private String logTag = "NetworkChangeTrigger ";

    /**
     * Updated as soon as a broadcast passes the throttle, before the action and network checks. A
     * broadcast that later fails those checks still starts a new throttle window.
     */
    private long lastTriggerTime = 0;

    private Context context;
    private LocateCallbacks.TriggerListener listener;
    private BroadcastReceiver receiver;
    private IntentFilter filter;

    public NetworkChangeTrigger(@NonNull LocateCallbacks.TriggerListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        receiver = new NetworkConnectChangedReceiver();
        filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void start() {
        try {
            // A registration failure is only logged. stop likewise swallows the exception Android
            // throws when unregistering a receiver that is not registered.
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


            // This action is used only for the log line; the executor task reads the action again
            // from the intent.
            String action = intent == null ? "" : intent.getAction();
            LogUtils.d("network connect change:" + action);
            // Example: with triggerIntervalMs 10,000 and the last trigger at 50,000, a broadcast
            // at 55,000 is dropped without any report or count.
            if (SystemClock.elapsedRealtime() - lastTriggerTime < ReporterConfig2.getInstance().triggerIntervalMs)
                return;
            SnifferReporter.report(new SnifferEvent("sniffer_module_trigger_entrance", "NetworkChangeTrigger_onReceive"));
            lastTriggerTime = SystemClock.elapsedRealtime();
            ApiCallCounter.increment("NetworkChangeTrigger_onReceive_sdk", 1);
            // The action and network checks and the listener call run in the executor task rather
            // than directly in onReceive.
            SerialExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    String action = intent.getAction();
                    // The filter already limits the receiver to CONNECTIVITY_ACTION, so this check
                    // acts as a second guard.
                    if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                        return;
                    }

                    // only a connected, available wifi or mobile network triggers a locate
                    NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    // A connected network of another type, such as ethernet, fails the type test,
                    // and so does a wifi network that is not available.
                    if (networkInfo != null && listener != null && NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()
                            && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)) {
                        LogUtils.d(logTag + "CONNECTIVITY_ACTION notifyChange");
                        AlogStorage.writeLog("TriggerNetwork", "onReceive", "network trigger call");
                        listener.onTriggered();
                    }
                }
            });

        }
    }
}
