/*
 * Dagger members injector that sets the eventService and vipRemote fields of an existing
 * OrderEventService from two providers, either both at once through injectMembers or one at a time
 * through the static helpers.
 */
package com.sankuai.sjst.rms.ls.order.event.service;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderEventService_MembersInjector implements MembersInjector<OrderEventService> {
  private final Provider<IEventService> eventServiceProvider;
  private final Provider<VipRemote> vipRemoteProvider;

  public OrderEventService_MembersInjector(Provider<IEventService> eventServiceProvider, Provider<VipRemote> vipRemoteProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert vipRemoteProvider != null;
    this.vipRemoteProvider = vipRemoteProvider;
  }

  public static MembersInjector<OrderEventService> create(Provider<IEventService> eventServiceProvider, Provider<VipRemote> vipRemoteProvider) {  
    return new OrderEventService_MembersInjector(eventServiceProvider, vipRemoteProvider);
  }

  @Override
  public void injectMembers(OrderEventService instance) {
    // A null instance is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventService = eventServiceProvider.get();
    instance.vipRemote = vipRemoteProvider.get();
  }

  /**
   * Sets a single field from the given provider, for code that injects members one by one.
   */
  public static void injectEventService(OrderEventService instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }

  public static void injectVipRemote(OrderEventService instance, Provider<VipRemote> vipRemoteProvider) {
    instance.vipRemote = vipRemoteProvider.get();
  }
}
