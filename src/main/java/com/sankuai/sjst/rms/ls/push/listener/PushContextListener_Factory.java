/*
 * Creates PushContextListener instances for Dagger: get() builds a new listener with the
 * no-argument constructor, then the members injector sets its five Lazy fields before the listener
 * is returned.
 */
package com.sankuai.sjst.rms.ls.push.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushContextListener_Factory implements Factory<PushContextListener> {
  private final MembersInjector<PushContextListener> pushContextListenerMembersInjector;

  public PushContextListener_Factory(
      MembersInjector<PushContextListener> pushContextListenerMembersInjector) {
    this.pushContextListenerMembersInjector = pushContextListenerMembersInjector;
  }

  @Override
  public PushContextListener get() {
    return MembersInjectors.injectMembers(
        pushContextListenerMembersInjector, new PushContextListener());
  }

  /**
   * Static wrapper around the constructor, taking the same members injector.
   */
  public static Factory<PushContextListener> create(
      MembersInjector<PushContextListener> pushContextListenerMembersInjector) {
    return new PushContextListener_Factory(pushContextListenerMembersInjector);
  }
}
