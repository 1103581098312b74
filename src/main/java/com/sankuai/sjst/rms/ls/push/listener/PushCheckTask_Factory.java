/*
 * Supplies PushCheckTask instances for Dagger: each get() builds a new task with the no-argument
 * constructor, then injects both server fields before returning it.
 */
package com.sankuai.sjst.rms.ls.push.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushCheckTask_Factory implements Factory<PushCheckTask> {
  private final MembersInjector<PushCheckTask> pushCheckTaskMembersInjector;

  public PushCheckTask_Factory(MembersInjector<PushCheckTask> pushCheckTaskMembersInjector) {
    this.pushCheckTaskMembersInjector = pushCheckTaskMembersInjector;
  }

  @Override
  public PushCheckTask get() {
    return MembersInjectors.injectMembers(pushCheckTaskMembersInjector, new PushCheckTask());
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<PushCheckTask> create(
      MembersInjector<PushCheckTask> pushCheckTaskMembersInjector) {
    return new PushCheckTask_Factory(pushCheckTaskMembersInjector);
  }
}
