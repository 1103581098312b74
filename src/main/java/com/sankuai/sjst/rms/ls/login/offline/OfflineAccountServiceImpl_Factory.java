/*
 * Supplies OfflineAccountServiceImpl instances to the dagger graph. Each get builds a fresh object
 * with the no-argument constructor and then runs the held MembersInjector on it, so the accountDao
 * field is filled before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.login.offline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OfflineAccountServiceImpl_Factory implements Factory<OfflineAccountServiceImpl> {
  private final MembersInjector<OfflineAccountServiceImpl> offlineAccountServiceImplMembersInjector;

  public OfflineAccountServiceImpl_Factory(
      MembersInjector<OfflineAccountServiceImpl> offlineAccountServiceImplMembersInjector) {
    assert offlineAccountServiceImplMembersInjector != null;
    this.offlineAccountServiceImplMembersInjector = offlineAccountServiceImplMembersInjector;
  }

  @Override
  public OfflineAccountServiceImpl get() {
    // Construction has to come before injection because the DAO is a field, not a constructor
    // argument.
    return MembersInjectors.injectMembers(
        offlineAccountServiceImplMembersInjector, new OfflineAccountServiceImpl());
  }

  public static Factory<OfflineAccountServiceImpl> create(
      MembersInjector<OfflineAccountServiceImpl> offlineAccountServiceImplMembersInjector) {
    return new OfflineAccountServiceImpl_Factory(offlineAccountServiceImplMembersInjector);
  }
}
