package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a OrderCalculateService with its no-argument constructor and injects its fields.
 */
public final class OrderCalculateService_Factory implements Factory<OrderCalculateService> {
  private final MembersInjector<OrderCalculateService> orderCalculateServiceMembersInjector;

  public OrderCalculateService_Factory(MembersInjector<OrderCalculateService> orderCalculateServiceMembersInjector) {
    assert orderCalculateServiceMembersInjector != null;
    this.orderCalculateServiceMembersInjector = orderCalculateServiceMembersInjector;
  }

  @Override
  public OrderCalculateService get() {
    return MembersInjectors.injectMembers(orderCalculateServiceMembersInjector, new OrderCalculateService());
  }

  public static Factory<OrderCalculateService> create(MembersInjector<OrderCalculateService> orderCalculateServiceMembersInjector) {
    return new OrderCalculateService_Factory(orderCalculateServiceMembersInjector);
  }
}
