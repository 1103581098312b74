package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderOnAccountPayService_Factory implements Factory<OrderOnAccountPayService> {
  private final MembersInjector<OrderOnAccountPayService> orderOnAccountPayServiceMembersInjector;

  public OrderOnAccountPayService_Factory(MembersInjector<OrderOnAccountPayService> orderOnAccountPayServiceMembersInjector) {
    this.orderOnAccountPayServiceMembersInjector = orderOnAccountPayServiceMembersInjector;
  }

  @Override
  public OrderOnAccountPayService get() {
    OrderOnAccountPayService instance = new OrderOnAccountPayService();
    orderOnAccountPayServiceMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderOnAccountPayService> create(MembersInjector<OrderOnAccountPayService> orderOnAccountPayServiceMembersInjector) {
    return new OrderOnAccountPayService_Factory(orderOnAccountPayServiceMembersInjector);
  }
}
