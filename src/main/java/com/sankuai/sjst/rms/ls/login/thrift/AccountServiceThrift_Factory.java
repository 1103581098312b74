/*
 * Supplies AccountServiceThrift instances for Dagger. Each get() builds a new object with the
 * no-argument constructor, then runs the members injector to fill its injected fields before
 * returning it.
 */
package com.sankuai.sjst.rms.ls.login.thrift;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class AccountServiceThrift_Factory implements Factory<AccountServiceThrift> {
  private final MembersInjector<AccountServiceThrift> accountServiceThriftMembersInjector;

  public AccountServiceThrift_Factory(
      MembersInjector<AccountServiceThrift> accountServiceThriftMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored
    // without a check.
    assert accountServiceThriftMembersInjector != null;
    this.accountServiceThriftMembersInjector = accountServiceThriftMembersInjector;
  }

  @Override
  public AccountServiceThrift get() {
    return MembersInjectors.injectMembers(
        accountServiceThriftMembersInjector, new AccountServiceThrift());
  }

  public static Factory<AccountServiceThrift> create(
      MembersInjector<AccountServiceThrift> accountServiceThriftMembersInjector) {
    return new AccountServiceThrift_Factory(accountServiceThriftMembersInjector);
  }
}
