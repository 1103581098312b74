/*
 * Exposes one process-wide TrafficManager through a singleton. The manager starts with enabled
 * set, so throttled requests throw TooFrequentException rather than getting a TooFrequentResponse.
 * init connects the manager to remote configuration, and getInterceptor hands the same manager to
 * the network chain.
 */
package com.sankuai.meituan.trafficcontroller;

import android.app.Application;
import android.support.annotation.NonNull;

import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.trafficcontroller.manager.TrafficManager;

// 最外层的封装类, 仅供外界使用
public class TrafficController {
    private TrafficManager controller;

    public static interface TrafficAppInfo {
        public long getCityId();
        public String getChannel();
    }

    private static class SingletonHolder {
        /**
         * Holder idiom: the instance, and its manager, are created on the first getInstance call.
         */
        static TrafficController instance = new TrafficController();
    }

    public static TrafficController getInstance() {
        return SingletonHolder.instance;
    }

    private TrafficController() {
        controller = new TrafficManager();
        controller.setEnabled(true); //默认打开
    }

    public void init(Application application, @NonNull TrafficAppInfo info) {
        // horn推送加持
        TrafficHornRegistrar.register(info, controller);
    }

    public void setTrafficListener(@NonNull TrafficManager.TrafficListener listener) {
        controller.setListener(listener);
    }

    public Interceptor getInterceptor() {
        // Each call makes a new interceptor, but all of them share this manager, its strategies
        // and its per-prefix timers.
        return new TrafficInterceptor(controller);
    }
}
