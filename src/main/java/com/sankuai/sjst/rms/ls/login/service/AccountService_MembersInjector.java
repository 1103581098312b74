/*
 * Sets the three package-private dependency fields of an AccountService from Providers.
 * injectMembers, which the factory calls after construction, assigns all three in one pass. The
 * static inject methods each assign one field from a Provider the caller passes in. Every
 * assignment calls Provider.get afresh, so whether instances are shared depends on each provider's
 * scope.
 */
package com.sankuai.sjst.rms.ls.login.service;

import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl.LoginServiceImpl;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountService_MembersInjector implements MembersInjector<AccountService> {
  private final Provider<LoginServiceImpl> offlineAccountServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<OfflineAccountDao> offlineAccountDaoProvider;

  public AccountService_MembersInjector(
      Provider<LoginServiceImpl> offlineAccountServiceProvider,
      Provider<UserDao> userDaoProvider,
      Provider<OfflineAccountDao> offlineAccountDaoProvider) {
    // These asserts catch null providers only when assertions are enabled; otherwise a null
    // provider fails later, at get.
    assert offlineAccountServiceProvider != null;
    this.offlineAccountServiceProvider = offlineAccountServiceProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert offlineAccountDaoProvider != null;
    this.offlineAccountDaoProvider = offlineAccountDaoProvider;
  }

  public static MembersInjector<AccountService> create(
      Provider<LoginServiceImpl> offlineAccountServiceProvider,
      Provider<UserDao> userDaoProvider,
      Provider<OfflineAccountDao> offlineAccountDaoProvider) {
    return new AccountService_MembersInjector(
        offlineAccountServiceProvider, userDaoProvider, offlineAccountDaoProvider);
  }

  @Override
  public void injectMembers(AccountService instance) {
    // A null instance is refused with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.offlineAccountService = offlineAccountServiceProvider.get();
    instance.userDao = userDaoProvider.get();
    instance.offlineAccountDao = offlineAccountDaoProvider.get();
  }

  /**
   * The single-field helpers skip the null check on the instance, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectOfflineAccountService(
      AccountService instance, Provider<LoginServiceImpl> offlineAccountServiceProvider) {
    instance.offlineAccountService = offlineAccountServiceProvider.get();
  }

  public static void injectUserDao(AccountService instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  public static void injectOfflineAccountDao(
      AccountService instance, Provider<OfflineAccountDao> offlineAccountDaoProvider) {
    instance.offlineAccountDao = offlineAccountDaoProvider.get();
  }
}
