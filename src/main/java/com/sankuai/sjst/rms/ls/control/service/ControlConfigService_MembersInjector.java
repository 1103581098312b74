/*
 * Sets the configServiceFacade and quotaRemainderDao fields of a ControlConfigService from two
 * Providers. Unlike the listener's injector it stores the resolved objects directly, calling each
 * Provider's get once per injected instance.
 */
package com.sankuai.sjst.rms.ls.control.service;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.control.db.dao.QuotaRemainderDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControlConfigService_MembersInjector implements MembersInjector<ControlConfigService> {
  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  private final Provider<QuotaRemainderDao> quotaRemainderDaoProvider;

  public ControlConfigService_MembersInjector(
        Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider,
        Provider<QuotaRemainderDao> quotaRemainderDaoProvider) {
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
    assert quotaRemainderDaoProvider != null;
    this.quotaRemainderDaoProvider = quotaRemainderDaoProvider;
  }

  public static MembersInjector<ControlConfigService> create(
        Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider,
        Provider<QuotaRemainderDao> quotaRemainderDaoProvider) {
    return new ControlConfigService_MembersInjector(configServiceFacadeProvider, quotaRemainderDaoProvider);
  }

  @Override
  public void injectMembers(ControlConfigService instance) {
    // A null instance is rejected with a message before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before refreshConfig runs, since it calls the facade first and the
    // DAO whenever quota entries are present.
    instance.configServiceFacade = configServiceFacadeProvider.get();
    instance.quotaRemainderDao = quotaRemainderDaoProvider.get();
  }

  /**
   * Single-field variant of injectMembers for one given instance; it does not check the instance
   * for null.
   */
  public static void injectConfigServiceFacade(
        ControlConfigService instance, Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }

  public static void injectQuotaRemainderDao(
        ControlConfigService instance, Provider<QuotaRemainderDao> quotaRemainderDaoProvider) {
    instance.quotaRemainderDao = quotaRemainderDaoProvider.get();
  }
}
