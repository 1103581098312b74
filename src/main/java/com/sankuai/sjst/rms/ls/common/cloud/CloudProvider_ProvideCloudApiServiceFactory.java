/*
 * Dagger factory that supplies CloudApi by calling CloudProvider.provideCloudApiService on each
 * get, held as one enum instance that create returns.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum CloudProvider_ProvideCloudApiServiceFactory implements Factory<CloudApi> {
    INSTANCE;

    @Override
    public CloudApi get() {
        // A null from the provider stops here with NullPointerException instead of reaching the
        // injected class.
        return Preconditions.checkNotNull(CloudProvider.provideCloudApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CloudApi> create() {
        return INSTANCE;
    }
}
