package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a OrderServiceFeeService with its no-argument constructor and injects its fields.
 */
public final class OrderServiceFeeService_Factory implements Factory<OrderServiceFeeService> {
  private final MembersInjector<OrderServiceFeeService> orderServiceFeeServiceMembersInjector;

  public OrderServiceFeeService_Factory(MembersInjector<OrderServiceFeeService> orderServiceFeeServiceMembersInjector) {
    assert orderServiceFeeServiceMembersInjector != null;
    this.orderServiceFeeServiceMembersInjector = orderServiceFeeServiceMembersInjector;
  }

  @Override
  public OrderServiceFeeService get() {
    return MembersInjectors.injectMembers(orderServiceFeeServiceMembersInjector, new OrderServiceFeeService());
  }

  public static Factory<OrderServiceFeeService> create(MembersInjector<OrderServiceFeeService> orderServiceFeeServiceMembersInjector) {
    return new OrderServiceFeeService_Factory(orderServiceFeeServiceMembersInjector);
  }
}
