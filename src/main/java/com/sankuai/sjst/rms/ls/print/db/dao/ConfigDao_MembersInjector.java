/*
 * Dagger members injector that sets ConfigDao's package-visible configServiceFacade field from a
 * provider, asking the provider for a value on every injection.
 */
package com.sankuai.sjst.rms.ls.print.db.dao;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigDao_MembersInjector implements MembersInjector<ConfigDao> {
  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  public ConfigDao_MembersInjector(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later on injection.
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
  }

  public static MembersInjector<ConfigDao> create(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    return new ConfigDao_MembersInjector(configServiceFacadeProvider);
  }

  @Override
  public void injectMembers(ConfigDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }

  /**
   * Static form for filling just this field on an existing instance; a null instance fails on the
   * field write with a NullPointerException.
   */
  public static void injectConfigServiceFacade(
      ConfigDao instance, Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }
}
