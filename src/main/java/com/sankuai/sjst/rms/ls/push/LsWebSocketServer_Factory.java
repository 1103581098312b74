/*
 * Supplies LsWebSocketServer instances for dependency injection. get() builds one with the
 * no-argument constructor and runs the members injector on it, so lmqPushServer and eventService
 * are set before use.
 */
package com.sankuai.sjst.rms.ls.push;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsWebSocketServer_Factory implements Factory<LsWebSocketServer> {
  private final MembersInjector<LsWebSocketServer> lsWebSocketServerMembersInjector;

  public LsWebSocketServer_Factory(
      MembersInjector<LsWebSocketServer> lsWebSocketServerMembersInjector) {
    this.lsWebSocketServerMembersInjector = lsWebSocketServerMembersInjector;
  }

  @Override
  public LsWebSocketServer get() {
    // The injector runs after construction, so lmqPushServer is available by the time init is
    // called.
    return MembersInjectors.injectMembers(lsWebSocketServerMembersInjector, new LsWebSocketServer());
  }

  public static Factory<LsWebSocketServer> create(
      MembersInjector<LsWebSocketServer> lsWebSocketServerMembersInjector) {
    return new LsWebSocketServer_Factory(lsWebSocketServerMembersInjector);
  }
}
