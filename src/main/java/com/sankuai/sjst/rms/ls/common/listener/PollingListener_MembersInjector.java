/*
 * Assigns a PollingListener's package-visible eventService field a DoubleCheck.lazy wrapper around
 * the given Provider<IEventService>. This happens either through injectMembers, which first
 * rejects a null instance with NullPointerException, or through the static injectEventService,
 * which has no null check of its own.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PollingListener_MembersInjector implements MembersInjector<PollingListener> {
  private final Provider<IEventService> eventServiceProvider;

  public PollingListener_MembersInjector(Provider<IEventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<PollingListener> create(Provider<IEventService> eventServiceProvider) {
    return new PollingListener_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(PollingListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Lazy calls the provider at most once, on its first get().
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectEventService(
      PollingListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
