/*
 * Supplies RejectOdcState instances to Dagger, creating each with the no-argument constructor and
 * then filling its inherited fields through the members injector.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class RejectOdcState_Factory implements Factory<RejectOdcState> {
  private final MembersInjector<RejectOdcState> rejectOdcStateMembersInjector;

  public RejectOdcState_Factory(MembersInjector<RejectOdcState> rejectOdcStateMembersInjector) {
    assert rejectOdcStateMembersInjector != null;
    this.rejectOdcStateMembersInjector = rejectOdcStateMembersInjector;
  }

  @Override
  public RejectOdcState get() {
    // A new object is built on every get call; the injector returns that same instance after
    // filling it.
    return MembersInjectors.injectMembers(
        rejectOdcStateMembersInjector, new RejectOdcState());
  }

  public static Factory<RejectOdcState> create(MembersInjector<RejectOdcState> rejectOdcStateMembersInjector) {
    return new RejectOdcState_Factory(rejectOdcStateMembersInjector);
  }
}
