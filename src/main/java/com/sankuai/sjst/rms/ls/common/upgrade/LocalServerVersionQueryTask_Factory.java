/*
 * Builds LocalServerVersionQueryTask instances for the injection graph: get() calls the empty
 * constructor, then hands the new object to the members injector, which sets its cloud API field
 * before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.common.upgrade;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LocalServerVersionQueryTask_Factory implements Factory<LocalServerVersionQueryTask> {
  private final MembersInjector<LocalServerVersionQueryTask> localServerVersionQueryTaskMembersInjector;

  public LocalServerVersionQueryTask_Factory(
      MembersInjector<LocalServerVersionQueryTask> localServerVersionQueryTaskMembersInjector) {
    this.localServerVersionQueryTaskMembersInjector = localServerVersionQueryTaskMembersInjector;
  }

  @Override
  public LocalServerVersionQueryTask get() {
    // Injection has to follow construction because upgradeControlCloudApi is a field, not a
    // constructor argument.
    return MembersInjectors.injectMembers(localServerVersionQueryTaskMembersInjector, new LocalServerVersionQueryTask());
  }

  public static Factory<LocalServerVersionQueryTask> create(
      MembersInjector<LocalServerVersionQueryTask> localServerVersionQueryTaskMembersInjector) {
    return new LocalServerVersionQueryTask_Factory(localServerVersionQueryTaskMembersInjector);
  }
}
