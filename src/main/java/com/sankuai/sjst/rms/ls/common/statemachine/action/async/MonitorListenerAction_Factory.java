package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.b;
import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * Creates MonitorListenerAction and injects its fields before handing it out.
 */
public final class MonitorListenerAction_Factory implements d<MonitorListenerAction> {
  private final b<MonitorListenerAction> monitorListenerActionMembersInjector;

  public MonitorListenerAction_Factory(
      b<MonitorListenerAction> monitorListenerActionMembersInjector) {
    assert monitorListenerActionMembersInjector != null;
    this.monitorListenerActionMembersInjector = monitorListenerActionMembersInjector;
  }

  @Override
  public MonitorListenerAction get() {
    // Construction then member injection; skipping the injector leaves eventService null.
    return MembersInjectors.a(
        monitorListenerActionMembersInjector, new MonitorListenerAction());
  }

  public static d<MonitorListenerAction> create(
      b<MonitorListenerAction> monitorListenerActionMembersInjector) {
    return new MonitorListenerAction_Factory(monitorListenerActionMembersInjector);
  }
}
