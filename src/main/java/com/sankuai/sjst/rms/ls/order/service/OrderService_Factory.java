package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderService_Factory implements Factory<OrderService> {
  private final MembersInjector<OrderService> orderServiceMembersInjector;

  public OrderService_Factory(MembersInjector<OrderService> orderServiceMembersInjector) {
    this.orderServiceMembersInjector = orderServiceMembersInjector;
  }

  @Override
  public OrderService get() {
    OrderService instance = new OrderService();
    orderServiceMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderService> create(MembersInjector<OrderService> orderServiceMembersInjector) {
    return new OrderService_Factory(orderServiceMembersInjector);
  }
}
