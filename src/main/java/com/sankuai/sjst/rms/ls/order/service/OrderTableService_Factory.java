package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a OrderTableService with its no-argument constructor and injects its fields.
 */
public final class OrderTableService_Factory implements Factory<OrderTableService> {
  private final MembersInjector<OrderTableService> orderTableServiceMembersInjector;

  public OrderTableService_Factory(MembersInjector<OrderTableService> orderTableServiceMembersInjector) {
    assert orderTableServiceMembersInjector != null;
    this.orderTableServiceMembersInjector = orderTableServiceMembersInjector;
  }

  @Override
  public OrderTableService get() {
    return MembersInjectors.injectMembers(orderTableServiceMembersInjector, new OrderTableService());
  }

  public static Factory<OrderTableService> create(MembersInjector<OrderTableService> orderTableServiceMembersInjector) {
    return new OrderTableService_Factory(orderTableServiceMembersInjector);
  }
}
