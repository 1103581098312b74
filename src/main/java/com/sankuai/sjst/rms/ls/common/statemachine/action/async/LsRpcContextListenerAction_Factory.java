package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.b;
import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * Creates LsRpcContextListenerAction and injects its fields before handing it out.
 */
public final class LsRpcContextListenerAction_Factory
    implements d<LsRpcContextListenerAction> {
  private final b<LsRpcContextListenerAction>
      lsRpcContextListenerActionMembersInjector;

  public LsRpcContextListenerAction_Factory(
      b<LsRpcContextListenerAction> lsRpcContextListenerActionMembersInjector) {
    assert lsRpcContextListenerActionMembersInjector != null;
    this.lsRpcContextListenerActionMembersInjector = lsRpcContextListenerActionMembersInjector;
  }

  @Override
  public LsRpcContextListenerAction get() {
    // Construction then member injection; skipping the injector leaves eventService null.
    return MembersInjectors.a(
        lsRpcContextListenerActionMembersInjector, new LsRpcContextListenerAction());
  }

  public static d<LsRpcContextListenerAction> create(
      b<LsRpcContextListenerAction> lsRpcContextListenerActionMembersInjector) {
    return new LsRpcContextListenerAction_Factory(lsRpcContextListenerActionMembersInjector);
  }
}
