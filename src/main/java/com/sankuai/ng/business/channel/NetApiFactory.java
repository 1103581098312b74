/*
 * Builds and caches, per NetType, a service factory that creates AliveCheckApi clients. For PIKE
 * it makes a DefaultServiceFactory whose config provider takes its host from the PIKE channel
 * manager and its call factory from a default OkHttp client wrapped by PikeCallFactory. The
 * factory is cached, so later calls reuse it.
 */
package com.sankuai.ng.business.channel;

import com.sankuai.ng.business.channel.pike.PikeCallFactory;
import com.sankuai.ng.business.channel.pike.PikeChannelManager;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.ServiceFactory;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.retrofit2.raw.Call2;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * 网络API获取
 *
 **/

public class NetApiFactory {

    /**
     * Plain HashMap with no locking, filled lazily by getApi.
     */
    private static HashMap<NetType, ServiceFactory> clientCache = new HashMap<>();

    /**
     * http 请求Api
     */
    public static AliveCheckApi getApi(NetType netType) {
        ServiceFactory client = clientCache.get(netType);
        // Only PIKE creates a factory here; for any other type, client stays null when nothing is
        // cached.
        if (client == null) {
            if (netType == NetType.PIKE) {
                client = new DefaultServiceFactory(new BaseConfigProvider() {
                    @Override
                    public String getHost() {
                        return PikeChannelManager.getInstance().getHost();
                    }

                    @Override
                    public Call2.Factory2 getCallFactory() {
                        OkHttpClient client = HttpClientFactory.createDefaultClient();
                        Call2.Factory2 factory2 = PikeCallFactory.create(client);
                        return factory2;
                    }
                });
                clientCache.put(NetType.PIKE, client);
            }
        }
        return client.getService(AliveCheckApi.class);
    }
}
