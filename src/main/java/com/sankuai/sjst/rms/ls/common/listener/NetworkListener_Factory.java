/*
 * Builds a NetworkListener with its no-argument constructor and passes the new object through the
 * supplied MembersInjector before returning it, so each get() yields a fresh, injected instance.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NetworkListener_Factory implements Factory<NetworkListener> {
  private final MembersInjector<NetworkListener> networkListenerMembersInjector;

  public NetworkListener_Factory(MembersInjector<NetworkListener> networkListenerMembersInjector) {
    this.networkListenerMembersInjector = networkListenerMembersInjector;
  }

  @Override
  public NetworkListener get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(networkListenerMembersInjector, new NetworkListener());
  }

  public static Factory<NetworkListener> create(MembersInjector<NetworkListener> networkListenerMembersInjector) {
    return new NetworkListener_Factory(networkListenerMembersInjector);
  }
}
