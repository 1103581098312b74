package com.sankuai.erp.waiter.service.actions.scan;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.scanbind.BoundDeviceStore;
import com.sankuai.ng.common.env.HostSetting;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Looks for local servers: probes the configured host (HostSetting) and the bound device's
 * address until one answers or the search times out. Callbacks run on the main thread: each found
 * device once through onDeviceFound, and all found devices through onDevicesFound when the search
 * ends (empty when none answered).
 */
public final class ScanManager {

    /** Pause between two rounds of probes. */
    private static final long ROUND_MS = 3000L;

    private static final ScanManager INSTANCE = new ScanManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ScanCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile Thread searchThread;

    public interface ScanCallback {
        void onDeviceFound(@NonNull DeviceInfo deviceInfo);

        void onDevicesFound(Set<DeviceInfo> result);
    }

    private ScanManager() {
    }

    public static ScanManager getInstance() {
        return INSTANCE;
    }

    /**
     * With autoSearch a search (without callbacks) starts at once, so a found device is probed and
     * known before a screen asks.
     */
    public void init(boolean autoSearch) {
        if (autoSearch) {
            startSearch(null, ROUND_MS, false);
        }
    }

    /**
     * Adds the callback and starts a search for timeoutMs, stopping any running one. With
     * stopOnFound the search ends at the first device found; otherwise it runs to the timeout.
     */
    public synchronized void startSearch(ScanCallback callback, long timeoutMs, boolean stopOnFound) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        stopSearch();
        Thread thread = new Thread(() -> search(timeoutMs, stopOnFound), "local-server-search");
        thread.setDaemon(true);
        searchThread = thread;
        thread.start();
    }

    public synchronized void stopSearch() {
        Thread thread = searchThread;
        searchThread = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public void removeCallback(ScanCallback callback) {
        callbacks.remove(callback);
    }

    private void search(long timeoutMs, boolean stopOnFound) {
        Thread self = Thread.currentThread();
        long end = System.currentTimeMillis() + timeoutMs;
        Set<DeviceInfo> found = new LinkedHashSet<>();
        Set<String> foundHosts = new LinkedHashSet<>();
        while (searchThread == self) {
            for (String host : candidates()) {
                if (foundHosts.contains(host)) {
                    continue;
                }
                DeviceInfo device = LocalServerChecker.probe(host);
                if (device != null && searchThread == self) {
                    foundHosts.add(host);
                    found.add(device);
                    post(callback -> callback.onDeviceFound(device));
                }
            }
            if ((stopOnFound && !found.isEmpty()) || System.currentTimeMillis() >= end) {
                break;
            }
            try {
                Thread.sleep(Math.min(ROUND_MS, Math.max(1L, end - System.currentTimeMillis())));
            } catch (InterruptedException e) {
                return;
            }
        }
        synchronized (this) {
            if (searchThread == self) {
                searchThread = null;
                post(callback -> callback.onDevicesFound(found));
            }
        }
    }

    private static List<String> candidates() {
        List<String> hosts = new ArrayList<>();
        hosts.add(HostSetting.host());
        DeviceInfo bound = BoundDeviceStore.getInstance().get();
        if (bound != null && !TextUtils.isEmpty(bound.ipAddress) && !hosts.contains(bound.ipAddress)) {
            hosts.add(bound.ipAddress);
        }
        return hosts;
    }

    private interface Call {
        void on(ScanCallback callback);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            for (ScanCallback callback : callbacks) {
                call.on(callback);
            }
        });
    }
}
