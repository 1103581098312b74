package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.b;
import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * Creates DeviceDiscoverListenerAction and injects its fields before handing it out.
 */
public final class DeviceDiscoverListenerAction_Factory
    implements d<DeviceDiscoverListenerAction> {
  private final b<DeviceDiscoverListenerAction>
      deviceDiscoverListenerActionMembersInjector;

  public DeviceDiscoverListenerAction_Factory(
      b<DeviceDiscoverListenerAction> deviceDiscoverListenerActionMembersInjector) {
    assert deviceDiscoverListenerActionMembersInjector != null;
    this.deviceDiscoverListenerActionMembersInjector =
        deviceDiscoverListenerActionMembersInjector;
  }

  @Override
  public DeviceDiscoverListenerAction get() {
    // Construction then member injection; skipping the injector leaves eventService null.
    return MembersInjectors.a(
        deviceDiscoverListenerActionMembersInjector, new DeviceDiscoverListenerAction());
  }

  public static d<DeviceDiscoverListenerAction> create(
      b<DeviceDiscoverListenerAction> deviceDiscoverListenerActionMembersInjector) {
    return new DeviceDiscoverListenerAction_Factory(deviceDiscoverListenerActionMembersInjector);
  }
}
