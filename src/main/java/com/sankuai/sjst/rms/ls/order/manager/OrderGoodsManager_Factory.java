/*
 * Builds OrderGoodsManager instances for the Dagger graph: get creates a manager through its
 * no-argument constructor and passes it through the stored members injector before returning it.
 * The static create method is the way to obtain the factory from an injector.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderGoodsManager_Factory implements Factory<OrderGoodsManager> {
  private final MembersInjector<OrderGoodsManager> orderGoodsManagerMembersInjector;

  public OrderGoodsManager_Factory(
      MembersInjector<OrderGoodsManager> orderGoodsManagerMembersInjector) {
    // Java assert, active only when assertions are enabled.
    assert orderGoodsManagerMembersInjector != null;
    this.orderGoodsManagerMembersInjector = orderGoodsManagerMembersInjector;
  }

  @Override
  public OrderGoodsManager get() {
    // A new manager is constructed on every call and is returned only after the injector has
    // populated its fields.
    return MembersInjectors.injectMembers(
        orderGoodsManagerMembersInjector, new OrderGoodsManager());
  }

  public static Factory<OrderGoodsManager> create(
      MembersInjector<OrderGoodsManager> orderGoodsManagerMembersInjector) {
    return new OrderGoodsManager_Factory(orderGoodsManagerMembersInjector);
  }
}
