/*
 * Builds OrderUpdateManager instances for Dagger. get creates a new instance with the no-arg
 * constructor on every call and runs it through the stored members injector, which fills its
 * fields before it is returned. create is a static shortcut to the constructor.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderUpdateManager_Factory implements Factory<OrderUpdateManager> {
  private final MembersInjector<OrderUpdateManager> orderUpdateManagerMembersInjector;

  public OrderUpdateManager_Factory(MembersInjector<OrderUpdateManager> orderUpdateManagerMembersInjector) {
    assert orderUpdateManagerMembersInjector != null;
    this.orderUpdateManagerMembersInjector = orderUpdateManagerMembersInjector;
  }

  @Override
  public OrderUpdateManager get() {
    return MembersInjectors.injectMembers(orderUpdateManagerMembersInjector, new OrderUpdateManager());
  }

  public static Factory<OrderUpdateManager> create(
      MembersInjector<OrderUpdateManager> orderUpdateManagerMembersInjector) {
    return new OrderUpdateManager_Factory(orderUpdateManagerMembersInjector);
  }
}
