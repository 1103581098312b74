/*
 * Creates MonitorListenerAction objects for Dagger by constructing one and then injecting its
 * members with the stored injector.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class MonitorListenerAction_Factory implements Factory<MonitorListenerAction> {
  private final MembersInjector<MonitorListenerAction> monitorListenerActionMembersInjector;

  public MonitorListenerAction_Factory(
      MembersInjector<MonitorListenerAction> monitorListenerActionMembersInjector) {
    // Skipped entirely unless assertions are enabled.
    assert monitorListenerActionMembersInjector != null;
    this.monitorListenerActionMembersInjector = monitorListenerActionMembersInjector;
  }

  @Override
  public MonitorListenerAction get() {
    // eventService is set here, after the constructor has run, so it is ready when the object is
    // returned.
    return MembersInjectors.injectMembers(
        monitorListenerActionMembersInjector, new MonitorListenerAction());
  }

  public static Factory<MonitorListenerAction> create(
      MembersInjector<MonitorListenerAction> monitorListenerActionMembersInjector) {
    return new MonitorListenerAction_Factory(monitorListenerActionMembersInjector);
  }
}
