/*
 * Builds an ActivityEventService: get() calls the no-argument constructor and hands the object to
 * the members injector, which sets its eventService field before the object is returned.
 */
package com.sankuai.sjst.rms.ls.table.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivityEventService_Factory implements Factory<ActivityEventService> {

  private final MembersInjector<ActivityEventService> activityEventServiceMembersInjector;

  public ActivityEventService_Factory(
      MembersInjector<ActivityEventService> activityEventServiceMembersInjector) {
    // The assert checks only when JVM assertions are enabled.
    assert activityEventServiceMembersInjector != null;
    this.activityEventServiceMembersInjector = activityEventServiceMembersInjector;
  }

  @Override
  public ActivityEventService get() {
    // Every get() creates a new instance, and the @Singleton scope is not applied here.
    return MembersInjectors.injectMembers(
        activityEventServiceMembersInjector, new ActivityEventService());
  }

  public static Factory<ActivityEventService> create(
      MembersInjector<ActivityEventService> activityEventServiceMembersInjector) {
    return new ActivityEventService_Factory(activityEventServiceMembersInjector);
  }
}
