/*
 * Dagger factory that builds ConcreteLsAsyncListenerAction through its no-argument constructor. It
 * then runs the supplied members injector on each new instance, so @Inject fields are set before
 * the instance is returned.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConcreteLsAsyncListenerAction_Factory implements Factory<ConcreteLsAsyncListenerAction> {
  private final MembersInjector<ConcreteLsAsyncListenerAction>
      concreteLsAsyncListenerActionMembersInjector;

  public ConcreteLsAsyncListenerAction_Factory(
      MembersInjector<ConcreteLsAsyncListenerAction>
          concreteLsAsyncListenerActionMembersInjector) {
    this.concreteLsAsyncListenerActionMembersInjector =
      concreteLsAsyncListenerActionMembersInjector;
  }

  @Override
  public ConcreteLsAsyncListenerAction get() {
    // injectMembers applies the injector to the new instance and returns that same instance, so
    // each get call yields a fresh, injected object.
    return MembersInjectors.injectMembers(
      concreteLsAsyncListenerActionMembersInjector, new ConcreteLsAsyncListenerAction());
  }

  public static Factory<ConcreteLsAsyncListenerAction> create(
      MembersInjector<ConcreteLsAsyncListenerAction>
          concreteLsAsyncListenerActionMembersInjector) {
    return new ConcreteLsAsyncListenerAction_Factory(concreteLsAsyncListenerActionMembersInjector);
  }
}
