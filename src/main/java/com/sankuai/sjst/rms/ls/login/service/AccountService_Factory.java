/*
 * Provides AccountService instances. get calls the no-argument constructor, then hands the new
 * object to the held MembersInjector, so the SDK login service, UserDao and OfflineAccountDao
 * fields are set before it is returned.
 */
package com.sankuai.sjst.rms.ls.login.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountService_Factory implements Factory<AccountService> {
  private final MembersInjector<AccountService> accountServiceMembersInjector;

  public AccountService_Factory(MembersInjector<AccountService> accountServiceMembersInjector) {
    // A null injector is rejected here only when the JVM runs with assertions enabled.
    assert accountServiceMembersInjector != null;
    this.accountServiceMembersInjector = accountServiceMembersInjector;
  }

  @Override
  public AccountService get() {
    return MembersInjectors.injectMembers(accountServiceMembersInjector, new AccountService());
  }

  public static Factory<AccountService> create(
      MembersInjector<AccountService> accountServiceMembersInjector) {
    return new AccountService_Factory(accountServiceMembersInjector);
  }
}
