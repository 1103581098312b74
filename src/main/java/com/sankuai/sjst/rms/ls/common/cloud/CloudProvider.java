package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Registers the cloud service factories, and as a Dagger module provides the CloudApi and
 * CanyinApi services of the factories registered under their UniqueKeys.
 */
@Module
public class CloudProvider {

    private CloudProvider() {
    }

    /**
     * Registers a DefaultServiceFactory under the key; it must match the UniqueKey of the
     * interface it serves. Synchronized so concurrent registrations do not interleave.
     */
    public static synchronized void initNetwork(String uniqueKey, BaseConfigProvider configProvider) {
        NetworkManager.registerServiceFactory(uniqueKey, new DefaultServiceFactory(configProvider));
    }

    @Provides
    @Singleton
    public static synchronized CloudApi provideCloudApiService() {
        return NetworkManager.getService(CloudApi.class);
    }

    @Provides
    @Singleton
    public static synchronized CanyinApi provideCanyinApiService() {
        return NetworkManager.getService(CanyinApi.class);
    }
}
