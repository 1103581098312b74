package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Supplies SystemListenerAction objects. get() constructs one through the empty constructor and
 * passes it through the members injector, which fills both eventService and lsBeanProvier before
 * the object is returned.
 */
public final class SystemListenerAction_Factory implements Factory<SystemListenerAction> {
  private final MembersInjector<SystemListenerAction> systemListenerActionMembersInjector;

  public SystemListenerAction_Factory(MembersInjector<SystemListenerAction> systemListenerActionMembersInjector) {
    // This is enforced only under enabled assertions.
    assert systemListenerActionMembersInjector != null;
    this.systemListenerActionMembersInjector = systemListenerActionMembersInjector;
  }

  @Override
  public SystemListenerAction get() {
    // Injection must run after construction; the helper returns the injected object itself.
    return MembersInjectors.injectMembers(systemListenerActionMembersInjector, new SystemListenerAction());
  }

  public static Factory<SystemListenerAction> create(MembersInjector<SystemListenerAction> systemListenerActionMembersInjector) {
    return new SystemListenerAction_Factory(systemListenerActionMembersInjector);
  }
}
