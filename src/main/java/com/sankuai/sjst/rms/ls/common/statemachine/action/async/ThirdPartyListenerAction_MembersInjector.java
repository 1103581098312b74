/*
 * Fills the injected fields of a ThirdPartyListenerAction. Only eventService is set, and it
 * receives a lazy wrapper around the event service provider rather than a resolved service.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ThirdPartyListenerAction_MembersInjector implements MembersInjector<ThirdPartyListenerAction> {
  private final Provider<IEventService> eventServiceProvider;

  public ThirdPartyListenerAction_MembersInjector(Provider<IEventService> eventServiceProvider) {
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<ThirdPartyListenerAction> create(Provider<IEventService> eventServiceProvider) {
    return new ThirdPartyListenerAction_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(ThirdPartyListenerAction instance) {
    // A null target is rejected up front, so it does not fail later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy defers provider.get() until the first Lazy.get() call and returns that
    // cached instance on every later call.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
