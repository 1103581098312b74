/*
 * Static helpers that build Retrofit2 instances and OkHttp clients. createRetrofit takes the call
 * factory, host, call adapters and interceptor chain from an IConfigProvider. The client builders
 * chain down: createDefaultClient to createClient to createClientWithInterceptors, and
 * createTimedClient to createClientWithTimeouts to createClientWithTimeoutsAndInterceptors. All
 * OkHttp builders also append interceptors from the public static interceptorProvider, if one has
 * been assigned by the time the client is built. Clients with fixed timeouts get their own
 * connection pool, while the variants with caller-given timeouts share CONNECTION_POOL.
 */
package com.sankuai.ng.common.network;

import com.sankuai.ng.common.network.convert.ConverterFactory;
import com.sankuai.ng.common.network.eventlistener.NetworkEventListener;
import com.sankuai.ng.common.network.interceptor.HeaderInterceptor2;
import com.sankuai.ng.common.network.interceptor.LoggingInterceptor;
import com.sankuai.ng.common.network.interceptor.ParamsInjectInterceptor;
import com.sankuai.ng.common.network.interceptor.RetryOnEofInterceptor;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.retrofit2.Converter2;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Retrofit2;
import com.sankuai.ng.retrofit2.CallAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * httpClient创建
 */

public final class HttpClientFactory {

    /**
     * 读取超时时间
     */
    private static final int READ_TIMEOUT_SECONDS = 60;
    /**
     * 写入超时时间
     */
    private static final int WRITE_TIMEOUT_SECONDS = 60;
    /**
     * 连接超时时间
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 15;
    /**
     * 全局连接池
     */
    private static final ConnectionPool CONNECTION_POOL = new ConnectionPool();

    private HttpClientFactory() {

    }

    /**
     * The provider's call-adapter list is iterated directly, so it must not be null. Adapters are
     * added in list order. Each call also creates a new pooled callback executor.
     */
    public static Retrofit2 createRetrofit(IConfigProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("provider == null");
        }
        Retrofit2.RetrofitBuilder builder = new Retrofit2.RetrofitBuilder();
        builder.callFactory(provider.getCallFactory())
                .addConverterFactory(ConverterFactory.create())
                .callbackExecutor(ThreadPools.newPooledExecutor())
                .baseUrl(provider.getHost());
        for (CallAdapter.Factory callAdapter : provider.getCallAdapterFactoryList()) {
            builder.addCallAdapterFactory(callAdapter);
        }
        builder.addInterceptors(buildInterceptors(provider));
        return builder.build();
    }

    /**
     * 构建拦截器
     */
    public static List<Interceptor2> buildInterceptors(IConfigProvider provider) {
        // The order is fixed: EOF retry, headers, params, the provider's custom interceptors, then
        // its default ones, and logging last. The custom and default lists are skipped when the
        // provider is null or the list is empty. The header and params interceptors receive the
        // provider even when it is null.
        List<Interceptor2> list = new ArrayList<>();
        list.add(new RetryOnEofInterceptor());
        list.add(new HeaderInterceptor2(provider));
        list.add(new ParamsInjectInterceptor(provider));
        // custom interceptors
        if (provider != null && !CollectionUtils.isEmpty(provider.getCustomInterceptors())) {
            list.addAll(provider.getCustomInterceptors());
        }
        if (provider != null && !CollectionUtils.isEmpty(provider.getDefaultInterceptors())) {
            list.addAll(provider.getDefaultInterceptors());
        }
        list.add(new LoggingInterceptor());
        return list;
    }

    /**
     * 获取序列化反序列化的处理
     */
    public static Converter2.Factory createConverterFactory() {
        // Returns a new factory from ConverterFactory.create, the same kind that createRetrofit
        // installs.
        return ConverterFactory.create();
    }

    /**
     * Uses the fixed 15 s connect, 60 s read and 60 s write timeouts and OkHttp's default DNS, and
     * adds no caller interceptors.
     */
    public static OkHttpClient createDefaultClient() {
        return createClient(null);
    }

    public static OkHttpClient createClient(Dns dns) {
        return createClientWithInterceptors(dns, null);
    }

    /**
     * 创建okHttpClient
     *
     * @param dns          dns
     * @param interceptors 拦截器
     * @return OkHttpClient对象
     */
    public static OkHttpClient createClientWithInterceptors(Dns dns, List<Interceptor> interceptors) {
        // Unlike the timeout variants, this creates a new ConnectionPool for each client, so
        // connections are not shared with other clients. The event listener is always installed
        // here.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 增加event listeners
        builder.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool())
                .retryOnConnectionFailure(true)
                .eventListenerFactory(NetworkEventListener.factory());
        // A null dns keeps OkHttp's default resolver.
        if (dns != null) {
            builder.dns(dns);
        }
        // Caller interceptors are added first, so they come before the global ones from
        // interceptorProvider.
        if (!CollectionUtils.isEmpty(interceptors)) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // interceptorProvider is read only while the client is built. A client built before it is
        // assigned never gets its interceptors, and replacing it later does not change clients
        // that already exist.
        if (interceptorProvider != null) {
            List<Interceptor> list = interceptorProvider.getInterceptors();
            if (!CollectionUtils.isEmpty(list) && !CollectionUtils.isEmpty(list)) {
                for (Interceptor interceptor : list) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        return builder.build();
    }

    /**
     * 创建okHttpClient
     *
     * @param connectTime  连接超时时间
     * @param readTime     读取超时时间
     * @param writeTime    写入超时时间
     * @param timeUnit     时间单位
     * @param dns          dns
     * @param enableEvent  是否增加event listeners
     * @return OkHttpClient对象
     */
    public static OkHttpClient createClientWithTimeouts(int connectTime, int readTime, int writeTime, TimeUnit timeUnit,
            Dns dns, boolean enableEvent) {
        return createClientWithTimeoutsAndInterceptors(connectTime, readTime, writeTime, timeUnit, dns, enableEvent,
                null);
    }

    /**
     * The same unit applies to all three timeouts. For example, (5, 5, 5, SECONDS, dns, true)
     * gives 5 s for connect, read and write, the shared pool and the network event listener.
     */
    public static OkHttpClient createClientWithTimeoutsAndInterceptors(int connectTime, int readTime, int writeTime,
            TimeUnit timeUnit, Dns dns, boolean enableEvent, List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(connectTime, timeUnit)
                .readTimeout(readTime, timeUnit)
                .writeTimeout(writeTime, timeUnit)
                .connectionPool(CONNECTION_POOL)
                .retryOnConnectionFailure(true);
        // When enableEvent is false, no listener factory is set and OkHttp's default stays in
        // place.
        if (enableEvent) {
            builder.eventListenerFactory(NetworkEventListener.factory());
        }
        if (dns != null) {
            builder.dns(dns);
        }
        if (!CollectionUtils.isEmpty(interceptors)) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (interceptorProvider != null) {
            List<Interceptor> list = interceptorProvider.getInterceptors();
            if (!CollectionUtils.isEmpty(list) && !CollectionUtils.isEmpty(list)) {
                for (Interceptor interceptor : list) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        return builder.build();
    }

    /**
     * Differs from the variant with retries in two ways: retryOnConnectionFailure is false, and it
     * takes no caller interceptor list, so only interceptorProvider's interceptors are added.
     */
    public static OkHttpClient createClientWithoutRetry(int connectTime, int readTime, int writeTime, TimeUnit timeUnit,
            Dns dns, boolean enableEvent) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(connectTime, timeUnit)
                .readTimeout(readTime, timeUnit)
                .writeTimeout(writeTime, timeUnit)
                .connectionPool(CONNECTION_POOL)
                .retryOnConnectionFailure(false);
        if (enableEvent) {
            builder.eventListenerFactory(NetworkEventListener.factory());
        }
        if (dns != null) {
            builder.dns(dns);
        }
        if (interceptorProvider != null) {
            List<Interceptor> list = interceptorProvider.getInterceptors();
            if (!CollectionUtils.isEmpty(list) && !CollectionUtils.isEmpty(list)) {
                for (Interceptor interceptor : list) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        return builder.build();
    }

    /**
     * 创建不带dns和event listeners的okHttpClient
     */
    public static OkHttpClient createTimedClient(int connectTime, int readTime, int writeTime, TimeUnit timeUnit) {
        // Passes a null dns and enableEvent false, so this client uses default DNS, no event
        // listener and the shared pool.
        return createClientWithTimeouts(connectTime, readTime, writeTime, timeUnit, null, false);
    }

    /**
     * Public mutable hook with no synchronization; assign it before building clients that need its
     * interceptors.
     */
    public static InterceptorProvider interceptorProvider;

    /**
     * Supplies extra OkHttp interceptors that every client builder in this class appends.
     */
    public interface InterceptorProvider {
        List<Interceptor> getInterceptors();
    }

}
