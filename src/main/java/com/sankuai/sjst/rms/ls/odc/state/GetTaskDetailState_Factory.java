/*
 * Supplies GetTaskDetailState instances: each get calls the package-private no-argument
 * constructor, lets the held MembersInjector fill the fields, and returns the filled object.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetTaskDetailState_Factory implements Factory<GetTaskDetailState> {
  private final MembersInjector<GetTaskDetailState> getTaskDetailStateMembersInjector;

  public GetTaskDetailState_Factory(
      MembersInjector<GetTaskDetailState> getTaskDetailStateMembersInjector) {
    assert getTaskDetailStateMembersInjector != null;
    this.getTaskDetailStateMembersInjector = getTaskDetailStateMembersInjector;
  }

  @Override
  public GetTaskDetailState get() {
    // Every call gives a new object, because nothing here caches it. Any single-instance behaviour
    // for the @Singleton class has to come from a wrapper around this factory.
    return MembersInjectors.injectMembers(getTaskDetailStateMembersInjector, new GetTaskDetailState());
  }

  public static Factory<GetTaskDetailState> create(
      MembersInjector<GetTaskDetailState> getTaskDetailStateMembersInjector) {
    return new GetTaskDetailState_Factory(getTaskDetailStateMembersInjector);
  }
}
