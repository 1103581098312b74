/*
 * Sets the rotaRemoteService field of a RotaRemote from a provider. The factory uses
 * injectMembers, and injectRotaRemoteService makes the same write from an explicitly passed
 * provider.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.rms.ls.rota.interfaces.RotaRemoteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaRemote_MembersInjector implements MembersInjector<RotaRemote> {
    /**
     * Queried on each injection, so separate RotaRemote objects get whatever the provider returns
     * each time.
     */
    private final Provider<RotaRemoteService> rotaRemoteServiceProvider;

    public RotaRemote_MembersInjector(Provider<RotaRemoteService> rotaRemoteServiceProvider) {
        assert rotaRemoteServiceProvider != null;
        this.rotaRemoteServiceProvider = rotaRemoteServiceProvider;
    }

    public static MembersInjector<RotaRemote> create(Provider<RotaRemoteService> rotaRemoteServiceProvider) {
        return new RotaRemote_MembersInjector(rotaRemoteServiceProvider);
    }

    @Override
    public void injectMembers(RotaRemote instance) {
        // Rejects a null target with a descriptive exception instead of failing on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.rotaRemoteService = (RotaRemoteService)this.rotaRemoteServiceProvider.get();
        }
    }

    public static void injectRotaRemoteService(RotaRemote instance, Provider<RotaRemoteService> rotaRemoteServiceProvider) {
        // No explicit null check here, so a null instance throws from the field access.
        instance.rotaRemoteService = (RotaRemoteService)rotaRemoteServiceProvider.get();
    }
}
