/*
 * Dagger factory that builds PushLoaderContextListener instances and fills their injected fields
 * through the supplied members injector.
 */
package com.sankuai.sjst.rms.ls.push.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushLoaderContextListener_Factory implements Factory<PushLoaderContextListener> {
  private final MembersInjector<PushLoaderContextListener> pushLoaderContextListenerMembersInjector;

  public PushLoaderContextListener_Factory(
      MembersInjector<PushLoaderContextListener> pushLoaderContextListenerMembersInjector) {
    this.pushLoaderContextListenerMembersInjector = pushLoaderContextListenerMembersInjector;
  }

  @Override
  public PushLoaderContextListener get() {
    // Uses the no-argument constructor first and then injects fields, so the fields are still
    // unset inside the constructor.
    return MembersInjectors.injectMembers(
        pushLoaderContextListenerMembersInjector, new PushLoaderContextListener());
  }

  public static Factory<PushLoaderContextListener> create(
      MembersInjector<PushLoaderContextListener> pushLoaderContextListenerMembersInjector) {
    return new PushLoaderContextListener_Factory(pushLoaderContextListenerMembersInjector);
  }
}
