/*
 * Supplies LsRpcContextListener instances for Dagger: get builds one with the no-argument
 * constructor and passes it to the members injector, which sets the lazy eventService field before
 * the instance is returned.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LsRpcContextListener_Factory implements Factory<LsRpcContextListener> {
  private final MembersInjector<LsRpcContextListener> lsRpcContextListenerMembersInjector;

  public LsRpcContextListener_Factory(
      MembersInjector<LsRpcContextListener> lsRpcContextListenerMembersInjector) {
    this.lsRpcContextListenerMembersInjector = lsRpcContextListenerMembersInjector;
  }

  @Override
  public LsRpcContextListener get() {
    // Construction comes first, so eventService is still null inside the constructor.
    return MembersInjectors.injectMembers(
        lsRpcContextListenerMembersInjector, new LsRpcContextListener());
  }

  public static Factory<LsRpcContextListener> create(
      MembersInjector<LsRpcContextListener> lsRpcContextListenerMembersInjector) {
    return new LsRpcContextListener_Factory(lsRpcContextListenerMembersInjector);
  }
}
