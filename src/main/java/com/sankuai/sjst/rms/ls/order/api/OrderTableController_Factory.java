/*
 * Supplies OrderTableController instances: get constructs one with the no-argument constructor and
 * runs the stored members injector over it, so the six injected fields are set before the caller
 * receives it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class OrderTableController_Factory implements Factory<OrderTableController> {
  private final MembersInjector<OrderTableController> orderTableControllerMembersInjector;

  public OrderTableController_Factory(
      MembersInjector<OrderTableController> orderTableControllerMembersInjector) {
    // Asserted only when assertions are enabled.
    assert orderTableControllerMembersInjector != null;
    this.orderTableControllerMembersInjector = orderTableControllerMembersInjector;
  }

  @Override
  public OrderTableController get() {
    // A fresh controller on every get; nothing is cached.
    return MembersInjectors.injectMembers(orderTableControllerMembersInjector, new OrderTableController());
  }

  public static Factory<OrderTableController> create(
      MembersInjector<OrderTableController> orderTableControllerMembersInjector) {
    return new OrderTableController_Factory(orderTableControllerMembersInjector);
  }
}
