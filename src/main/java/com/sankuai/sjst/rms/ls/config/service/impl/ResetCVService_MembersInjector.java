/*
 * Sets the cashierConfigDao field on an already built ResetCVService by pulling a DAO from a
 * provider; the factory calls injectMembers right after construction, which is what makes getCV
 * usable.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetCVService_MembersInjector implements MembersInjector<ResetCVService> {
  private final Provider<CashierConfigDao> cashierConfigDaoProvider;

  public ResetCVService_MembersInjector(Provider<CashierConfigDao> cashierConfigDaoProvider) {
    assert cashierConfigDaoProvider != null;
    this.cashierConfigDaoProvider = cashierConfigDaoProvider;
  }

  public static MembersInjector<ResetCVService> create(Provider<CashierConfigDao> cashierConfigDaoProvider) {
    return new ResetCVService_MembersInjector(cashierConfigDaoProvider);
  }

  @Override
  public void injectMembers(ResetCVService instance) {
    // A null target is rejected with an explicit NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether services share one DAO depends on that
    // provider.
    instance.cashierConfigDao = cashierConfigDaoProvider.get();
  }

  /**
   * Static variant that skips the null check; a null instance fails on the field write itself.
   */
  public static void injectCashierConfigDao(ResetCVService instance, Provider<CashierConfigDao> cashierConfigDaoProvider) {
    instance.cashierConfigDao = cashierConfigDaoProvider.get();
  }
}
