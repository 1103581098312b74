package com.sankuai.sjst.rms.ls.order.cache;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a MDConfigCacheService from their providers.
 */
public final class MDConfigCacheService_MembersInjector implements MembersInjector<MDConfigCacheService> {
  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  public MDConfigCacheService_MembersInjector(Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
  }

  public static MembersInjector<MDConfigCacheService> create(Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    return new MDConfigCacheService_MembersInjector(configServiceFacadeProvider);
  }

  @Override
  public void injectMembers(MDConfigCacheService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }

  public static void injectConfigServiceFacade(MDConfigCacheService instance, Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }
}
