/*
 * Builds one shared OkNvCallFactory on the first getClient call. It combines an OkHttp client with
 * 60-second connect and read timeouts and an NV network service whose logging follows
 * EPassport.isLogEnabled.
 */
package com.meituan.epassport.base.network;

import com.dianping.nvnetwork.NVDefaultNetworkService;
import com.dianping.nvnetwork.RequestExecutor;
import com.meituan.epassport.base.EPassport;
import com.sankuai.meituan.retrofit2.callfactory.oknv.OkNvCallFactory;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Des: Epassport网络层, mt网络和非mt网络切换有弹性
 */
public class EpassportNetwork {
    private static final int READ_TIMEOUT_SECONDS = 60;

    private static final int CONNECT_TIMEOUT_SECONDS = 60;

    /**
     * volatile so that the double-checked locking in getClient publishes a fully built factory;
     * later calls return that same instance.
     */
    private static volatile OkNvCallFactory client;

    private EpassportNetwork() {

    }

    public static OkNvCallFactory getClient() {
        if (client == null) {
            synchronized (EpassportNetwork.class) {
                if (client == null) {
                    client = OkNvCallFactory.create(createHttpClient(), createNetworkService());
                }
            }
        }

        return client;
    }

    private static OkHttpClient createHttpClient() {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        client.setReadTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        return client;
    }

    private static RequestExecutor createNetworkService() {
        // The context and the logging flag are read only when the client is first built, so later
        // changes to the logging flag do not reach this service.
        NVDefaultNetworkService.Builder serviceBuilder = new NVDefaultNetworkService.Builder(EPassport.getContext());
        serviceBuilder.enableLog(EPassport.isLogEnabled());
        return serviceBuilder.build();
    }
}
