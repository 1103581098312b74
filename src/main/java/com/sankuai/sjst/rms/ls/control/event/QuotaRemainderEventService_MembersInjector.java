/*
 * Fills the eventService field of a QuotaRemainderEventService from a Provider by writing the
 * field directly, which requires that field to be visible within the package; a new value is
 * requested from the Provider on every injection.
 */
package com.sankuai.sjst.rms.ls.control.event;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotaRemainderEventService_MembersInjector
    implements MembersInjector<QuotaRemainderEventService> {
  private final Provider<IEventService> eventServiceProvider;

  public QuotaRemainderEventService_MembersInjector(
        Provider<IEventService> eventServiceProvider) {
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<QuotaRemainderEventService> create(
        Provider<IEventService> eventServiceProvider) {
    return new QuotaRemainderEventService_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(QuotaRemainderEventService instance) {
    // A null instance fails with an explicit message before the Provider is consulted or any field
    // is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventService = eventServiceProvider.get();
  }

  /**
   * Sets the one field for a given instance and, unlike injectMembers, does no null check on that
   * instance.
   */
  public static void injectEventService(
        QuotaRemainderEventService instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }
}
