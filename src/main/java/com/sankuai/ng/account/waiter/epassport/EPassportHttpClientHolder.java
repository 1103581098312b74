/*
 * Lazily builds one OkNvCallFactory for EPassport traffic and returns that same instance on every
 * later call. The factory pairs an OkHttp client, set to 60-second connect and read timeouts, with
 * an NV network service built from the application context.
 */
package com.sankuai.ng.account.waiter.epassport;

import com.dianping.nvnetwork.NVDefaultNetworkService;
import com.dianping.nvnetwork.RequestExecutor;
import com.sankuai.meituan.retrofit2.callfactory.oknv.OkNvCallFactory;
import com.sankuai.ng.common.utils.AppContext;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * EPassport HTTP 客户端持有者
 * <p>
 * 负责创建和缓存 EPassport 使用的网络客户端实例。
 * </p>
 */
public class EPassportHttpClientHolder {

    // 连接超时时间(秒)
    private static final int CONNECT_TIMEOUT_SECONDS = 60;
    // 读取超时时间(秒)
    private static final int READ_TIMEOUT_SECONDS = 60;

    // 使用volatile保证多线程环境下的可见性
    private static volatile OkNvCallFactory client;

    private EPassportHttpClientHolder() {
        // 禁止实例化
    }

    /**
     * 获取缓存的 DualCallFactory 实例，首次调用时创建
     *
     * @return DualCallFactory 实例
     */
    public static OkNvCallFactory getClient() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // factory. The second check inside the lock stops two threads that both saw null from
        // building two factories.
        if (client == null) {
            synchronized (EPassportHttpClientHolder.class) {
                if (client == null) {
                    client = OkNvCallFactory.create(
                            buildHttpClient(),
                            buildNetworkService());
                }
            }
        }
        return client;
    }

    /**
     * 构建 OkHttp 客户端
     *
     * @return 配置好的 OkHttpClient 实例
     */
    private static OkHttpClient buildHttpClient() {
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setConnectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        httpClient.setReadTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        return httpClient;
    }

    /**
     * 构建 RequestExecutor实例
     * <p>
     * 使用应用上下文创建 RequestExecutor
     * </p>
     *
     * @return 配置好的 RequestExecutor实例
     */
    private static RequestExecutor buildNetworkService() {
        // AppContext.getContext() must already be available when getClient is first called.
        return new NVDefaultNetworkService.Builder(AppContext.getContext()).build();
    }
}
