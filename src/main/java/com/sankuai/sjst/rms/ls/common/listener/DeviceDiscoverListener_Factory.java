/*
 * Builds DeviceDiscoverListener instances for Dagger: get constructs one with the no-argument
 * constructor and then lets the supplied members injector fill its injected members, and create is
 * the static way to get such a factory.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceDiscoverListener_Factory implements Factory<DeviceDiscoverListener> {
  private final MembersInjector<DeviceDiscoverListener> deviceDiscoverListenerMembersInjector;

  public DeviceDiscoverListener_Factory(
      MembersInjector<DeviceDiscoverListener> deviceDiscoverListenerMembersInjector) {
    this.deviceDiscoverListenerMembersInjector = deviceDiscoverListenerMembersInjector;
  }

  @Override
  public DeviceDiscoverListener get() {
    // Construction comes before injection, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        deviceDiscoverListenerMembersInjector, new DeviceDiscoverListener());
  }

  public static Factory<DeviceDiscoverListener> create(
      MembersInjector<DeviceDiscoverListener> deviceDiscoverListenerMembersInjector) {
    return new DeviceDiscoverListener_Factory(deviceDiscoverListenerMembersInjector);
  }
}
