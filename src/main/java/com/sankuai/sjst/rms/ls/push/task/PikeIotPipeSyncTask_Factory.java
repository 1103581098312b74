/*
 * Builds PikeIotPipeSyncTask instances for Dagger. The static create method wraps a members
 * injector in this factory. Each get call constructs a fresh task through the no-arg constructor
 * and then fills its injected field through that injector.
 */
package com.sankuai.sjst.rms.ls.push.task;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class PikeIotPipeSyncTask_Factory implements Factory<PikeIotPipeSyncTask> {
  private final MembersInjector<PikeIotPipeSyncTask> pikeIotPipeSyncTaskMembersInjector;

  public PikeIotPipeSyncTask_Factory(
      MembersInjector<PikeIotPipeSyncTask> pikeIotPipeSyncTaskMembersInjector) {
    this.pikeIotPipeSyncTaskMembersInjector = pikeIotPipeSyncTaskMembersInjector;
  }

  @Override
  public PikeIotPipeSyncTask get() {
    // Construction comes first and field injection second, so pikeIotSocketServer stays null until
    // injectMembers returns the instance.
    return MembersInjectors.injectMembers(
        pikeIotPipeSyncTaskMembersInjector, new PikeIotPipeSyncTask());
  }

  public static Factory<PikeIotPipeSyncTask> create(
      MembersInjector<PikeIotPipeSyncTask> pikeIotPipeSyncTaskMembersInjector) {
    return new PikeIotPipeSyncTask_Factory(pikeIotPipeSyncTaskMembersInjector);
  }
}
