/*
 * Dagger factory: it builds a DaemonTask with its no-argument constructor and then runs the
 * members injector on it before returning it.
 */
package com.sankuai.sjst.rms.ls.common.environment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DaemonTask_Factory implements Factory<DaemonTask> {
  private final MembersInjector<DaemonTask> daemonTaskMembersInjector;

  public DaemonTask_Factory(MembersInjector<DaemonTask> daemonTaskMembersInjector) {
    this.daemonTaskMembersInjector = daemonTaskMembersInjector;
  }

  @Override
  public DaemonTask get() {
    return MembersInjectors.injectMembers(daemonTaskMembersInjector, new DaemonTask());
  }

  public static Factory<DaemonTask> create(MembersInjector<DaemonTask> daemonTaskMembersInjector) {
    return new DaemonTask_Factory(daemonTaskMembersInjector);
  }
}
