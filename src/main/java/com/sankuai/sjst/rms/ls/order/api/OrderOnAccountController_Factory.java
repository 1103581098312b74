/*
 * Supplies OrderOnAccountController instances. get() builds one with the no-argument constructor
 * and passes it through the stored members injector, which returns the same object with
 * orderOnAccountPayService and pushRemote set.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderOnAccountController_Factory implements Factory<OrderOnAccountController> {
  private final MembersInjector<OrderOnAccountController> orderOnAccountControllerMembersInjector;

  public OrderOnAccountController_Factory(MembersInjector<OrderOnAccountController> orderOnAccountControllerMembersInjector) {
    assert orderOnAccountControllerMembersInjector != null;
    this.orderOnAccountControllerMembersInjector = orderOnAccountControllerMembersInjector;
  }

  @Override
  public OrderOnAccountController get() {
    // Each get() creates a fresh controller, so any single-instance behaviour from @Singleton must
    // come from whatever holds this factory, not from here.
    return MembersInjectors.injectMembers(orderOnAccountControllerMembersInjector, new OrderOnAccountController());
  }

  public static Factory<OrderOnAccountController> create(MembersInjector<OrderOnAccountController> orderOnAccountControllerMembersInjector) {
    return new OrderOnAccountController_Factory(orderOnAccountControllerMembersInjector);
  }
}
