/*
 * Sets the event service field of an MnsContextListener from the provider passed at construction,
 * wrapping it so that the service is resolved once, on first use.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MnsContextListener_MembersInjector implements MembersInjector<MnsContextListener> {
  private final Provider<IEventService> eventServiceProvider;

  public MnsContextListener_MembersInjector(Provider<IEventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public void injectMembers(MnsContextListener instance) {
    // Null is refused up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Lazy calls the provider at most once and then keeps returning the cached service.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static MembersInjector<MnsContextListener> create(Provider<IEventService> eventServiceProvider) {
    return new MnsContextListener_MembersInjector(eventServiceProvider);
  }
}
