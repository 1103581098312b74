/*
 * Dagger factory singleton for CloudApi. get() calls ApiModule.provideCloudApiService on each call
 * and throws NullPointerException with the given message if that method returns null.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum CloudApi_ApiModule_ProvideCloudApiServiceFactory implements Factory<CloudApi> {
    INSTANCE;

    @Override
    public CloudApi get() {
        return Preconditions.checkNotNull(
                CloudApi.ApiModule.provideCloudApiService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CloudApi> create() {
        return INSTANCE;
    }
}
