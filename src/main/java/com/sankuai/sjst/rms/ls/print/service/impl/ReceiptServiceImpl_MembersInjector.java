/*
 * Dagger members injector for ReceiptServiceImpl: it fills the package-private configServiceFacade
 * field from a provider for each instance passed in.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see ReceiptServiceImpl
 */
public final class ReceiptServiceImpl_MembersInjector implements MembersInjector<ReceiptServiceImpl> {
  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  public ReceiptServiceImpl_MembersInjector(Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    // Checked only when assertions are enabled.
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
  }

  @Override
  public void injectMembers(ReceiptServiceImpl instance) {
    // Fails with an explicit message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injected instance, so what each instance gets depends on the
    // provider's scoping.
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }

  public static MembersInjector<ReceiptServiceImpl> create(Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    return new ReceiptServiceImpl_MembersInjector(configServiceFacadeProvider);
  }

  /**
   * Sets just this field on an existing instance, without the null check above.
   */
  public static void injectConfigServiceFacade(ReceiptServiceImpl instance, Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }
}
