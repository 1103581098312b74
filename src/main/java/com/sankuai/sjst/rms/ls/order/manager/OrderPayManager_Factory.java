/*
 * Supplies OrderPayManager objects: get() creates one with the no-arg constructor and runs the
 * stored members injector on it before returning, so every object it returns has its fields set.
 * The create method is an interface-typed equivalent of the constructor, whose non-null check is a
 * Java assert that runs only when assertions are enabled.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class OrderPayManager_Factory implements Factory<OrderPayManager> {
  private final MembersInjector<OrderPayManager> orderPayManagerMembersInjector;

  public OrderPayManager_Factory(MembersInjector<OrderPayManager> orderPayManagerMembersInjector) {
    assert orderPayManagerMembersInjector != null;
    this.orderPayManagerMembersInjector = orderPayManagerMembersInjector;
  }

  @Override
  public OrderPayManager get() {
    return MembersInjectors.injectMembers(
        orderPayManagerMembersInjector, new OrderPayManager());
  }

  public static Factory<OrderPayManager> create(
      MembersInjector<OrderPayManager> orderPayManagerMembersInjector) {
    return new OrderPayManager_Factory(orderPayManagerMembersInjector);
  }
}
