/*
 * Dagger factory that makes each PreAcceptOdcState by calling its no-arg constructor and then
 * running the supplied members injector on it.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class PreAcceptOdcState_Factory implements Factory<PreAcceptOdcState> {
  private final MembersInjector<PreAcceptOdcState> preAcceptOdcStateMembersInjector;

  public PreAcceptOdcState_Factory(
      MembersInjector<PreAcceptOdcState> preAcceptOdcStateMembersInjector) {
    assert preAcceptOdcStateMembersInjector != null;
    this.preAcceptOdcStateMembersInjector = preAcceptOdcStateMembersInjector;
  }

  @Override
  public PreAcceptOdcState get() {
    // Builds a fresh instance on every get(); this factory keeps no shared instance of its own.
    return MembersInjectors.injectMembers(
        preAcceptOdcStateMembersInjector, new PreAcceptOdcState());
  }

  public static Factory<PreAcceptOdcState> create(
      MembersInjector<PreAcceptOdcState> preAcceptOdcStateMembersInjector) {
    return new PreAcceptOdcState_Factory(preAcceptOdcStateMembersInjector);
  }
}
