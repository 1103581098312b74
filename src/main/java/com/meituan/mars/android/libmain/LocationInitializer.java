/*
 * One-time setup of the library's shared services. init registers the network requester globally,
 * then starts logging with an upload, the config updater, the Megrez module and the collector,
 * each in its own try block so a throwable is logged and the later steps still run. It then posts
 * a GeoHash load to the background thread. The initialized flag makes later calls return at once,
 * but it is set only at the end, so an exception escaping the first two unguarded calls leaves it
 * false and a later call repeats everything.
 */
package com.meituan.mars.android.libmain;

import android.content.Context;

import com.meituan.mars.android.collector.CollectorModule;
import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.megrez.MegrezInitializer;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.provider.NetworkRequesterHolder;
import com.meituan.mars.android.libmain.provider.ProviderConfig;
import com.meituan.mars.android.libmain.updater.ConfigUpdater;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.meituan.mars.android.libmain.utils.RequesterUtils;

/**
 * 整个库的的初始化操作
 */
public class LocationInitializer {
    private boolean initialized = false;

    public LocationInitializer() {
    }

    public void init(final Context context, NetworkRequester networkRequester) {
        if (initialized) {
            return;
        }
        // These two calls sit outside any try block, so a throw here ends init before any guarded
        // step runs.
        NetworkRequesterHolder.setNetworkRequester(networkRequester);
        RequesterUtils.init(context, networkRequester);
        try {
            Alog.init(context, networkRequester);
            Alog.scheduleUpload(0L);
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        try {
            ConfigUpdater.getInstance().setNetworkRequester(networkRequester).start(context);
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        try {
            MegrezInitializer.start(context, ProviderConfig.getInstance(context).getMegrezConfig());
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        try {
            CollectorModule.startCollector(context, networkRequester);
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        // 延迟加载GeoHash
        scheduleGeoHashLoad(context);
        initialized = true;
    }

    public void reset() {

    }

    /**
     * The load runs on the background thread 10000 ms after init, so it does not add to startup
     * work.
     */
    private void scheduleGeoHashLoad(final Context context) {
        BackgroundThreadHolder.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                LocationUtils.loadGeoHash(context);
            }
        }, 10000);
    }
}
