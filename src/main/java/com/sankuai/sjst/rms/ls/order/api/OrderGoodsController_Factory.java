/*
 * Supplies OrderGoodsController instances: get() creates a fresh controller with the no-arg
 * constructor and then runs the stored members injector on it, so orderGoodsManager is set before
 * the instance is returned. Each get() call builds a new object, since this class does no caching
 * of its own.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderGoodsController_Factory implements Factory<OrderGoodsController> {
  private final MembersInjector<OrderGoodsController> orderGoodsControllerMembersInjector;

  public OrderGoodsController_Factory(MembersInjector<OrderGoodsController> orderGoodsControllerMembersInjector) {
    // The assert only runs when JVM assertions are enabled; otherwise a null injector is stored
    // without any check.
    assert orderGoodsControllerMembersInjector != null;
    this.orderGoodsControllerMembersInjector = orderGoodsControllerMembersInjector;
  }

  public OrderGoodsController get() {
    return MembersInjectors.injectMembers(orderGoodsControllerMembersInjector, new OrderGoodsController());
  }

  public static Factory<OrderGoodsController> create(MembersInjector<OrderGoodsController> orderGoodsControllerMembersInjector) {    
    return new OrderGoodsController_Factory(orderGoodsControllerMembersInjector);
  }
}
