/*
 * Builds AutoAcceptOdcState objects for Dagger. Each get() calls the package-private no-arg
 * constructor and then runs the stored members injector, which sets the state's services before
 * the object is returned. The static create method wraps an injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutoAcceptOdcState_Factory implements Factory<AutoAcceptOdcState> {
  private final MembersInjector<AutoAcceptOdcState> autoAcceptOdcStateMembersInjector;

  public AutoAcceptOdcState_Factory(MembersInjector<AutoAcceptOdcState> autoAcceptOdcStateMembersInjector) {
    assert autoAcceptOdcStateMembersInjector != null;
    this.autoAcceptOdcStateMembersInjector = autoAcceptOdcStateMembersInjector;
  }

  @Override
  public AutoAcceptOdcState get() {
    return MembersInjectors.injectMembers(autoAcceptOdcStateMembersInjector, new AutoAcceptOdcState());
  }

  public static Factory<AutoAcceptOdcState> create(
      MembersInjector<AutoAcceptOdcState> autoAcceptOdcStateMembersInjector) {
    return new AutoAcceptOdcState_Factory(autoAcceptOdcStateMembersInjector);
  }
}
