/*
 * Supplies RotaRemoteService by passing the RotaRemoteServiceImpl from its provider to
 * RotaModule.provideRotaRemoteServiceImpl, which returns that same object as the interface type.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.rota.interfaces.RotaRemoteService;
import com.sankuai.sjst.rms.ls.rota.service.RotaRemoteServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RotaModule_ProvideRotaRemoteServiceImplFactory implements Factory<RotaRemoteService> {
    private final Provider<RotaRemoteServiceImpl> implProvider;

    public RotaModule_ProvideRotaRemoteServiceImplFactory(Provider<RotaRemoteServiceImpl> implProvider) {
        // This is enforced only when assertions are enabled.
        assert implProvider != null;
        this.implProvider = implProvider;
    }

    @Override
    public RotaRemoteService get() {
        // Whether callers share one implementation depends on the provider's scoping, since this
        // factory asks it on every call. A null result throws NullPointerException.
        return Preconditions.checkNotNull(RotaModule.provideRotaRemoteServiceImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RotaRemoteService> create(Provider<RotaRemoteServiceImpl> implProvider) {
        return new RotaModule_ProvideRotaRemoteServiceImplFactory(implProvider);
    }
}
