package com.meituan.mars.android.collector;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.meituan.mars.android.collector.provider.CollectorInfo;
import com.meituan.mars.android.collector.provider.LocationListener2;
import com.meituan.mars.android.collector.utils.LogUtils;
import com.meituan.mars.android.libmain.provider.NetworkRequester;

/**
 * 多位一体定位模块，集成了wifi、基站、gps三种定位的采集和上传
 */
public class LocationCollector2 {

    private static Context appContext = null;

    private static Handler handler = null;

    private static CollectorManager manager;

    private static NetworkRequester networkRequester;

    /**
     * volatile so isStarted sees the latest value without taking the class lock.
     */
    private static volatile boolean started = false;

    // 开启定位
    public static synchronized boolean start(Context context, NetworkRequester requester) {
        // Repeat calls while running do nothing, and the new context and requester are ignored.
        if (started) {
            return true;
        }
        LogUtils.d("LocationCollector start: " + CollectorInfo.collectver);
        if (appContext == null) {
            // Keeping the application context stops the static field from holding a shorter-lived
            // context.
            appContext = context.getApplicationContext();
        }
        networkRequester = requester;

        if (handler == null) {
            // The Handler binds to the calling thread's Looper, so the first start must come from
            // a thread that has one. The handler survives stop, so every later post runs on that
            // same thread.
            handler = new Handler();
        }

        if (manager == null) {
            manager = new CollectorManager();
        }

        manager.start();
        tryReportResult();
        started = true;
        return true;
    }

    public static boolean isStarted() {
        return started;
    }

    public static String getVersion() {
        return CollectorInfo.collectver;
    }

    /**
     * The report runs on the handler thread. It does nothing before the first start, or once stop
     * has cleared manager.
     */
    public static void tryReportResult() {
        LogUtils.d("tryReportCollectResult");
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    CollectorManager current = manager;
                    if (current != null) {
                        current.reportResult();
                    }
                }
            });
        }
    }

    public synchronized static boolean injectLocation(Location location){
        if(manager == null){
            return false;
        }
        LocationListener2 listener2 = manager.getLocationListener();
        if(listener2 == null){
            return false;
        }

        listener2.handleLocation(location);
        return true;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static NetworkRequester getNetworkRequester() {
        return networkRequester;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * handler and networkRequester are kept, so a later start builds a new manager on the same
     * handler thread.
     */
    public static synchronized void stop() {
        LogUtils.d("in LocationCollector stopCollector");

        if(manager != null) {
            manager.stop();
        }
        manager = null;
        appContext = null;
        started = false;
    }
}
