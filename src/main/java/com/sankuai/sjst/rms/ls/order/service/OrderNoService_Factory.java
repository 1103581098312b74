package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a OrderNoService with its no-argument constructor and injects its fields.
 */
public final class OrderNoService_Factory implements Factory<OrderNoService> {
  private final MembersInjector<OrderNoService> orderNoServiceMembersInjector;

  public OrderNoService_Factory(MembersInjector<OrderNoService> orderNoServiceMembersInjector) {
    assert orderNoServiceMembersInjector != null;
    this.orderNoServiceMembersInjector = orderNoServiceMembersInjector;
  }

  @Override
  public OrderNoService get() {
    return MembersInjectors.injectMembers(orderNoServiceMembersInjector, new OrderNoService());
  }

  public static Factory<OrderNoService> create(MembersInjector<OrderNoService> orderNoServiceMembersInjector) {
    return new OrderNoService_Factory(orderNoServiceMembersInjector);
  }
}
