/*
 * Wires the three Lazy service fields of ConfigListener from their providers. injectMembers sets
 * all three fields at once, and the static inject methods each set one field on a given instance.
 * Each field wraps its provider in DoubleCheck.lazy, so the service is obtained on the first get()
 * call rather than at injection time.
 */
package com.sankuai.sjst.rms.ls.config.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.config.service.impl.ResetCVService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ConfigListener_MembersInjector implements MembersInjector<ConfigListener> {
    /**
     * The provider fields are assigned once in the constructor and read again on each
     * injectMembers call.
     */
    private final Provider<IEventService> eventServiceProvider;

    private final Provider<ResetCVService> resetCVServiceProvider;

    private final Provider<ConfigServiceFacade.Iface> configServiceProvider;

    public ConfigListener_MembersInjector(Provider<IEventService> eventServiceProvider,
                                          Provider<ResetCVService> resetCVServiceProvider, Provider<ConfigServiceFacade.Iface> configServiceProvider) {
        // These asserts are checked only with -ea; without it a null provider is stored and fails
        // on first use.
        assert eventServiceProvider != null;
        this.eventServiceProvider = eventServiceProvider;
        assert resetCVServiceProvider != null;
        this.resetCVServiceProvider = resetCVServiceProvider;
        assert configServiceProvider != null;
        this.configServiceProvider = configServiceProvider;
    }

    public static MembersInjector<ConfigListener> create(Provider<IEventService> eventServiceProvider,
                                           Provider<ResetCVService> resetCVServiceProvider, Provider<ConfigServiceFacade.Iface> configServiceProvider) {
        return new ConfigListener_MembersInjector(eventServiceProvider, resetCVServiceProvider, configServiceProvider);
    }

    @Override
    public void injectMembers(ConfigListener instance) {
        // A null target is rejected with an explicit NullPointerException before any field is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // DoubleCheck.lazy calls the provider on the first get() and caches the instance for later
        // calls, so the listener's callbacks share one service object per field.
        instance.eventService = DoubleCheck.lazy(eventServiceProvider);
        instance.resetCVService = DoubleCheck.lazy(resetCVServiceProvider);
        instance.configService = DoubleCheck.lazy(configServiceProvider);
    }

    /**
     * Sets only eventService, leaving the other two fields unchanged.
     */
    public static void injectEventService(ConfigListener instance, Provider<IEventService> eventServiceProvider) {
        instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    }

    public static void injectResetCVService(ConfigListener instance, Provider<ResetCVService> resetCVServiceProvider) {
        instance.resetCVService = DoubleCheck.lazy(resetCVServiceProvider);
    }

    public static void injectConfigService(ConfigListener instance, Provider<ConfigServiceFacade.Iface> configServiceProvider) {
        instance.configService = DoubleCheck.lazy(configServiceProvider);
    }
}
