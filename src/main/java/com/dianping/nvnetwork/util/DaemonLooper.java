/*
 * Lazily starts one process-wide HandlerThread named "daemon" and hands out its Looper, so callers
 * can post background work to a shared thread. getLooper starts the thread on first use. stop
 * quits the thread and clears the static reference, so a later getLooper starts a fresh one. When
 * no looper can be obtained, the device model and Android release are reported to the monitor
 * service and the main looper is returned instead.
 */
package com.dianping.nvnetwork.util;

import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;

import com.dianping.nvnetwork.NetworkConfig;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * 单例，一个进程只有一个
 */
public class DaemonLooper {

    private static AtomicBoolean notStarted = new AtomicBoolean(true);
    private static AtomicReference<HandlerThread> thread = new AtomicReference<>();

    public synchronized static void start() {
        if (thread.get() != null) {
            return;
        }
        HandlerThread t = new HandlerThread("daemon");
        // start only once
        if (notStarted.get()) {
            notStarted.set(false);
            t.start();
            thread.set(t);
        }
    }

    public synchronized static void stop() {
        notStarted.set(true);
        HandlerThread t = thread.get();
        if (t != null) {
            t.quit();
            thread.set(null);
        }
    }

    public static Looper getLooper() {
        if (thread.get() == null) {
            start();
        }
        HandlerThread t = thread.get();
        // HandlerThread.getLooper blocks until the thread has prepared its looper and returns null
        // if the thread is no longer alive, as after a concurrent stop.
        Looper looper = t == null? Looper.getMainLooper() : t.getLooper();
        if (looper != null) return looper;
        // report the null looper with device info
        try{
            String model = android.os.Build.MODEL;
            String androidVersion = android.os.Build.VERSION.RELEASE;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceModel", model);
            jsonObject.put("androidVersion", androidVersion);
            NetworkConfig.getMonitorService().pv4(
                    0,
                    "daemon_null_looper",
                    0,
                    0,
                    200,
                    0,
                    0,
                    0,
                    "",
                    jsonObject.toString());
        }catch (Exception e) {
            // do nothing
        }
        return Looper.getMainLooper();
    }
}
