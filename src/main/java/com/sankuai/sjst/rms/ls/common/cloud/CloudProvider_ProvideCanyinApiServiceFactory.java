/*
 * Dagger factory that supplies CanyinApi by calling CloudProvider.provideCanyinApiService on each
 * get, held as one enum instance that create returns.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum CloudProvider_ProvideCanyinApiServiceFactory implements Factory<CanyinApi> {
    INSTANCE;

    @Override
    public CanyinApi get() {
        // A null from the provider stops here with NullPointerException instead of reaching the
        // injected class.
        return Preconditions.checkNotNull(CloudProvider.provideCanyinApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CanyinApi> create() {
        return INSTANCE;
    }
}
