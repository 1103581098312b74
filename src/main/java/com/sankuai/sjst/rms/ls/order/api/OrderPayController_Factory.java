/*
 * Builds OrderPayController instances for Dagger: each get creates a new controller with the
 * no-argument constructor, then fills its injected fields through the stored members injector.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderPayController_Factory implements Factory<OrderPayController> {
  private final MembersInjector<OrderPayController> orderPayControllerMembersInjector;

  public OrderPayController_Factory(MembersInjector<OrderPayController> orderPayControllerMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored
    // without complaint.
    assert orderPayControllerMembersInjector != null;
    this.orderPayControllerMembersInjector = orderPayControllerMembersInjector;
  }

  @Override
  public OrderPayController get() {
    // The factory keeps no instance of its own, so each call yields a distinct, freshly injected
    // controller.
    return MembersInjectors.injectMembers(orderPayControllerMembersInjector, new OrderPayController());
  }

  public static Factory<OrderPayController> create(MembersInjector<OrderPayController> orderPayControllerMembersInjector) {
    return new OrderPayController_Factory(orderPayControllerMembersInjector);
  }
}
