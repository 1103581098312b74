/*
 * Fills the configServiceFacade field of ConfigMsgHandler from its provider, either through
 * injectMembers or through the static injectConfigServiceFacade method.
 */
package com.sankuai.sjst.rms.ls.config.msg;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigMsgHandler_MembersInjector implements MembersInjector<ConfigMsgHandler> {
    private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

    public ConfigMsgHandler_MembersInjector(Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
        assert configServiceFacadeProvider != null;
        this.configServiceFacadeProvider = configServiceFacadeProvider;
    }

    public static MembersInjector<ConfigMsgHandler> create(Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
        return new ConfigMsgHandler_MembersInjector(configServiceFacadeProvider);
    }

    @Override
    public void injectMembers(ConfigMsgHandler instance) {
        // A null target is rejected before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Unlike ConfigListener's fields, the provider is called right away at injection, so the
        // facade is obtained immediately rather than on first use.
        instance.configServiceFacade = configServiceFacadeProvider.get();
    }

    public static void injectConfigServiceFacade(ConfigMsgHandler instance, Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
        instance.configServiceFacade = configServiceFacadeProvider.get();
    }
}
