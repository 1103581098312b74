/*
 * Supplies `SystemListener` objects: each `get()` builds one with the no-argument constructor and
 * passes it through the members injector, so `eventService` is set before the listener is
 * returned.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SystemListener_Factory implements Factory<SystemListener> {
  private final MembersInjector<SystemListener> systemListenerMembersInjector;

  public SystemListener_Factory(MembersInjector<SystemListener> systemListenerMembersInjector) {
    this.systemListenerMembersInjector = systemListenerMembersInjector;
  }

  @Override
  public SystemListener get() {
    return MembersInjectors.injectMembers(systemListenerMembersInjector, new SystemListener());
  }

  public static Factory<SystemListener> create(MembersInjector<SystemListener> systemListenerMembersInjector) {
    return new SystemListener_Factory(systemListenerMembersInjector);
  }
}
