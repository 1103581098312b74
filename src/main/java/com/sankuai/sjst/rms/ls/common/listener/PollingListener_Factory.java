/*
 * Builds a PollingListener with its no-argument constructor and passes the new object through the
 * supplied MembersInjector before returning it, so each get() yields a fresh, injected instance.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PollingListener_Factory implements Factory<PollingListener> {
  private final MembersInjector<PollingListener> pollingListenerMembersInjector;

  public PollingListener_Factory(MembersInjector<PollingListener> pollingListenerMembersInjector) {
    this.pollingListenerMembersInjector = pollingListenerMembersInjector;
  }

  @Override
  public PollingListener get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(pollingListenerMembersInjector, new PollingListener());
  }

  public static Factory<PollingListener> create(MembersInjector<PollingListener> pollingListenerMembersInjector) {
    return new PollingListener_Factory(pollingListenerMembersInjector);
  }
}
