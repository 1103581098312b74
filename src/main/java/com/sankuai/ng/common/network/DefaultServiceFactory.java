/*
 * Builds API proxies from a single config provider. The first getService call creates a Retrofit2
 * through HttpClientFactory.createRetrofit and stores it in a volatile field. Later calls reuse
 * that instance to create proxies for any interface.
 */
package com.sankuai.ng.common.network;

import com.sankuai.ng.retrofit2.Retrofit2;

/**
 * service工厂,根据注入的provider创建api服务
 */
public class DefaultServiceFactory implements ServiceFactory {

    private IConfigProvider provider;

    private volatile Retrofit2 retrofit;

    public DefaultServiceFactory(IConfigProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("provider == null");
        }
        this.provider = provider;
    }

    public IConfigProvider getProvider() {
        return this.provider;
    }

    @Override
    public <T> T getService(Class<T> service) {
        if (retrofit == null) {
            retrofit = HttpClientFactory.createRetrofit(provider);
        }
        return retrofit.create(service);
    }
}
