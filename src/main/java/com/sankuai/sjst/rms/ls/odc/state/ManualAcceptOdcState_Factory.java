/*
 * Supplies ManualAcceptOdcState instances: each get calls the package-private no-argument
 * constructor, fills the fields through the held MembersInjector, and returns that same object.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManualAcceptOdcState_Factory implements Factory<ManualAcceptOdcState> {
  private final MembersInjector<ManualAcceptOdcState> manualAcceptOdcStateMembersInjector;

  public ManualAcceptOdcState_Factory(
      MembersInjector<ManualAcceptOdcState> manualAcceptOdcStateMembersInjector) {
    assert manualAcceptOdcStateMembersInjector != null;
    this.manualAcceptOdcStateMembersInjector = manualAcceptOdcStateMembersInjector;
  }

  @Override
  public ManualAcceptOdcState get() {
    // Nothing here caches the result, so each call gives a new instance. Single-instance behaviour
    // for the @Singleton class depends on caching done outside this factory.
    return MembersInjectors.injectMembers(manualAcceptOdcStateMembersInjector, new ManualAcceptOdcState());
  }

  public static Factory<ManualAcceptOdcState> create(
      MembersInjector<ManualAcceptOdcState> manualAcceptOdcStateMembersInjector) {
    return new ManualAcceptOdcState_Factory(manualAcceptOdcStateMembersInjector);
  }
}
