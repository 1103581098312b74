/*
 * Assigns GoodsServiceImpl.configServiceFacade from a provider, either in a full injectMembers
 * pass, which GoodsServiceImpl_Factory.get() uses, or through the static injectConfigServiceFacade
 * for a given instance.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsServiceImpl_MembersInjector implements MembersInjector<GoodsServiceImpl> {
  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  public GoodsServiceImpl_MembersInjector(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
  }

  public static MembersInjector<GoodsServiceImpl> create(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    return new GoodsServiceImpl_MembersInjector(configServiceFacadeProvider);
  }

  @Override
  public void injectMembers(GoodsServiceImpl instance) {
    // A null instance fails fast with a message; the static injectConfigServiceFacade has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on every injection, so whether instances share one facade is up to the
    // provider.
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }

  public static void injectConfigServiceFacade(
      GoodsServiceImpl instance,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }
}
