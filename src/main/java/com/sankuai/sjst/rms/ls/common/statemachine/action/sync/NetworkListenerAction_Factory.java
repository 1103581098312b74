package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Produces NetworkListenerAction objects. get() creates a fresh one through the empty constructor
 * and passes it through the stored members injector, which sets eventService before the object
 * reaches the caller.
 */
public final class NetworkListenerAction_Factory implements Factory<NetworkListenerAction> {
  private final MembersInjector<NetworkListenerAction> networkListenerActionMembersInjector;

  public NetworkListenerAction_Factory(MembersInjector<NetworkListenerAction> networkListenerActionMembersInjector) {
    // Only assertion-enabled runs check this.
    assert networkListenerActionMembersInjector != null;
    this.networkListenerActionMembersInjector = networkListenerActionMembersInjector;
  }

  @Override
  public NetworkListenerAction get() {
    // MembersInjectors.injectMembers returns its second argument after injection, so the new
    // object flows straight back.
    return MembersInjectors.injectMembers(networkListenerActionMembersInjector, new NetworkListenerAction());
  }

  public static Factory<NetworkListenerAction> create(MembersInjector<NetworkListenerAction> networkListenerActionMembersInjector) {
    return new NetworkListenerAction_Factory(networkListenerActionMembersInjector);
  }
}
