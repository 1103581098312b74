package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.b;
import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * Factory for NetworkListenerAction; get() builds a new object and injects its fields before
 * returning it.
 */
public final class NetworkListenerAction_Factory implements d<NetworkListenerAction> {
  private final b<NetworkListenerAction> networkListenerActionMembersInjector;

  public NetworkListenerAction_Factory(b<NetworkListenerAction> networkListenerActionMembersInjector) {
    // Checked only when assertions are on; otherwise a null injector is kept and get() fails
    // later.
    assert networkListenerActionMembersInjector != null;
    this.networkListenerActionMembersInjector = networkListenerActionMembersInjector;
  }

  @Override
  public NetworkListenerAction get() {
    return MembersInjectors.a(networkListenerActionMembersInjector, new NetworkListenerAction());
  }

  public static d<NetworkListenerAction> create(b<NetworkListenerAction> networkListenerActionMembersInjector) {
    return new NetworkListenerAction_Factory(networkListenerActionMembersInjector);
  }
}
