/*
 * Builds AckGetTaskOdcState objects for Dagger. Each get() calls the package-private no-arg
 * constructor and then runs the stored members injector, which sets the inherited services and the
 * detail-state field before the object is returned. The static create method wraps an injector in
 * a new factory.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AckGetTaskOdcState_Factory implements Factory<AckGetTaskOdcState> {
  private final MembersInjector<AckGetTaskOdcState> ackGetTaskOdcStateMembersInjector;

  public AckGetTaskOdcState_Factory(MembersInjector<AckGetTaskOdcState> ackGetTaskOdcStateMembersInjector) {
    assert ackGetTaskOdcStateMembersInjector != null;
    this.ackGetTaskOdcStateMembersInjector = ackGetTaskOdcStateMembersInjector;
  }

  @Override
  public AckGetTaskOdcState get() {
    return MembersInjectors.injectMembers(ackGetTaskOdcStateMembersInjector, new AckGetTaskOdcState());
  }

  public static Factory<AckGetTaskOdcState> create(
      MembersInjector<AckGetTaskOdcState> ackGetTaskOdcStateMembersInjector) {
    return new AckGetTaskOdcState_Factory(ackGetTaskOdcStateMembersInjector);
  }
}
