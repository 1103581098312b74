/*
 * A Dagger Factory that builds LsUserActionTestLoginFinished. The static create method wraps a
 * members injector in a new factory. Each get call then constructs a fresh instance, passes it
 * through that injector and returns it.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsUserActionTestLoginFinished_Factory implements Factory<LsUserActionTestLoginFinished> {
  private final MembersInjector<LsUserActionTestLoginFinished>
      lsUserActionTestLoginFinishedMembersInjector;

  public LsUserActionTestLoginFinished_Factory(
      MembersInjector<LsUserActionTestLoginFinished> lsUserActionTestLoginFinishedMembersInjector) {
    // The assert only runs when the JVM has assertions enabled; otherwise the injector is stored
    // unchecked.
    assert lsUserActionTestLoginFinishedMembersInjector != null;
    this.lsUserActionTestLoginFinishedMembersInjector = lsUserActionTestLoginFinishedMembersInjector;
  }

  @Override
  public LsUserActionTestLoginFinished get() {
    // Nothing is cached here, so every call returns a new object and any single-instance behaviour
    // has to come from whatever holds this factory.
    return MembersInjectors.injectMembers(
        lsUserActionTestLoginFinishedMembersInjector, new LsUserActionTestLoginFinished());
  }

  public static Factory<LsUserActionTestLoginFinished> create(
      MembersInjector<LsUserActionTestLoginFinished> lsUserActionTestLoginFinishedMembersInjector) {
    return new LsUserActionTestLoginFinished_Factory(lsUserActionTestLoginFinishedMembersInjector);
  }
}
