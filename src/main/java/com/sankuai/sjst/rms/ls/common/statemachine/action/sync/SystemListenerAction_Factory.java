package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.b;
import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * Factory for SystemListenerAction; get() constructs a new object and injects both of its fields
 * before returning it.
 */
public final class SystemListenerAction_Factory implements d<SystemListenerAction> {
  private final b<SystemListenerAction> systemListenerActionMembersInjector;

  public SystemListenerAction_Factory(b<SystemListenerAction> systemListenerActionMembersInjector) {
    // Only checked with assertions on; a null injector would otherwise surface later in get().
    assert systemListenerActionMembersInjector != null;
    this.systemListenerActionMembersInjector = systemListenerActionMembersInjector;
  }

  @Override
  public SystemListenerAction get() {
    return MembersInjectors.a(systemListenerActionMembersInjector, new SystemListenerAction());
  }

  public static d<SystemListenerAction> create(b<SystemListenerAction> systemListenerActionMembersInjector) {
    return new SystemListenerAction_Factory(systemListenerActionMembersInjector);
  }
}
