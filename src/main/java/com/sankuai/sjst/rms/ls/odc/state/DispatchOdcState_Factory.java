/*
 * Supplies DispatchOdcState instances: each get builds a new object with the package-private
 * no-argument constructor, fills its fields through the held MembersInjector, and returns that
 * filled object.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DispatchOdcState_Factory implements Factory<DispatchOdcState> {
  private final MembersInjector<DispatchOdcState> dispatchOdcStateMembersInjector;

  public DispatchOdcState_Factory(
      MembersInjector<DispatchOdcState> dispatchOdcStateMembersInjector) {
    assert dispatchOdcStateMembersInjector != null;
    this.dispatchOdcStateMembersInjector = dispatchOdcStateMembersInjector;
  }

  @Override
  public DispatchOdcState get() {
    // Every call here gives a new instance. Any single-instance behaviour for the @Singleton class
    // has to come from caching done outside this factory.
    return MembersInjectors.injectMembers(dispatchOdcStateMembersInjector, new DispatchOdcState());
  }

  public static Factory<DispatchOdcState> create(
      MembersInjector<DispatchOdcState> dispatchOdcStateMembersInjector) {
    return new DispatchOdcState_Factory(dispatchOdcStateMembersInjector);
  }
}
