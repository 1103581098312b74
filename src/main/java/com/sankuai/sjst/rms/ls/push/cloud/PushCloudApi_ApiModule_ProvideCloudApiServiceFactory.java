/*
 * Single-instance factory that supplies PushCloudApi by calling ApiModule.provideCloudApiService
 * on every get. If that call returns null, it throws a NullPointerException with a fixed message.
 */
package com.sankuai.sjst.rms.ls.push.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum PushCloudApi_ApiModule_ProvideCloudApiServiceFactory implements Factory<PushCloudApi> {
    INSTANCE;

    @Override
    public PushCloudApi get() {
        return Preconditions.checkNotNull(PushCloudApi.ApiModule.provideCloudApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PushCloudApi> create() {
        return INSTANCE;
    }


}
