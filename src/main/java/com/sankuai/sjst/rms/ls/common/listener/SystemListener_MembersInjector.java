/*
 * Fills `SystemListener.eventService` with a `DoubleCheck` lazy over the provider. The event
 * service is therefore fetched only on the first `get()`, and that same instance is returned on
 * later calls.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SystemListener_MembersInjector implements MembersInjector<SystemListener> {
  private final Provider<IEventService> eventServiceProvider;

  public SystemListener_MembersInjector(Provider<IEventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<SystemListener> create(Provider<IEventService> eventServiceProvider) {
    return new SystemListener_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(SystemListener instance) {
    // `injectMembers` fails fast on a null instance; the static `injectEventService` below sets
    // the same field without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectEventService(
      SystemListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
