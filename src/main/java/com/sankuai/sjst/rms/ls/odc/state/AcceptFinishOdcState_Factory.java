/*
 * Builds AcceptFinishOdcState objects for Dagger. Each get() calls the package-private no-arg
 * constructor and then runs the stored members injector, which sets the four service fields the
 * state uses before the object is returned. The static create method wraps an injector in a new
 * factory.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AcceptFinishOdcState_Factory implements Factory<AcceptFinishOdcState> {
  private final MembersInjector<AcceptFinishOdcState> acceptFinishOdcStateMembersInjector;

  public AcceptFinishOdcState_Factory(
      MembersInjector<AcceptFinishOdcState> acceptFinishOdcStateMembersInjector) {
    assert acceptFinishOdcStateMembersInjector != null;
    this.acceptFinishOdcStateMembersInjector = acceptFinishOdcStateMembersInjector;
  }

  @Override
  public AcceptFinishOdcState get() {
    return MembersInjectors.injectMembers(acceptFinishOdcStateMembersInjector, new AcceptFinishOdcState());
  }

  public static Factory<AcceptFinishOdcState> create(
      MembersInjector<AcceptFinishOdcState> acceptFinishOdcStateMembersInjector) {
    return new AcceptFinishOdcState_Factory(acceptFinishOdcStateMembersInjector);
  }
}
