/*
 * Builds AccountRemote instances for injection: each get() creates a new object with the
 * no-argument constructor and then passes it to the members injector, which fills its
 * account-service field.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountRemote_Factory implements Factory<AccountRemote> {
  private final MembersInjector<AccountRemote> accountRemoteMembersInjector;

  public AccountRemote_Factory(MembersInjector<AccountRemote> accountRemoteMembersInjector) {
    // The assert runs only when assertions are enabled with -ea; otherwise a null injector is
    // stored without complaint.
    assert accountRemoteMembersInjector != null;
    this.accountRemoteMembersInjector = accountRemoteMembersInjector;
  }

  @Override
  public AccountRemote get() {
    return MembersInjectors.injectMembers(accountRemoteMembersInjector, new AccountRemote());
  }

  public static Factory<AccountRemote> create(MembersInjector<AccountRemote> accountRemoteMembersInjector) {
    return new AccountRemote_Factory(accountRemoteMembersInjector);
  }
}
