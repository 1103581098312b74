package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a OrderManageService with its no-argument constructor and injects its fields.
 */
public final class OrderManageService_Factory implements Factory<OrderManageService> {
  private final MembersInjector<OrderManageService> orderManageServiceMembersInjector;

  public OrderManageService_Factory(MembersInjector<OrderManageService> orderManageServiceMembersInjector) {
    assert orderManageServiceMembersInjector != null;
    this.orderManageServiceMembersInjector = orderManageServiceMembersInjector;
  }

  @Override
  public OrderManageService get() {
    return MembersInjectors.injectMembers(orderManageServiceMembersInjector, new OrderManageService());
  }

  public static Factory<OrderManageService> create(MembersInjector<OrderManageService> orderManageServiceMembersInjector) {
    return new OrderManageService_Factory(orderManageServiceMembersInjector);
  }
}
