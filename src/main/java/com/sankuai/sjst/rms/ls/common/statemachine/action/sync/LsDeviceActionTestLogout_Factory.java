/*
 * Builds a LsDeviceActionTestLogout for Dagger: it creates the object with the no-argument
 * constructor, runs the stored members injector on it, and returns it. The static create method
 * only wraps an injector.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsDeviceActionTestLogout_Factory implements Factory<LsDeviceActionTestLogout> {
  private final MembersInjector<LsDeviceActionTestLogout> lsDeviceActionTestLogoutMembersInjector;

  public LsDeviceActionTestLogout_Factory(MembersInjector<LsDeviceActionTestLogout> lsDeviceActionTestLogoutMembersInjector) {
    this.lsDeviceActionTestLogoutMembersInjector = lsDeviceActionTestLogoutMembersInjector;
  }

  @Override
  public LsDeviceActionTestLogout get() {
    // A fresh instance is made on each call, and injectMembers returns that same instance.
    return MembersInjectors.injectMembers(lsDeviceActionTestLogoutMembersInjector, new LsDeviceActionTestLogout());
  }

  public static Factory<LsDeviceActionTestLogout> create(MembersInjector<LsDeviceActionTestLogout> lsDeviceActionTestLogoutMembersInjector) {
    return new LsDeviceActionTestLogout_Factory(lsDeviceActionTestLogoutMembersInjector);
  }
}
