/*
 * A Dagger Factory for LsUserActionTestMasterLoginFinished. The static create method stores the
 * given members injector. Its get method makes a fresh instance through the no-argument
 * constructor, runs the injector over it and returns the result.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsUserActionTestMasterLoginFinished_Factory implements Factory<LsUserActionTestMasterLoginFinished> {
  private final MembersInjector<LsUserActionTestMasterLoginFinished>
      lsUserActionTestMasterLoginFinishedMembersInjector;

  public LsUserActionTestMasterLoginFinished_Factory(
      MembersInjector<LsUserActionTestMasterLoginFinished> lsUserActionTestMasterLoginFinishedMembersInjector) {
    // This is only evaluated with assertions enabled, so in a normal run a null injector is
    // accepted here.
    assert lsUserActionTestMasterLoginFinishedMembersInjector != null;
    this.lsUserActionTestMasterLoginFinishedMembersInjector =
        lsUserActionTestMasterLoginFinishedMembersInjector;
  }

  @Override
  public LsUserActionTestMasterLoginFinished get() {
    return MembersInjectors.injectMembers(
        lsUserActionTestMasterLoginFinishedMembersInjector, new LsUserActionTestMasterLoginFinished());
  }

  /**
   * This static method is equivalent to calling the constructor and yields a new factory each
   * time.
   */
  public static Factory<LsUserActionTestMasterLoginFinished> create(
      MembersInjector<LsUserActionTestMasterLoginFinished> lsUserActionTestMasterLoginFinishedMembersInjector) {
    return new LsUserActionTestMasterLoginFinished_Factory(
        lsUserActionTestMasterLoginFinishedMembersInjector);
  }
}
