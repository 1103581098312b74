/*
 * Builds a ConcreteLsSyncListenerAction for Dagger, always through the no-argument constructor,
 * then applies the members injector. That injector can fill the lazy eventService declared in the
 * base class, but not the bean or eventService fields here. Instances from this factory therefore
 * start with a null listener.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ConcreteLsSyncListenerAction_Factory implements Factory<ConcreteLsSyncListenerAction> {
  private final MembersInjector<ConcreteLsSyncListenerAction> concreteLsSyncListenerActionMembersInjector;

  public ConcreteLsSyncListenerAction_Factory(MembersInjector<ConcreteLsSyncListenerAction> concreteLsSyncListenerActionMembersInjector) {
    this.concreteLsSyncListenerActionMembersInjector = concreteLsSyncListenerActionMembersInjector;
  }

  @Override
  public ConcreteLsSyncListenerAction get() {
    // Because the constructor takes no arguments, the object returned here fails in execute until
    // something else supplies a listener.
    return MembersInjectors.injectMembers(concreteLsSyncListenerActionMembersInjector, new ConcreteLsSyncListenerAction());
  }

  public static Factory<ConcreteLsSyncListenerAction> create(MembersInjector<ConcreteLsSyncListenerAction> concreteLsSyncListenerActionMembersInjector) {
    return new ConcreteLsSyncListenerAction_Factory(concreteLsSyncListenerActionMembersInjector);
  }
}
