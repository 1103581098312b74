/*
 * Produces DeviceDiscoverListenerAction instances for Dagger. It constructs each one with the
 * no-arg constructor, then applies the members injector, so eventService is set before the object
 * is returned.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class DeviceDiscoverListenerAction_Factory
    implements Factory<DeviceDiscoverListenerAction> {
  private final MembersInjector<DeviceDiscoverListenerAction>
      deviceDiscoverListenerActionMembersInjector;

  public DeviceDiscoverListenerAction_Factory(
      MembersInjector<DeviceDiscoverListenerAction> deviceDiscoverListenerActionMembersInjector) {
    // Checked only when assertions are enabled.
    assert deviceDiscoverListenerActionMembersInjector != null;
    this.deviceDiscoverListenerActionMembersInjector =
        deviceDiscoverListenerActionMembersInjector;
  }

  @Override
  public DeviceDiscoverListenerAction get() {
    // MembersInjectors.injectMembers injects into the new object and hands back that same
    // instance, now injected.
    return MembersInjectors.injectMembers(
        deviceDiscoverListenerActionMembersInjector, new DeviceDiscoverListenerAction());
  }

  public static Factory<DeviceDiscoverListenerAction> create(
      MembersInjector<DeviceDiscoverListenerAction> deviceDiscoverListenerActionMembersInjector) {
    // Each call wraps the given injector in a new factory.
    return new DeviceDiscoverListenerAction_Factory(deviceDiscoverListenerActionMembersInjector);
  }
}
