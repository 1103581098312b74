/*
 * Fills DataSyncListener's eventService field from a Provider. DoubleCheck.lazy wraps the provider
 * so it is asked at most once, on the first get() of the Lazy, and that result is reused
 * afterwards. injectMembers rejects a null target with a NullPointerException, while the static
 * injectEventService sets the same field without that check.
 */
package com.sankuai.sjst.rms.ls.sync.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DataSyncListener_MembersInjector implements MembersInjector<DataSyncListener> {
  private final Provider<IEventService> eventServiceProvider;

  public DataSyncListener_MembersInjector(Provider<IEventService> eventServiceProvider) {
    // Only checked when assertions are enabled.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<DataSyncListener> create(Provider<IEventService> eventServiceProvider) {
    return new DataSyncListener_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(DataSyncListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectEventService(DataSyncListener instance,Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
