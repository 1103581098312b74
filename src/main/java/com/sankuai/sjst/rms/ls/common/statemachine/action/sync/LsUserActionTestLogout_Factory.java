/*
 * A Dagger Factory for LsUserActionTestLogout. The static create method wraps a members injector,
 * and each get call constructs a new LsUserActionTestLogout, applies that injector to it and
 * returns it.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsUserActionTestLogout_Factory implements Factory<LsUserActionTestLogout> {
  private final MembersInjector<LsUserActionTestLogout> lsUserActionTestLogoutMembersInjector;

  public LsUserActionTestLogout_Factory(
      MembersInjector<LsUserActionTestLogout> lsUserActionTestLogoutMembersInjector) {
    assert lsUserActionTestLogoutMembersInjector != null;
    this.lsUserActionTestLogoutMembersInjector = lsUserActionTestLogoutMembersInjector;
  }

  @Override
  public LsUserActionTestLogout get() {
    // This returns a new instance on every call, so the @Singleton on the class is not enforced by
    // this factory.
    return MembersInjectors.injectMembers(lsUserActionTestLogoutMembersInjector, new LsUserActionTestLogout());
  }

  public static Factory<LsUserActionTestLogout> create(
      MembersInjector<LsUserActionTestLogout> lsUserActionTestLogoutMembersInjector) {
    return new LsUserActionTestLogout_Factory(lsUserActionTestLogoutMembersInjector);
  }
}
