/*
 * Fills RotaController's three service fields from Dagger providers. The providers are fixed at
 * construction. injectMembers takes one instance from each provider, in the order rotaService,
 * rotaEstablishService, baseService, and assigns it directly to the controller's field, so those
 * fields must be visible within this package. The static inject methods each set a single field
 * from a provider the caller passes in.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.rms.ls.rota.service.RotaBaseService;
import com.sankuai.sjst.rms.ls.rota.service.RotaEstablishService;
import com.sankuai.sjst.rms.ls.rota.service.RotaService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaController_MembersInjector implements MembersInjector<RotaController> {
    private final Provider<RotaService> rotaServiceProvider;
    private final Provider<RotaEstablishService> rotaEstablishServiceProvider;
    private final Provider<RotaBaseService> baseServiceProvider;

    public RotaController_MembersInjector(Provider<RotaService> rotaServiceProvider, Provider<RotaEstablishService> rotaEstablishServiceProvider, Provider<RotaBaseService> baseServiceProvider) {
        // These asserts reject null providers only when assertions are enabled; otherwise a null
        // provider shows up later as a NullPointerException inside injectMembers.
        assert rotaServiceProvider != null;
        this.rotaServiceProvider = rotaServiceProvider;
        assert rotaEstablishServiceProvider != null;
        this.rotaEstablishServiceProvider = rotaEstablishServiceProvider;
        assert baseServiceProvider != null;
        this.baseServiceProvider = baseServiceProvider;
    }

    public static MembersInjector<RotaController> create(Provider<RotaService> rotaServiceProvider, Provider<RotaEstablishService> rotaEstablishServiceProvider, Provider<RotaBaseService> baseServiceProvider) {
        return new RotaController_MembersInjector(rotaServiceProvider, rotaEstablishServiceProvider, baseServiceProvider);
    }

    @Override
    public void injectMembers(RotaController instance) {
        // Unlike the asserts, this check always runs, so a null controller fails with this message
        // before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the providers again, so whether controllers share service instances
        // depends on how those providers are scoped.
        instance.rotaService = rotaServiceProvider.get();
        instance.rotaEstablishService = rotaEstablishServiceProvider.get();
        instance.baseService = baseServiceProvider.get();
    }

    /**
     * There is no null check here; a null instance or provider throws NullPointerException.
     */
    public static void injectRotaService(RotaController instance, Provider<RotaService> rotaServiceProvider) {
        instance.rotaService = rotaServiceProvider.get();
    }

    public static void injectRotaEstablishService(RotaController instance, Provider<RotaEstablishService> rotaEstablishServiceProvider) {
        instance.rotaEstablishService = rotaEstablishServiceProvider.get();
    }

    public static void injectBaseService(RotaController instance, Provider<RotaBaseService> baseServiceProvider) {
        instance.baseService = baseServiceProvider.get();
    }

}
