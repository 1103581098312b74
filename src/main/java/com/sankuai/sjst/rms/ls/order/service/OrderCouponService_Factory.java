package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds an OrderCouponService with its no-argument constructor and injects its fields.
 */
public final class OrderCouponService_Factory implements Factory<OrderCouponService> {
  private final MembersInjector<OrderCouponService> orderCouponServiceMembersInjector;

  public OrderCouponService_Factory(MembersInjector<OrderCouponService> orderCouponServiceMembersInjector) {
    assert orderCouponServiceMembersInjector != null;
    this.orderCouponServiceMembersInjector = orderCouponServiceMembersInjector;
  }

  @Override
  public OrderCouponService get() {
    return MembersInjectors.injectMembers(orderCouponServiceMembersInjector, new OrderCouponService());
  }

  public static Factory<OrderCouponService> create(MembersInjector<OrderCouponService> orderCouponServiceMembersInjector) {
    return new OrderCouponService_Factory(orderCouponServiceMembersInjector);
  }
}
