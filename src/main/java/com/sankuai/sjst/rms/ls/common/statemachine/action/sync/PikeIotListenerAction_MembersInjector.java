/*
 * Assigns a PikeIotListenerAction's injected eventService field a lazy wrapper over the event
 * service provider, so the service is first resolved when the action uses it.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PikeIotListenerAction_MembersInjector implements MembersInjector<PikeIotListenerAction> {
  private final Provider<IEventService> eventServiceProvider;

  public PikeIotListenerAction_MembersInjector(Provider<IEventService> eventServiceProvider) {
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<PikeIotListenerAction> create(Provider<IEventService> eventServiceProvider) {
    return new PikeIotListenerAction_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(PikeIotListenerAction instance) {
    // Injecting into a null reference fails here with a message naming the problem.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Lazy calls provider.get() once, on its first get(), and reuses that result on every
    // later call.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
