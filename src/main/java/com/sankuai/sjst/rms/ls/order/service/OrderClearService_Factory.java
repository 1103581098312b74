package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a OrderClearService with its no-argument constructor and injects its fields.
 */
public final class OrderClearService_Factory implements Factory<OrderClearService> {
  private final MembersInjector<OrderClearService> orderClearServiceMembersInjector;

  public OrderClearService_Factory(MembersInjector<OrderClearService> orderClearServiceMembersInjector) {
    assert orderClearServiceMembersInjector != null;
    this.orderClearServiceMembersInjector = orderClearServiceMembersInjector;
  }

  @Override
  public OrderClearService get() {
    return MembersInjectors.injectMembers(orderClearServiceMembersInjector, new OrderClearService());
  }

  public static Factory<OrderClearService> create(MembersInjector<OrderClearService> orderClearServiceMembersInjector) {
    return new OrderClearService_Factory(orderClearServiceMembersInjector);
  }
}
