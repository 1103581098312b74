/*
 * Fills the single event service field of a RotaEventService from a provider. It does this either
 * for the whole object through injectMembers or through the static injectEventService, which takes
 * a provider from the caller.
 */
package com.sankuai.sjst.rms.ls.rota.service.event;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaEventService_MembersInjector implements MembersInjector<RotaEventService> {
  private final Provider<IEventService> eventServiceProvider;

  public RotaEventService_MembersInjector(Provider<IEventService> eventServiceProvider) {  
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<RotaEventService> create(Provider<IEventService> eventServiceProvider) {   
    return new RotaEventService_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(RotaEventService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each instance gets whatever the provider
    // returns at that moment.
    instance.eventService = eventServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this setter has no explicit null check on the instance.
   */
  public static void injectEventService(RotaEventService instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }
}
