/*
 * Builds OrderUpdateController instances for Dagger: each get() creates a fresh controller with
 * the no-arg constructor and then has the stored members injector fill its fields, so callers
 * never receive an uninjected instance.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderUpdateController_Factory implements Factory<OrderUpdateController> {
  private final MembersInjector<OrderUpdateController> orderUpdateControllerMembersInjector;

  public OrderUpdateController_Factory(
      MembersInjector<OrderUpdateController> orderUpdateControllerMembersInjector) {
    // This is a Java assert, so it only runs when assertions are enabled.
    assert orderUpdateControllerMembersInjector != null;
    this.orderUpdateControllerMembersInjector = orderUpdateControllerMembersInjector;
  }

  @Override
  public OrderUpdateController get() {
    return MembersInjectors.injectMembers(orderUpdateControllerMembersInjector, new OrderUpdateController());
  }

  public static Factory<OrderUpdateController> create(
      MembersInjector<OrderUpdateController> orderUpdateControllerMembersInjector) {
    return new OrderUpdateController_Factory(orderUpdateControllerMembersInjector);
  }
}
