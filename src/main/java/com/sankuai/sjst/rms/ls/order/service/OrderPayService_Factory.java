package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderPayService_Factory implements Factory<OrderPayService> {
  private final MembersInjector<OrderPayService> orderPayServiceMembersInjector;

  public OrderPayService_Factory(MembersInjector<OrderPayService> orderPayServiceMembersInjector) {
    this.orderPayServiceMembersInjector = orderPayServiceMembersInjector;
  }

  @Override
  public OrderPayService get() {
    OrderPayService instance = new OrderPayService();
    orderPayServiceMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderPayService> create(MembersInjector<OrderPayService> orderPayServiceMembersInjector) {
    return new OrderPayService_Factory(orderPayServiceMembersInjector);
  }
}
