/*
 * Supplies OrderPickupController instances through Dagger's Factory: get calls the no-argument
 * constructor and passes the new object to the stored members injector, which sets
 * orderManageService and pushRemote before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class OrderPickupController_Factory implements Factory<OrderPickupController> {
  private final MembersInjector<OrderPickupController> orderPickupControllerMembersInjector;

  public OrderPickupController_Factory(
      MembersInjector<OrderPickupController> orderPickupControllerMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert orderPickupControllerMembersInjector != null;
    this.orderPickupControllerMembersInjector = orderPickupControllerMembersInjector;
  }

  @Override
  public OrderPickupController get() {
    // Each get builds a new controller; no instance is cached here.
    return MembersInjectors.injectMembers(orderPickupControllerMembersInjector, new OrderPickupController());
  }

  public static Factory<OrderPickupController> create(
      MembersInjector<OrderPickupController> orderPickupControllerMembersInjector) {
    return new OrderPickupController_Factory(orderPickupControllerMembersInjector);
  }
}
