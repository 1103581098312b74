/*
 * Dagger factory for LsRpcCheckTask. Each get() builds a fresh instance with the no-argument
 * constructor and runs it through the stored MembersInjector. create() wraps a given injector in a
 * new factory.
 */
package com.sankuai.sjst.rms.ls.common.rpc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LsRpcCheckTask_Factory implements Factory<LsRpcCheckTask> {
  private final MembersInjector<LsRpcCheckTask> lsRpcCheckTaskMembersInjector;

  public LsRpcCheckTask_Factory(MembersInjector<LsRpcCheckTask> lsRpcCheckTaskMembersInjector) {
    this.lsRpcCheckTaskMembersInjector = lsRpcCheckTaskMembersInjector;
  }

  @Override
  public LsRpcCheckTask get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        lsRpcCheckTaskMembersInjector, new LsRpcCheckTask());
  }

  public static Factory<LsRpcCheckTask> create(
      MembersInjector<LsRpcCheckTask> lsRpcCheckTaskMembersInjector) {
    return new LsRpcCheckTask_Factory(lsRpcCheckTaskMembersInjector);
  }
}
