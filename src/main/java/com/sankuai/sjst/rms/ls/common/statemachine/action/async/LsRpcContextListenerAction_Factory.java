package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Builds LsRpcContextListenerAction for Dagger in two steps: plain construction, then member
 * injection through the stored injector, which sets eventService.
 */
public final class LsRpcContextListenerAction_Factory
    implements Factory<LsRpcContextListenerAction> {
  private final MembersInjector<LsRpcContextListenerAction>
      lsRpcContextListenerActionMembersInjector;

  public LsRpcContextListenerAction_Factory(
      MembersInjector<LsRpcContextListenerAction> lsRpcContextListenerActionMembersInjector) {
    // An assertion guard, inactive unless assertions are enabled.
    assert lsRpcContextListenerActionMembersInjector != null;
    this.lsRpcContextListenerActionMembersInjector = lsRpcContextListenerActionMembersInjector;
  }

  @Override
  public LsRpcContextListenerAction get() {
    // MembersInjectors.injectMembers injects into the new object and returns it, so callers get a
    // fully injected instance.
    return MembersInjectors.injectMembers(
        lsRpcContextListenerActionMembersInjector, new LsRpcContextListenerAction());
  }

  public static Factory<LsRpcContextListenerAction> create(
      MembersInjector<LsRpcContextListenerAction> lsRpcContextListenerActionMembersInjector) {
    // Each call wraps the given injector in a new factory.
    return new LsRpcContextListenerAction_Factory(lsRpcContextListenerActionMembersInjector);
  }
}
