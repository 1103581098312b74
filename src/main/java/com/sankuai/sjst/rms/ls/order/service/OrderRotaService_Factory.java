package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a OrderRotaService with its no-argument constructor and injects its fields.
 */
public final class OrderRotaService_Factory implements Factory<OrderRotaService> {
  private final MembersInjector<OrderRotaService> orderRotaServiceMembersInjector;

  public OrderRotaService_Factory(MembersInjector<OrderRotaService> orderRotaServiceMembersInjector) {
    assert orderRotaServiceMembersInjector != null;
    this.orderRotaServiceMembersInjector = orderRotaServiceMembersInjector;
  }

  @Override
  public OrderRotaService get() {
    return MembersInjectors.injectMembers(orderRotaServiceMembersInjector, new OrderRotaService());
  }

  public static Factory<OrderRotaService> create(MembersInjector<OrderRotaService> orderRotaServiceMembersInjector) {
    return new OrderRotaService_Factory(orderRotaServiceMembersInjector);
  }
}
