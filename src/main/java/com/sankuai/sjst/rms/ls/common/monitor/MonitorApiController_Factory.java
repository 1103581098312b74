package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new controller with its fields injected. Keeping a single instance is left
 * to the caller.
 */
public final class MonitorApiController_Factory implements Factory<MonitorApiController> {
  private final MembersInjector<MonitorApiController> monitorApiControllerMembersInjector;

  public MonitorApiController_Factory(
      MembersInjector<MonitorApiController> monitorApiControllerMembersInjector) {
    assert monitorApiControllerMembersInjector != null;
    this.monitorApiControllerMembersInjector = monitorApiControllerMembersInjector;
  }

  @Override
  public MonitorApiController get() {
    return MembersInjectors.injectMembers(monitorApiControllerMembersInjector, new MonitorApiController());
  }

  public static Factory<MonitorApiController> create(
      MembersInjector<MonitorApiController> monitorApiControllerMembersInjector) {
    return new MonitorApiController_Factory(monitorApiControllerMembersInjector);
  }
}
