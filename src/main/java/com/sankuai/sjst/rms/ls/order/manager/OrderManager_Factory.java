/*
 * Supplies ready-to-use OrderManager objects: each get() builds a new one with the no-arg
 * constructor and runs the stored members injector on it before returning. Every object it hands
 * out therefore has its injected fields set. The assert on the injector only runs when Java
 * assertions are enabled.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class OrderManager_Factory implements Factory<OrderManager> {
  private final MembersInjector<OrderManager> orderManagerMembersInjector;

  public OrderManager_Factory(MembersInjector<OrderManager> orderManagerMembersInjector) {
    assert orderManagerMembersInjector != null;
    this.orderManagerMembersInjector = orderManagerMembersInjector;
  }

  @Override
  public OrderManager get() {
    return MembersInjectors.injectMembers(
        orderManagerMembersInjector, new OrderManager());
  }

  public static Factory<OrderManager> create(
      MembersInjector<OrderManager> orderManagerMembersInjector) {
    return new OrderManager_Factory(orderManagerMembersInjector);
  }
}
