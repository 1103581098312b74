/*
 * Builds a LsDeviceActionTestLoginFinished for Dagger by calling its no-argument constructor and
 * passing the result through the stored members injector. The static create method returns a new
 * factory around the injector it is given.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsDeviceActionTestLoginFinished_Factory implements Factory<LsDeviceActionTestLoginFinished> {
  /**
   * Set once in the constructor and reused for every instance that get builds.
   */
  private final MembersInjector<LsDeviceActionTestLoginFinished> lsDeviceActionTestLoginFinishedMembersInjector;

  public LsDeviceActionTestLoginFinished_Factory(MembersInjector<LsDeviceActionTestLoginFinished> lsDeviceActionTestLoginFinishedMembersInjector) {
    this.lsDeviceActionTestLoginFinishedMembersInjector = lsDeviceActionTestLoginFinishedMembersInjector;
  }

  @Override
  public LsDeviceActionTestLoginFinished get() {
    // Each call constructs a new object; injectMembers returns that same object after filling its
    // injected members.
    return MembersInjectors.injectMembers(lsDeviceActionTestLoginFinishedMembersInjector, new LsDeviceActionTestLoginFinished());
  }

  public static Factory<LsDeviceActionTestLoginFinished> create(MembersInjector<LsDeviceActionTestLoginFinished> lsDeviceActionTestLoginFinishedMembersInjector) {
    return new LsDeviceActionTestLoginFinished_Factory(lsDeviceActionTestLoginFinishedMembersInjector);
  }
}
