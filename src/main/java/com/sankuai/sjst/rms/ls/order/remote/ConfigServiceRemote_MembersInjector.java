/*
 * Fills the configServiceFacade field of a ConfigServiceRemote from a Provider of
 * ConfigServiceFacade.Iface. injectMembers rejects a null target, then calls the provider once per
 * injection, so whether objects share one facade depends on how the provider is bound. The static
 * injectConfigServiceFacade does the same assignment without the null check.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigServiceRemote_MembersInjector implements MembersInjector<ConfigServiceRemote> {
  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  public ConfigServiceRemote_MembersInjector(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
  }

  public static MembersInjector<ConfigServiceRemote> create(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    return new ConfigServiceRemote_MembersInjector(configServiceFacadeProvider);
  }

  @Override
  public void injectMembers(ConfigServiceRemote instance) {
    // Fails with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }

  public static void injectConfigServiceFacade(
      ConfigServiceRemote instance, Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }
}
