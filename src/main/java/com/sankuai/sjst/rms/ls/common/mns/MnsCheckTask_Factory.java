/*
 * Dagger factory that creates a new MnsCheckTask on each get() and passes it through the supplied
 * members injector before returning it, so any members the injector covers are set before use.
 */
package com.sankuai.sjst.rms.ls.common.mns;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MnsCheckTask_Factory implements Factory<MnsCheckTask> {
  private final MembersInjector<MnsCheckTask> mnsCheckTaskMembersInjector;

  public MnsCheckTask_Factory(MembersInjector<MnsCheckTask> mnsCheckTaskMembersInjector) {
    this.mnsCheckTaskMembersInjector = mnsCheckTaskMembersInjector;
  }

  @Override
  public MnsCheckTask get() {
    return MembersInjectors.injectMembers(mnsCheckTaskMembersInjector, new MnsCheckTask());
  }

  public static Factory<MnsCheckTask> create(MembersInjector<MnsCheckTask> mnsCheckTaskMembersInjector) {
    return new MnsCheckTask_Factory(mnsCheckTaskMembersInjector);
  }
}
