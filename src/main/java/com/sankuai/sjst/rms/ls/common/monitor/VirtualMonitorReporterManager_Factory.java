/*
 * Supplies VirtualMonitorReporterManager instances for the injection graph. Each get() constructs
 * a new manager with the no-argument constructor and passes it through the held members injector,
 * which sets its cloudApi before the manager is returned. get() itself keeps no instance, so every
 * call yields a distinct manager.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VirtualMonitorReporterManager_Factory
    implements Factory<VirtualMonitorReporterManager> {
  private final MembersInjector<VirtualMonitorReporterManager> virtualMonitorReporterManagerMembersInjector;

  public VirtualMonitorReporterManager_Factory(
      MembersInjector<VirtualMonitorReporterManager> virtualMonitorReporterManagerMembersInjector) {
    this.virtualMonitorReporterManagerMembersInjector =
        virtualMonitorReporterManagerMembersInjector;
  }

  @Override
  public VirtualMonitorReporterManager get() {
    return MembersInjectors.injectMembers(
        virtualMonitorReporterManagerMembersInjector, new VirtualMonitorReporterManager());
  }

  public static Factory<VirtualMonitorReporterManager> create(
      MembersInjector<VirtualMonitorReporterManager> virtualMonitorReporterManagerMembersInjector) {
    return new VirtualMonitorReporterManager_Factory(virtualMonitorReporterManagerMembersInjector);
  }
}
