/*
 * Dagger factory for OrderEventService: each get call builds a new instance with the no-arg
 * constructor, then has the members injector set its injected fields.
 */
package com.sankuai.sjst.rms.ls.order.event.service;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class OrderEventService_Factory implements Factory<OrderEventService> {
  private final MembersInjector<OrderEventService> orderEventServiceMembersInjector;

  public OrderEventService_Factory(MembersInjector<OrderEventService> orderEventServiceMembersInjector) {
    assert orderEventServiceMembersInjector != null;
    this.orderEventServiceMembersInjector = orderEventServiceMembersInjector;
  }

  @Override
  public OrderEventService get() {  
    // The constructor runs before injection, so the pool and bus exist first while eventService
    // and vipRemote are still null inside it.
    return MembersInjectors.injectMembers(orderEventServiceMembersInjector, new OrderEventService());
  }

  public static Factory<OrderEventService> create(MembersInjector<OrderEventService> orderEventServiceMembersInjector) {  
    return new OrderEventService_Factory(orderEventServiceMembersInjector);
  }
}
