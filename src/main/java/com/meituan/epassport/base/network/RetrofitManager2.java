/*
 * Singleton, created on first use, that owns the one Retrofit instance for the account gateway and
 * caches one generated service per interface. Retrofit uses the shared EpassportNetwork call
 * factory, the shared Gson converter, an rx adapter that subscribes on io, and signing and
 * environment-host interceptors. pause and resume flip an active flag that getService applies to
 * the client on every call.
 */
package com.meituan.epassport.base.network;

import com.meituan.epassport.base.network.interceptor.EnvHostInterceptor;
import com.meituan.epassport.base.network.interceptor.RequestSignInterceptor;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import com.sankuai.ng.common.env.HostSetting;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class RetrofitManager2 {
    private static volatile RetrofitManager2 instance;

    private final Retrofit retrofit;
    private final ConcurrentHashMap<Class<?>, Object> serviceCache = new ConcurrentHashMap<>();
    private final AtomicBoolean active = new AtomicBoolean(true);

    private RetrofitManager2() {
        retrofit = new Retrofit.Builder().baseUrl(HostSetting.url("https://account.example"))
                .callFactory(EpassportNetwork.getClient())
                .addConverterFactory(ConvertFactory.INSTANCE.getGsonConvertFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.io()))
                .addInterceptor(new RequestSignInterceptor())
                .addInterceptor(new EnvHostInterceptor())
                .build();
    }

    public static RetrofitManager2 getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager2.class) {
                if (instance == null) {
                    instance = new RetrofitManager2();
                }
            }
        }
        return instance;
    }

    public <T> T getService(Class<T> serviceClass) {
        // Two threads can both miss the check and both create a service; putIfAbsent keeps the
        // first one, so each interface maps to a single cached instance.
        if (!serviceCache.containsKey(serviceClass)) {
            serviceCache.putIfAbsent(serviceClass, createService(serviceClass));
        }
        // Set on every lookup: the NV network flag is true only while paused and while
        // NetworkConfig reports it enabled.
        EpassportNetwork.getClient().setUseNVNetwork(!active.get() && com.dianping.nvnetwork.NetworkConfig.isEnabled());
        return (T) serviceCache.get(serviceClass);
    }

    private <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

    public void pause() {
        // compareAndSet makes a repeated pause call a no-op; resume likewise does nothing while
        // already active.
        active.compareAndSet(true, false);
    }

    public void resume() {
        active.compareAndSet(false, true);
    }
}
