package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.b;
import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * Creates PollingListenerAction and injects its fields before handing it out.
 */
public final class PollingListenerAction_Factory implements d<PollingListenerAction> {
  private final b<PollingListenerAction> pollingListenerActionMembersInjector;

  public PollingListenerAction_Factory(
      b<PollingListenerAction> pollingListenerActionMembersInjector) {
    assert pollingListenerActionMembersInjector != null;
    this.pollingListenerActionMembersInjector = pollingListenerActionMembersInjector;
  }

  @Override
  public PollingListenerAction get() {
    // Construction then member injection; skipping the injector leaves eventService null.
    return MembersInjectors.a(
        pollingListenerActionMembersInjector, new PollingListenerAction());
  }

  public static d<PollingListenerAction> create(
      b<PollingListenerAction> pollingListenerActionMembersInjector) {
    return new PollingListenerAction_Factory(pollingListenerActionMembersInjector);
  }
}
