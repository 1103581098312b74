/*
 * Builds OrderCouponController for the Dagger graph in two steps. get calls the empty constructor,
 * then runs the stored members injector to fill the service and push fields before returning. A
 * fresh controller is built on each get call.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderCouponController_Factory implements Factory<OrderCouponController> {
  private final MembersInjector<OrderCouponController> orderCouponControllerMembersInjector;

  public OrderCouponController_Factory(MembersInjector<OrderCouponController> orderCouponControllerMembersInjector) {
    // This null check only runs when assertions are enabled; without them, a null injector
    // surfaces only when get is called.
    assert orderCouponControllerMembersInjector != null;
    this.orderCouponControllerMembersInjector = orderCouponControllerMembersInjector;
  }

  @Override
  public OrderCouponController get() {
    // Injection must follow construction, because the controller's dependencies are plain fields
    // rather than constructor arguments.
    return MembersInjectors.injectMembers(
        orderCouponControllerMembersInjector, new OrderCouponController());
  }

  public static Factory<OrderCouponController> create(
      MembersInjector<OrderCouponController> orderCouponControllerMembersInjector) {
    return new OrderCouponController_Factory(orderCouponControllerMembersInjector);
  }
}
