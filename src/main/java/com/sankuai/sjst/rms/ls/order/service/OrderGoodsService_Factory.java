package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a OrderGoodsService with its no-argument constructor and injects its fields.
 */
public final class OrderGoodsService_Factory implements Factory<OrderGoodsService> {
  private final MembersInjector<OrderGoodsService> orderGoodsServiceMembersInjector;

  public OrderGoodsService_Factory(MembersInjector<OrderGoodsService> orderGoodsServiceMembersInjector) {
    assert orderGoodsServiceMembersInjector != null;
    this.orderGoodsServiceMembersInjector = orderGoodsServiceMembersInjector;
  }

  @Override
  public OrderGoodsService get() {
    return MembersInjectors.injectMembers(orderGoodsServiceMembersInjector, new OrderGoodsService());
  }

  public static Factory<OrderGoodsService> create(MembersInjector<OrderGoodsService> orderGoodsServiceMembersInjector) {
    return new OrderGoodsService_Factory(orderGoodsServiceMembersInjector);
  }
}
