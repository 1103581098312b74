/*
 * Builds a LsDeviceActionTestLoginStart for Dagger by calling the no-argument constructor and then
 * applying the stored members injector. The static create method wraps the given injector in a new
 * factory.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsDeviceActionTestLoginStart_Factory implements Factory<LsDeviceActionTestLoginStart> {
  private final MembersInjector<LsDeviceActionTestLoginStart> lsDeviceActionTestLoginStartMembersInjector;

  public LsDeviceActionTestLoginStart_Factory(MembersInjector<LsDeviceActionTestLoginStart> lsDeviceActionTestLoginStartMembersInjector) {
    this.lsDeviceActionTestLoginStartMembersInjector = lsDeviceActionTestLoginStartMembersInjector;
  }

  @Override
  public LsDeviceActionTestLoginStart get() {
    // Every call yields a separate instance; injectMembers hands back the same object it was
    // given.
    return MembersInjectors.injectMembers(lsDeviceActionTestLoginStartMembersInjector, new LsDeviceActionTestLoginStart());
  }

  public static Factory<LsDeviceActionTestLoginStart> create(MembersInjector<LsDeviceActionTestLoginStart> lsDeviceActionTestLoginStartMembersInjector) {
    return new LsDeviceActionTestLoginStart_Factory(lsDeviceActionTestLoginStartMembersInjector);
  }
}
