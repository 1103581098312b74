/*
 * Builds OrderManageController instances. get() calls the no-argument constructor, then passes the
 * new object through the stored members injector, so each controller it returns already has its
 * injected fields set.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderManageController_Factory implements Factory<OrderManageController> {
  private final MembersInjector<OrderManageController> orderManageControllerMembersInjector;

  public OrderManageController_Factory(MembersInjector<OrderManageController> orderManageControllerMembersInjector) {
    assert orderManageControllerMembersInjector != null;
    this.orderManageControllerMembersInjector = orderManageControllerMembersInjector;
  }

  @Override
  public OrderManageController get() {
    // Each call creates a new controller and returns the injector's result, so callers never
    // receive the object before its fields are filled.
    return MembersInjectors.injectMembers(orderManageControllerMembersInjector, new OrderManageController());
  }

  public static Factory<OrderManageController> create(MembersInjector<OrderManageController> orderManageControllerMembersInjector) {
    return new OrderManageController_Factory(orderManageControllerMembersInjector);
  }
}
