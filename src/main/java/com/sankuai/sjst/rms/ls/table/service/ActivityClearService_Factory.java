/*
 * Builds an ActivityClearService: get() calls the no-argument constructor and passes the new
 * object to the members injector, which fills its injected DAO field before the object is
 * returned.
 */
package com.sankuai.sjst.rms.ls.table.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivityClearService_Factory implements Factory<ActivityClearService> {

  private final MembersInjector<ActivityClearService> activityClearServiceMembersInjector;

  public ActivityClearService_Factory(MembersInjector<ActivityClearService> activityClearServiceMembersInjector) {
    // The assert checks only when JVM assertions are enabled.
    assert activityClearServiceMembersInjector != null;
    this.activityClearServiceMembersInjector = activityClearServiceMembersInjector;
  }

  @Override
  public ActivityClearService get() {
    // Every get() creates a fresh instance, and the @Singleton scope is not applied here.
    return MembersInjectors.injectMembers(activityClearServiceMembersInjector, new ActivityClearService());
  }

  public static Factory<ActivityClearService> create(
      MembersInjector<ActivityClearService> activityClearServiceMembersInjector) {
    return new ActivityClearService_Factory(activityClearServiceMembersInjector);
  }
}
