package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Creates PikeIotListenerAction objects. Each get() builds one with the no-argument constructor
 * and runs the stored members injector on it, so the returned object already has its eventService
 * field assigned.
 */
public final class PikeIotListenerAction_Factory implements Factory<PikeIotListenerAction> {
  private final MembersInjector<PikeIotListenerAction> pikeIotListenerActionMembersInjector;

  public PikeIotListenerAction_Factory(MembersInjector<PikeIotListenerAction> pikeIotListenerActionMembersInjector) {
    // This check runs only with assertions enabled.
    assert pikeIotListenerActionMembersInjector != null;
    this.pikeIotListenerActionMembersInjector = pikeIotListenerActionMembersInjector;
  }

  @Override
  public PikeIotListenerAction get() {
    // Construction comes first and injection second; the injector helper hands back the same
    // object.
    return MembersInjectors.injectMembers(pikeIotListenerActionMembersInjector, new PikeIotListenerAction());
  }

  public static Factory<PikeIotListenerAction> create(MembersInjector<PikeIotListenerAction> pikeIotListenerActionMembersInjector) {
    return new PikeIotListenerAction_Factory(pikeIotListenerActionMembersInjector);
  }
}
