/*
 * A Dagger Factory for LsUserActionTestLoginStart that holds one members injector. Its get method
 * builds a new step with the no-argument constructor, runs the injector over it and hands it out.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsUserActionTestLoginStart_Factory implements Factory<LsUserActionTestLoginStart> {
  private final MembersInjector<LsUserActionTestLoginStart>
      lsUserActionTestLoginStartMembersInjector;

  public LsUserActionTestLoginStart_Factory(
      MembersInjector<LsUserActionTestLoginStart> lsUserActionTestLoginStartMembersInjector) {
    // This check only takes effect with Java assertions enabled. Because create calls this
    // constructor, a null passed to create reaches this point.
    assert lsUserActionTestLoginStartMembersInjector != null;
    this.lsUserActionTestLoginStartMembersInjector =
        lsUserActionTestLoginStartMembersInjector;
  }

  @Override
  public LsUserActionTestLoginStart get() {
    return MembersInjectors.injectMembers(
        lsUserActionTestLoginStartMembersInjector, new LsUserActionTestLoginStart());
  }

  /**
   * This is the static entry point used instead of the constructor; it returns a new factory on
   * every call.
   */
  public static Factory<LsUserActionTestLoginStart> create(
      MembersInjector<LsUserActionTestLoginStart> lsUserActionTestLoginStartMembersInjector) {
    return new LsUserActionTestLoginStart_Factory(lsUserActionTestLoginStartMembersInjector);
  }
}
