/*
 * Builds a LsDeviceActionTestReLogin for Dagger by calling the no-argument constructor and passing
 * the new object through the stored members injector. The static create method returns a new
 * factory around the injector it receives.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsDeviceActionTestReLogin_Factory implements Factory<LsDeviceActionTestReLogin> {
  private final MembersInjector<LsDeviceActionTestReLogin> lsDeviceActionTestReLoginMembersInjector;

  public LsDeviceActionTestReLogin_Factory(MembersInjector<LsDeviceActionTestReLogin> lsDeviceActionTestReLoginMembersInjector) {
    this.lsDeviceActionTestReLoginMembersInjector = lsDeviceActionTestReLoginMembersInjector;
  }

  @Override
  public LsDeviceActionTestReLogin get() {
    // Each call makes a new object; injectMembers fills its injected members and returns it.
    return MembersInjectors.injectMembers(lsDeviceActionTestReLoginMembersInjector, new LsDeviceActionTestReLogin());
  }

  public static Factory<LsDeviceActionTestReLogin> create(MembersInjector<LsDeviceActionTestReLogin> lsDeviceActionTestReLoginMembersInjector) {
    return new LsDeviceActionTestReLogin_Factory(lsDeviceActionTestReLoginMembersInjector);
  }
}
