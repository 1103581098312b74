/*
 * Supplies PushTradeOdcState instances to Dagger: each get call creates a new object with the
 * no-argument constructor and then fills its fields through the members injector.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class PushTradeOdcState_Factory implements Factory<PushTradeOdcState> {
  private final MembersInjector<PushTradeOdcState> pushTradeOdcStateMembersInjector;

  public PushTradeOdcState_Factory(MembersInjector<PushTradeOdcState> pushTradeOdcStateMembersInjector) {
    // The assert only runs with assertions enabled, so otherwise a null injector surfaces later,
    // in get.
    assert pushTradeOdcStateMembersInjector != null;
    this.pushTradeOdcStateMembersInjector = pushTradeOdcStateMembersInjector;
  }

  @Override
  public PushTradeOdcState get() {
    return MembersInjectors.injectMembers(
        pushTradeOdcStateMembersInjector, new PushTradeOdcState());
  }

  public static Factory<PushTradeOdcState> create(MembersInjector<PushTradeOdcState> pushTradeOdcStateMembersInjector) {
    return new PushTradeOdcState_Factory(pushTradeOdcStateMembersInjector);
  }
}
