/*
 * Dagger factory that creates LsCrashTestAction with its package-private constructor and passes
 * each new instance through the given members injector before returning it.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LsCrashTestAction_Factory implements Factory<LsCrashTestAction> {
  private final MembersInjector<LsCrashTestAction>
      lsCrashTestActionMembersInjector;

  public LsCrashTestAction_Factory(
      MembersInjector<LsCrashTestAction> lsCrashTestActionMembersInjector) {
    this.lsCrashTestActionMembersInjector = lsCrashTestActionMembersInjector;
  }

  @Override
  public LsCrashTestAction get() {
    return MembersInjectors.injectMembers(lsCrashTestActionMembersInjector, new LsCrashTestAction());
  }

  public static Factory<LsCrashTestAction> create(
      MembersInjector<LsCrashTestAction>
          lsCrashTestActionMembersInjector) {
    // Each call wraps the injector in a new factory; no LsCrashTestAction instance is cached here.
    return new LsCrashTestAction_Factory(lsCrashTestActionMembersInjector);
  }
}
