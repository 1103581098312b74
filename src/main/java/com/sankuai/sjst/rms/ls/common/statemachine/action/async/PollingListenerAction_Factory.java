/*
 * A Dagger factory for PollingListenerAction that builds a new instance on each get() and injects
 * its members before returning it.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class PollingListenerAction_Factory implements Factory<PollingListenerAction> {
  private final MembersInjector<PollingListenerAction> pollingListenerActionMembersInjector;

  public PollingListenerAction_Factory(
      MembersInjector<PollingListenerAction> pollingListenerActionMembersInjector) {
    // This guard is evaluated only with assertions enabled.
    assert pollingListenerActionMembersInjector != null;
    this.pollingListenerActionMembersInjector = pollingListenerActionMembersInjector;
  }

  @Override
  public PollingListenerAction get() {
    // Injection follows construction, so eventService is still unset inside the constructor.
    return MembersInjectors.injectMembers(
        pollingListenerActionMembersInjector, new PollingListenerAction());
  }

  public static Factory<PollingListenerAction> create(
      MembersInjector<PollingListenerAction> pollingListenerActionMembersInjector) {
    // Stores the given injector in a new factory.
    return new PollingListenerAction_Factory(pollingListenerActionMembersInjector);
  }
}
