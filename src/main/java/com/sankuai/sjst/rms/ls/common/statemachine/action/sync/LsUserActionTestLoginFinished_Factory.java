package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.b;
import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * Factory for LsUserActionTestLoginFinished that builds the action and then passes it through its
 * members injector.
 */
public final class LsUserActionTestLoginFinished_Factory implements d<LsUserActionTestLoginFinished> {
  private final b<LsUserActionTestLoginFinished>
      lsUserActionTestLoginFinishedMembersInjector;

  public LsUserActionTestLoginFinished_Factory(
      b<LsUserActionTestLoginFinished> lsUserActionTestLoginFinishedMembersInjector) {
    // The check runs only when assertions are enabled with -ea; otherwise a null injector is
    // stored and fails later in get().
    assert lsUserActionTestLoginFinishedMembersInjector != null;
    this.lsUserActionTestLoginFinishedMembersInjector = lsUserActionTestLoginFinishedMembersInjector;
  }

  /**
   * A new instance is created on each call; singleton scoping has to be handled by the caller.
   */
  @Override
  public LsUserActionTestLoginFinished get() {
    return MembersInjectors.a(
        lsUserActionTestLoginFinishedMembersInjector, new LsUserActionTestLoginFinished());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static d<LsUserActionTestLoginFinished> create(
      b<LsUserActionTestLoginFinished> lsUserActionTestLoginFinishedMembersInjector) {
    return new LsUserActionTestLoginFinished_Factory(lsUserActionTestLoginFinishedMembersInjector);
  }
}
