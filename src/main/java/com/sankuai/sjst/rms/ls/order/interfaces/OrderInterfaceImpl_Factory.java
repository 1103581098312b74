/*
 * Builds OrderInterfaceImpl instances for Dagger. get creates one with the no-argument constructor
 * and then fills its fields through the members injector, so every returned instance is already
 * injected. create is the static entry that wraps a given injector.
 */
package com.sankuai.sjst.rms.ls.order.interfaces;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderInterfaceImpl_Factory implements Factory<OrderInterfaceImpl> {
  private final MembersInjector<OrderInterfaceImpl> orderInterfaceImplMembersInjector;

  public OrderInterfaceImpl_Factory(
      MembersInjector<OrderInterfaceImpl> orderInterfaceImplMembersInjector) {
    assert orderInterfaceImplMembersInjector != null;
    this.orderInterfaceImplMembersInjector = orderInterfaceImplMembersInjector;
  }

  @Override
  public OrderInterfaceImpl get() {
    return MembersInjectors.injectMembers(orderInterfaceImplMembersInjector, new OrderInterfaceImpl());
  }

  public static Factory<OrderInterfaceImpl> create(
      MembersInjector<OrderInterfaceImpl> orderInterfaceImplMembersInjector) {
    return new OrderInterfaceImpl_Factory(orderInterfaceImplMembersInjector);
  }
}
