/*
 * Dagger factory: it creates a StartCommandCheckTask with its no-argument constructor and applies
 * the members injector before handing it out. The static create method wraps a given injector in a
 * new factory instance.
 */
package com.sankuai.sjst.rms.ls.common.environment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Nothing else is done to the instance besides member injection.
 */
public final class StartCommandCheckTask_Factory implements Factory<StartCommandCheckTask> {
  private final MembersInjector<StartCommandCheckTask> startCommandCheckTaskMembersInjector;

  public StartCommandCheckTask_Factory(MembersInjector<StartCommandCheckTask> startCommandCheckTaskMembersInjector) {
    this.startCommandCheckTaskMembersInjector = startCommandCheckTaskMembersInjector;
  }

  @Override
  public StartCommandCheckTask get() {
    return MembersInjectors.injectMembers(startCommandCheckTaskMembersInjector, new StartCommandCheckTask());
  }

  public static Factory<StartCommandCheckTask> create(MembersInjector<StartCommandCheckTask> startCommandCheckTaskMembersInjector) {
    return new StartCommandCheckTask_Factory(startCommandCheckTaskMembersInjector);
  }
}
