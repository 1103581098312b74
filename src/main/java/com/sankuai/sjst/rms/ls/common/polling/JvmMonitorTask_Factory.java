/*
 * Creates JvmMonitorTask instances for Dagger. get() calls the no-argument constructor, which runs
 * all monitoring setup, then applies the members injector to the new object. Each get() call
 * builds a new instance.
 */
package com.sankuai.sjst.rms.ls.common.polling;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JvmMonitorTask_Factory implements Factory<JvmMonitorTask> {
  private final MembersInjector<JvmMonitorTask> jvmMonitorTaskMembersInjector;

  public JvmMonitorTask_Factory(MembersInjector<JvmMonitorTask> jvmMonitorTaskMembersInjector) {
    this.jvmMonitorTaskMembersInjector = jvmMonitorTaskMembersInjector;
  }

  @Override
  public JvmMonitorTask get() {
    return MembersInjectors.injectMembers(jvmMonitorTaskMembersInjector, new JvmMonitorTask());
  }

  public static Factory<JvmMonitorTask> create(
      MembersInjector<JvmMonitorTask> jvmMonitorTaskMembersInjector) {
    return new JvmMonitorTask_Factory(jvmMonitorTaskMembersInjector);
  }
}
