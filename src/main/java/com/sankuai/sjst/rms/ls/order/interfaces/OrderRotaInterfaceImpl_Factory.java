/*
 * Builds OrderRotaInterfaceImpl objects: get calls the no-argument constructor and then passes the
 * new object to the members injector, which fills its two service fields. Each get call makes a
 * fresh instance, and create is the static way to wrap an injector in a factory.
 */
package com.sankuai.sjst.rms.ls.order.interfaces;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderRotaInterfaceImpl_Factory implements Factory<OrderRotaInterfaceImpl> {
  private final MembersInjector<OrderRotaInterfaceImpl> orderRotaInterfaceImplMembersInjector;

  public OrderRotaInterfaceImpl_Factory(MembersInjector<OrderRotaInterfaceImpl> orderRotaInterfaceImplMembersInjector) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored without complaint.
    assert orderRotaInterfaceImplMembersInjector != null;
    this.orderRotaInterfaceImplMembersInjector = orderRotaInterfaceImplMembersInjector;
  }

  @Override
  public OrderRotaInterfaceImpl get() {
    // Injection has to follow construction, because the class receives its dependencies through
    // fields rather than constructor arguments.
    return MembersInjectors.injectMembers(orderRotaInterfaceImplMembersInjector, new OrderRotaInterfaceImpl());
  }

  public static Factory<OrderRotaInterfaceImpl> create(MembersInjector<OrderRotaInterfaceImpl> orderRotaInterfaceImplMembersInjector) {
    return new OrderRotaInterfaceImpl_Factory(orderRotaInterfaceImplMembersInjector);
  }
}
