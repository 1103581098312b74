/*
 * Fills the two injected fields of AccountServiceThrift from Dagger providers. injectMembers sets
 * both fields on an existing instance, while each static helper sets just one. Every call asks its
 * provider for a fresh value, so what an instance receives depends on how that provider is scoped.
 */
package com.sankuai.sjst.rms.ls.login.thrift;

import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl.LoginServiceImpl;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountServiceThrift_MembersInjector implements MembersInjector<AccountServiceThrift> {
  private final Provider<ConfigServiceFacade.Iface> configServiceProvider;

  private final Provider<LoginServiceImpl> offlineAccountServiceProvider;

  public AccountServiceThrift_MembersInjector(
      Provider<ConfigServiceFacade.Iface> configServiceProvider,
      Provider<LoginServiceImpl> offlineAccountServiceProvider) {
    // Both provider checks are asserts, so they are active only when assertions are enabled.
    assert configServiceProvider != null;
    this.configServiceProvider = configServiceProvider;
    assert offlineAccountServiceProvider != null;
    this.offlineAccountServiceProvider = offlineAccountServiceProvider;
  }

  public static MembersInjector<AccountServiceThrift> create(
      Provider<ConfigServiceFacade.Iface> configServiceProvider,
      Provider<LoginServiceImpl> offlineAccountServiceProvider) {
    return new AccountServiceThrift_MembersInjector(
        configServiceProvider, offlineAccountServiceProvider);
  }

  @Override
  public void injectMembers(AccountServiceThrift instance) {
    // A null instance fails fast with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // configService is set before offlineAccountService. If the first provider throws, the second
    // field is never set.
    instance.configService = configServiceProvider.get();
    instance.offlineAccountService = offlineAccountServiceProvider.get();
  }

  /**
   * Sets only configService and leaves offlineAccountService as it was.
   */
  public static void injectConfigService(AccountServiceThrift instance, Provider<ConfigServiceFacade.Iface> configServiceProvider) {
    instance.configService = configServiceProvider.get();
  }

  public static void injectOfflineAccountService(AccountServiceThrift instance, Provider<LoginServiceImpl> offlineAccountServiceProvider) {
    instance.offlineAccountService = offlineAccountServiceProvider.get();
  }
}
