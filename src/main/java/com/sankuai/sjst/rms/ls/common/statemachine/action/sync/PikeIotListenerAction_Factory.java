package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.b;
import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * Factory for PikeIotListenerAction; every get() yields a new object whose fields are already
 * injected.
 */
public final class PikeIotListenerAction_Factory implements d<PikeIotListenerAction> {
  private final b<PikeIotListenerAction> pikeIotListenerActionMembersInjector;

  public PikeIotListenerAction_Factory(b<PikeIotListenerAction> pikeIotListenerActionMembersInjector) {
    // Enforced only with assertions enabled; a null injector would otherwise fail inside get().
    assert pikeIotListenerActionMembersInjector != null;
    this.pikeIotListenerActionMembersInjector = pikeIotListenerActionMembersInjector;
  }

  @Override
  public PikeIotListenerAction get() {
    return MembersInjectors.a(pikeIotListenerActionMembersInjector, new PikeIotListenerAction());
  }

  public static d<PikeIotListenerAction> create(b<PikeIotListenerAction> pikeIotListenerActionMembersInjector) {
    return new PikeIotListenerAction_Factory(pikeIotListenerActionMembersInjector);
  }
}
