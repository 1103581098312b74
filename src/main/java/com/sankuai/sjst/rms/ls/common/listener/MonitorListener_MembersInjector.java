/*
 * Fills the eventService field of a MonitorListener with a Lazy that wraps the given
 * Provider<IEventService>. It does this either through the MembersInjector interface or through
 * the static injectEventService helper. The field is assigned from this class, so it must stay
 * visible within the package.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MonitorListener_MembersInjector implements MembersInjector<MonitorListener> {
  private final Provider<IEventService> eventServiceProvider;

  public MonitorListener_MembersInjector(Provider<IEventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<MonitorListener> create(Provider<IEventService> eventServiceProvider) {
    return new MonitorListener_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(MonitorListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider only on the first get(), then returns that same instance
    // on later calls.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectEventService(
      MonitorListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
