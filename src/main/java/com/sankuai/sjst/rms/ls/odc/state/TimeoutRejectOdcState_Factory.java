/*
 * Supplies TimeoutRejectOdcState instances to Dagger by constructing one with the no-argument
 * constructor and passing it to the members injector to fill its inherited fields.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class TimeoutRejectOdcState_Factory implements Factory<TimeoutRejectOdcState> {
  private final MembersInjector<TimeoutRejectOdcState> timeoutRejectOdcStateMembersInjector;

  public TimeoutRejectOdcState_Factory(MembersInjector<TimeoutRejectOdcState> timeoutRejectOdcStateMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector would fail at the first
    // get call.
    assert timeoutRejectOdcStateMembersInjector != null;
    this.timeoutRejectOdcStateMembersInjector = timeoutRejectOdcStateMembersInjector;
  }

  @Override
  public TimeoutRejectOdcState get() {
    return MembersInjectors.injectMembers(
        timeoutRejectOdcStateMembersInjector, new TimeoutRejectOdcState());
  }

  public static Factory<TimeoutRejectOdcState> create(MembersInjector<TimeoutRejectOdcState> timeoutRejectOdcStateMembersInjector) {
    return new TimeoutRejectOdcState_Factory(timeoutRejectOdcStateMembersInjector);
  }
}
