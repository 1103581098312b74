/*
 * Dagger factory singleton for CanyinApi. get() delegates to the module method on each call and
 * throws NullPointerException with the given message if that method returns null.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum CanyinApi_ApiModule_ProvideCloudApiServiceFactory implements Factory<CanyinApi> {
    INSTANCE;

    @Override
    public CanyinApi get() {
        return Preconditions.checkNotNull(
                CanyinApi.ApiModule.provideCloudApiService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CanyinApi> create() {
        return INSTANCE;
    }
}
