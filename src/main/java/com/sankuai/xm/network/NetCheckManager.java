/*
 * Watches connectivity broadcasts, passes each change to registered listeners and, when on wifi,
 * probes for a captive portal, keeping the outcome in a shared flag. init registers a receiver
 * whose onReceive reads the active network and posts the rest to TaskScheduler, where listeners
 * are notified and checkNetWork decides whether to probe. Probes run as WifiPortalCheckTask jobs
 * keyed by wifi mac in macTasks; each broadcast cancels every pending task so that only the latest
 * network's result reaches portalChecking. The time a mac was found portal-free is kept in
 * SdkPreferences to skip repeated probes.
 */
package com.sankuai.xm.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.xm.base.SdkPreferences;
import com.sankuai.xm.base.util.net.NetworkUtils;
import com.sankuai.xm.monitor.MonitorFacade;
import com.sankuai.xm.threadpool.scheduler.TaskScheduler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetCheckManager {

    public static NetCheckManager getInstance() {

        return SingletonHolder.INSTANCE;
    }

    private NetCheckManager() {

    }


    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily and JVM class initialization ensures it is created once even with concurrent callers.
     */
    private static final class SingletonHolder {

        static final NetCheckManager INSTANCE = new NetCheckManager();
    }


    public interface NetworkChangeListener {

        void onNetworkChanged(NetworkInfo networkInfo);
    }

    private final ArrayList<NetworkChangeListener> listeners = new ArrayList<>();

    private Context context;
    private NetworkReceiver receiver;

    // Read and written by checks that may run at once on the shared pool.
    private final ConcurrentHashMap<String, WifiPortalCheckTask> macTasks = new ConcurrentHashMap<>();
    /**
     * True when the last probe that was not cancelled got a non-204 answer; cleared when the
     * network is not wifi or the mac is skipped.
     */
    private AtomicBoolean portalChecking = new AtomicBoolean(false);

    /**
     * Must run before broadcasts can arrive; calling it again unregisters the earlier receiver
     * before registering a new one.
     */
    public void init(Context context) {
        this.context = context;
        registerReceiver();
    }

    /**
     * Does nothing before init; an unregister failure is only logged, and the listener list is
     * emptied either way.
     */
    public void release() {
        if (context == null)
            return;

        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            NetLog.error(e.getMessage());
        }
        receiver = null;
        synchronized (listeners) {
            listeners.clear();
        }
    }

    public void addListener(NetworkChangeListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(NetworkChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public boolean isChecking() {
        return portalChecking.get();
    }

    private void registerReceiver() {
        if (context == null)
            return;

        try {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
            receiver = new NetworkReceiver();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            NetLog.error(e.getMessage());
        }
    }

    private class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent crrIntent) {
            NetLog.info("NetworkReceiver onReceive");
            // The active network is read when the broadcast arrives; the listener calls and the
            // portal check run later on the scheduler.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = null;
            try {
                // A failure leaves networkInfo null, and null is passed on to listeners and to
                // toNetworkType as is.
                networkInfo = cm.getActiveNetworkInfo();
            } catch (Exception e) {
                NetLog.error(e.getMessage());
            }
            // Only a weak reference goes into the queued job, so it does not keep the context
            // alive; checkNetWork may therefore receive null.
            final WeakReference weakContext = new WeakReference(context);
            final NetworkInfo finalNetworkInfo = networkInfo;
            TaskScheduler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyNetworkChange(finalNetworkInfo);
                    checkNetWork((Context) weakContext.get(), finalNetworkInfo);
                }
            });
        }

        private void checkNetWork(@Nullable Context context, NetworkInfo networkInfo) {
            // Every earlier task is cancelled, whatever its mac, so a probe begun on a previous
            // network cannot set portalChecking after this change.
            for (WifiPortalCheckTask old : macTasks.values()) {
                old.setCancelled(true);
            }
            int networkType = NetworkUtils.toNetworkType(networkInfo);
            NetworkUtils.setCurrentNetworkType(networkType);
            if (NetworkUtils.getCurrentNetworkType() != ConnectivityManager.TYPE_WIFI) {
                portalChecking.set(false);
                NetLog.info("CheckWifiPortalTask not wifi");
                return;
            }

            String mac = NetworkUtils.getWifiMac(context);
            // -1 means no portal-free time is stored for this mac; a probe runs then, after more
            // than 259,200,000 ms (3*24*3600*1000), or always for the 02:00:00:00:00:00 value,
            // e.g. a time stored four days ago gives about 345,600,000 ms and a new probe.
            long time = SdkPreferences.getInstance().getLong(mac, -1L);
            // a network without a portal is checked again after three days
            if (mac != null && (time == -1 ||  System.currentTimeMillis() - time > 3*24*3600*1000 || TextUtils.equals(mac, "02:00:00:00:00:00"))) {
                // A task still held for the same mac is cancelled and replaced in the map.
                WifiPortalCheckTask task = macTasks.get(mac);
                if (task != null) {
                    task.setCancelled(true);
                }
                task = new WifiPortalCheckTask(mac);
                macTasks.put(mac, task);
                TaskScheduler.getInstance().submit(23, task);
            } else {
                // A null mac also lands here, as does a mac found portal-free within the last
                // three days.
                NetLog.info("CheckWifiPortalTask return mac: %s", mac);
                portalChecking.set(false);
            }
        }

        /**
         * Listeners are called on a copy taken under the lock, so they may add or remove listeners
         * during the callback and the lock is not held while they run.
         */
        private void notifyNetworkChange(NetworkInfo networkInfo) {
            ArrayList<NetworkChangeListener> temp;
            synchronized (listeners) {
                temp = new ArrayList<>(listeners);
            }
            for (NetworkChangeListener listener : temp) {
                listener.onNetworkChanged(networkInfo);
            }
        }
    }

    /**
     * One probe for one mac; cancelled is volatile because checkNetWork may set it from a
     * different thread than the one running run.
     */
    private class WifiPortalCheckTask implements Runnable {

        private String mac = "";
        private volatile boolean cancelled = false;
        private boolean probeFailed = false;

        public WifiPortalCheckTask(String mac) {
            this.mac = mac;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        @Override
        public void run() {
            if (cancelled) {
                NetLog.debug("CheckWifiPortalTask cancel");
                return;
            }
            boolean result = probeWifiPortal();
            NetLog.debug("CheckWifiPortalTask result::%s, mac: %s", result, mac);
            // Checked again after the probe, which can wait through two 10-second timeouts, so a
            // task cancelled meanwhile writes nothing.
            if (cancelled) {
                NetLog.debug("CheckWifiPortalTask cancel");
                return;
            }
            portalChecking.set(result);
            // A time is saved only after a 204 answer: a portal (true) or a failed probe stores
            // nothing, so that mac is probed again on its next wifi broadcast.
            if (!result && !probeFailed) {
                SdkPreferences.getInstance().edit().putLong(mac, System.currentTimeMillis()).apply();
            }
        }

        // any answer other than 204 means the wifi is behind a portal
        private boolean probeWifiPortal() {
            HttpURLConnection urlConn = null;
            try {
                URL url = new URL(HostSetting.url("http://connect.rom.miui.com/generate_204"));
                urlConn = (HttpURLConnection) url.openConnection();
                // Redirects are not followed, so a portal's redirect shows up as its own status
                // code rather than the target page's.
                urlConn.setInstanceFollowRedirects(false);
                urlConn.setConnectTimeout(10000);
                urlConn.setReadTimeout(10000);
                urlConn.setUseCaches(false);
                urlConn.connect();
                int code = urlConn.getResponseCode();
                NetLog.info("CheckWifiPortalTask::checkWifiSetPortal code:%d", code);
                reportResponseCode(code);
                return code != 204;
            } catch (IOException e) {
                NetLog.error("checkWifiSetPortal::message: %s", e.getMessage());
                probeFailed = true;
                return false;
            } finally {
                if (urlConn != null) {
                    urlConn.disconnect();
                }
            }
        }

        /**
         * Sends each received status code to the monitor under check_wifi_portal.
         */
        private void reportResponseCode(int code) {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("code", code);
            MonitorFacade.logMap("check_wifi_portal", data);
        }
    }
}
