/*
 * Dagger factory for the LoginServiceImpl binding: each get asks the provider for an
 * OfflineAccountServiceImpl, hands it to OfflineAccountProvider.provideLoginService and returns
 * the result.
 */
package com.sankuai.sjst.rms.ls.login.offline;

import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl.LoginServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineAccountProvider_ProvideLoginServiceFactory implements Factory<LoginServiceImpl> {

    private final Provider<OfflineAccountServiceImpl> offlineAccountServiceProvider;

    public OfflineAccountProvider_ProvideLoginServiceFactory(
            Provider<OfflineAccountServiceImpl> offlineAccountServiceProvider) {
        assert offlineAccountServiceProvider != null;
        this.offlineAccountServiceProvider = offlineAccountServiceProvider;
    }

    @Override
    public LoginServiceImpl get() {
        // A null from the module method becomes a NullPointerException with this message, so a
        // consumer never receives a null login service.
        return Preconditions.checkNotNull(
                OfflineAccountProvider.provideLoginService(offlineAccountServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginServiceImpl> create(
            Provider<OfflineAccountServiceImpl> offlineAccountServiceProvider) {
        return new OfflineAccountProvider_ProvideLoginServiceFactory(offlineAccountServiceProvider);
    }
}
