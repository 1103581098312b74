/*
 * Keeps a registry of service factories keyed by UniqueKey values and a per-key cache of the
 * proxies they create. getService reads the annotation on an interface, finds the factory
 * registered under that key and caches the proxy. The network checks call HealthCheckApi in a
 * blocking way, either through the registered factory or through a one-off factory. That one-off
 * factory has caller-given timeouts, cached HTTP DNS and POS_BASE_URL as its host. Most checks
 * throw when run on the main thread. checkNetworkWithoutRetry instead moves the check onto a
 * pooled worker and caps the wait.
 */
package com.sankuai.ng.common.network;

import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.dns.HttpDnsManager;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.retrofit2.Response;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2;
import com.sankuai.ng.retrofit2.raw.Call2;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * 网络管理类
 *
 */
public final class NetworkManager {


    private NetworkManager() {
    }

    /**
     * Same result as checkNetworkAvailable.
     */
    @Deprecated
    public static boolean isNetworkAvailable() {
        return checkNetworkAvailable();
    }

    /**
     * 同 {@link #checkNetworkAvailable()}，须在非主线程调用
     */
    public static boolean isConnected() {
        return checkNetworkAvailable();
    }

    /**
     * 检测网络是否可用
     *
     * @return boolean：true/false
     */
    public static boolean checkNetworkAvailable() {
        // The health call executes synchronously, so running it on the main thread is rejected
        // before any request is made.
        if (ThreadUtils.isMainThread(Thread.currentThread().getId())) {
            throw new IllegalThreadStateException("请在非主线程调用网络检测");
        }
        // getService throws if HealthCheckApi's key has no registered factory. This happens
        // outside fetchHealthFrom, so that exception propagates to the caller.
        ApiResponse<Long> response = fetchHealthFrom(getService(HealthCheckApi.class));
        // Returns true for any non-null body, even an unsuccessful HTTP response that has a body
        // or a body with a non-zero code. It returns false only when there is no body or the call
        // throws.
        return response != null ? true : false;
    }

    /**
     * Returns the body itself, so the caller can check isSuccessful and the error code.
     */
    public static ApiResponse<Long> fetchHealthStatus() {
        if (ThreadUtils.isMainThread(Thread.currentThread().getId())) {
            throw new IllegalThreadStateException("请在非主线程调用网络检测");
        }
        return fetchHealthFrom(getService(HealthCheckApi.class));
    }

    /**
     * Has no main-thread check. Any failure, including I/O, is rethrown wrapped in
     * RuntimeException. Unlike fetchHealthFrom, it returns null rather than the body when the HTTP
     * response is unsuccessful.
     */
    public static ApiResponse<Long> fetchHealth(DefaultServiceFactory factory) {
        try {
            Call<ApiResponse<Long>> healthCall = factory.getService(HealthCheckApi.class).checkHealth();
            Response<ApiResponse<Long>> response = healthCall.execute();
            if (response.isSuccessful()) {
                return response.getBody();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    public static ApiResponse<Long> fetchHealthWithTimeout(int timeout, TimeUnit unit) {
        try {
            // Builds a fresh factory, Retrofit2 and OkHttp client on every call, bypassing the
            // registered factories and serviceCache. The timeout applies separately to connect,
            // read and write.
            Call<ApiResponse<Long>> healthCall = new DefaultServiceFactory(new BaseConfigProvider() {
                @Override
                public Call2.Factory2 getCallFactory() {
                    return OkHttpCallFactory2.create(HttpClientFactory
                            .createClientWithTimeouts(timeout, timeout, timeout, unit, HttpDnsManager.getInstance().getCacheDns(), true));
                }

                @Override
                public String getHost() {
                    return POS_BASE_URL;
                }
            }).getService(HealthCheckApi.class).checkHealth();
            Response<ApiResponse<Long>> response = healthCall.execute();
            if (response.isSuccessful()) {
                return response.getBody();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;
    }


    /**
     * Uses the same one-off client as fetchHealthWithTimeout, but through fetchHealthFrom, so
     * failures yield false instead of an exception.
     */
    public static boolean checkNetworkWithTimeout(int timeout, TimeUnit unit) {
        if (ThreadUtils.isMainThread(Thread.currentThread().getId())) {
            throw new IllegalThreadStateException("请在非主线程调用网络检测");
        }
        ApiResponse<Long> response = fetchHealthFrom(new DefaultServiceFactory(new BaseConfigProvider() {
            @Override
            public Call2.Factory2 getCallFactory() {
                return OkHttpCallFactory2.create(HttpClientFactory
                        .createClientWithTimeouts(timeout, timeout, timeout, unit, HttpDnsManager.getInstance().getCacheDns(), true));
            }

            @Override
            public String getHost() {
                return POS_BASE_URL;
            }
        }).getService(HealthCheckApi.class));
        return response != null ? true : false;
    }

    /**
     * 在超时时间内完成的网络检测，超时返回false
     *
     * @param timeout 超时时间
     * @param unit 时间单位
     */
    public static boolean checkNetworkWithoutRetry(int timeout, TimeUnit unit) {
        // The check runs on an executor thread, which passes the main-thread guard in
        // checkNetworkWithTimeout. The caller waits at most the timeout for it. Example: with 3 s,
        // each network phase may take up to 3 s, but get gives up after 3 s in total and returns
        // false.
        FutureTask futureTask =
                new FutureTask(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        return checkNetwork();
                    }

                    public Boolean checkNetwork() throws Exception {
                        return NetworkManager.checkNetworkWithTimeout(timeout, unit);
                    }
                });
        try {
            executor.submit(futureTask);
            return (Boolean) futureTask.get(timeout, unit);
        } catch (Exception e) {
            LogHelper.logError("networkAvailableWithNotRetry fail", e);
            return false;
        } finally {
            // Interrupts the worker if it is still running after a timeout or error; this has no
            // effect once the task has completed.
            futureTask.cancel(true);
        }
    }

    /**
     * Cached pool: it starts a thread for each concurrent check and reuses idle ones, and it is
     * never shut down here.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * A null api or any exception gives null. An unsuccessful HTTP response still returns its
     * body, which may be null.
     */
    private static ApiResponse<Long> fetchHealthFrom(HealthCheckApi api) {
        if (api == null) {
            return null;
        }

        try {
            Call<ApiResponse<Long>> healthCall = api.checkHealth();
            Response<ApiResponse<Long>> response = healthCall.execute();
            if (response.isSuccessful()) {
                ApiResponse<Long> resp = response.getBody();
                if (resp != null) {
                    return resp;
                } else {
                    return null;
                }
            } else {
                return response.getBody();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The first registration for a key wins, and later ones are logged and ignored.
     */
    private static Map<String, ServiceFactory> serviceFactories = new ConcurrentHashMap<>();

    /**
     * Maps each key to the proxies already created for it, indexed by interface class.
     */
    private static Map<String, Map<Class<?>, Object>> serviceCache = new ConcurrentHashMap<>();

    public static void registerServiceFactory(String uniqueKey, ServiceFactory networkFactory) {
        if (StringUtils.isEmpty(uniqueKey)) {
            throw new IllegalArgumentException("uniqueKey is null or blank");
        }
        if (networkFactory == null) {
            throw new IllegalArgumentException("factory == null");
        }
        if (serviceFactories.containsKey(uniqueKey)) {
            LogHelper.info("NetworkManager", "uniqueuekey:" + uniqueKey + " registered");
            return;
        }
        serviceFactories.put(uniqueKey, networkFactory);
    }

    public static ServiceFactory getServiceFactory(String uniqueKey) {
        return serviceFactories.get(uniqueKey);
    }

    /**
     * The interface must carry UniqueKey with a non-empty value; otherwise getServiceWithKey
     * throws IllegalArgumentException.
     */
    public static <T> T getService(Class<T> tClass) {
        UniqueKey key = null;
        if (tClass.isAnnotationPresent(UniqueKey.class)) {
            key = tClass.getAnnotation(UniqueKey.class);
        }
        return getServiceWithKey(key == null ? null : key.value(), tClass);
    }

    public static <T> T getServiceWithKey(String uniqueKeyValue, Class<T> tClass) {
        if (StringUtils.isEmpty(uniqueKeyValue)) {
            throw new IllegalArgumentException("uniqueKey is null or blank");
        }
        if (tClass == null) {
            throw new IllegalArgumentException("service == null");
        }
        Object service;

        // The lock is per service class, so two different classes under one key can fill
        // serviceCache at the same time; putIfAbsent below merges their maps.
        synchronized (tClass) {
            Map<Class<?>, Object> serviceMap;
            if (!serviceCache.containsKey(uniqueKeyValue)) {
                serviceMap = new ConcurrentHashMap<>();
            } else {
                serviceMap = serviceCache.get(uniqueKeyValue);
                if (serviceMap.get(tClass) != null) {
                    return (T) serviceMap.get(tClass);
                }
            }
            ServiceFactory factory = serviceFactories.get(uniqueKeyValue);
            if (factory == null) {
                throw new IllegalStateException("networkFactory is null for service : " + tClass.getName());
            }
            // A null service is not cached, so the factory is asked again on the next call.
            service = factory.getService(tClass);
            if (service != null) {
                serviceMap.put(tClass, service);
            }
            // If another thread installed a map for this key first, this service is added into
            // that map instead.
            Map<Class<?>, Object> existing = serviceCache.putIfAbsent(uniqueKeyValue, serviceMap);
            if (existing != null && service != null) {
                existing.put(tClass, service);
            }
        }
        return (T) service;
    }

    /**
     * Resolved once through HostSetting when the class initializes, and used as the host for the
     * timeout-based checks.
     */
    private static final String POS_BASE_URL = HostSetting.url("https://pos.example");
}
