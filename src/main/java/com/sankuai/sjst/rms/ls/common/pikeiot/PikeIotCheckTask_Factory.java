/*
 * Dagger factory that builds a PikeIotCheckTask with its no-argument constructor and then applies
 * the members injector.
 */
package com.sankuai.sjst.rms.ls.common.pikeiot;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PikeIotCheckTask_Factory implements Factory<PikeIotCheckTask> {
  private final MembersInjector<PikeIotCheckTask> pikeIotCheckTaskMembersInjector;

  public PikeIotCheckTask_Factory(MembersInjector<PikeIotCheckTask> pikeIotCheckTaskMembersInjector) {
    this.pikeIotCheckTaskMembersInjector = pikeIotCheckTaskMembersInjector;
  }

  @Override
  public PikeIotCheckTask get() {
    // Construction comes first and member injection second, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(pikeIotCheckTaskMembersInjector, new PikeIotCheckTask());
  }

  public static Factory<PikeIotCheckTask> create(
      MembersInjector<PikeIotCheckTask> pikeIotCheckTaskMembersInjector) {
    return new PikeIotCheckTask_Factory(pikeIotCheckTaskMembersInjector);
  }
}
