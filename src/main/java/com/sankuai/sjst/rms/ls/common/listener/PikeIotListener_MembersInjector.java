/*
 * Sets a PikeIotListener's public eventService field to a DoubleCheck.lazy wrapper around the
 * given Provider<IEventService>, so the service is fetched on the first get() and reused
 * afterwards. A null instance is rejected with NullPointerException before any assignment.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PikeIotListener_MembersInjector implements MembersInjector<PikeIotListener> {
  private final Provider<IEventService> eventServiceProvider;

  public PikeIotListener_MembersInjector(Provider<IEventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<PikeIotListener> create(Provider<IEventService> eventServiceProvider) {
    return new PikeIotListener_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(PikeIotListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
