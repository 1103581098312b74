/*
 * Fills a NetworkListenerAction's eventService with a lazy handle over the event service provider.
 * The service itself is not created during injection.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NetworkListenerAction_MembersInjector implements MembersInjector<NetworkListenerAction> {
  private final Provider<IEventService> eventServiceProvider;

  public NetworkListenerAction_MembersInjector(Provider<IEventService> eventServiceProvider) {
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<NetworkListenerAction> create(Provider<IEventService> eventServiceProvider) {
    return new NetworkListenerAction_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(NetworkListenerAction instance) {
    // A null target is refused with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider only on the first Lazy.get(), then returns that same
    // instance on every later call.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
