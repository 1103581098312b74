/*
 * Dagger factory for ActionService: each get() calls the no-argument constructor and then runs the
 * members injector, so msgDao is filled in before the instance is handed out.
 */
package com.sankuai.sjst.local.server.mns;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActionService_Factory implements Factory<ActionService> {
  private final MembersInjector<ActionService> actionServiceMembersInjector;

  public ActionService_Factory(MembersInjector<ActionService> actionServiceMembersInjector) {
    this.actionServiceMembersInjector = actionServiceMembersInjector;
  }

  @Override
  public ActionService get() {
    return MembersInjectors.injectMembers(
        actionServiceMembersInjector, new ActionService());
  }

  public static Factory<ActionService> create(MembersInjector<ActionService> actionServiceMembersInjector) {
    return new ActionService_Factory(actionServiceMembersInjector);
  }
}
