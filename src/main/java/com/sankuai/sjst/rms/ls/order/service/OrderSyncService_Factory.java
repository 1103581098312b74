package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderSyncService_Factory implements Factory<OrderSyncService> {
  private final MembersInjector<OrderSyncService> orderSyncServiceMembersInjector;

  public OrderSyncService_Factory(MembersInjector<OrderSyncService> orderSyncServiceMembersInjector) {
    this.orderSyncServiceMembersInjector = orderSyncServiceMembersInjector;
  }

  @Override
  public OrderSyncService get() {
    OrderSyncService instance = new OrderSyncService();
    orderSyncServiceMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderSyncService> create(MembersInjector<OrderSyncService> orderSyncServiceMembersInjector) {
    return new OrderSyncService_Factory(orderSyncServiceMembersInjector);
  }
}
