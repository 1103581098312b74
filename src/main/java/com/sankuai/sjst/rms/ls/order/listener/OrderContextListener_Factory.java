/*
 * Builds OrderContextListener instances for the Dagger graph: get makes a listener with its
 * no-argument constructor and passes it through the stored members injector, which sets the lazy
 * service fields before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.order.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderContextListener_Factory implements Factory<OrderContextListener> {
  private final MembersInjector<OrderContextListener> orderContextListenerMembersInjector;

  public OrderContextListener_Factory(
      MembersInjector<OrderContextListener> orderContextListenerMembersInjector) {
    // Java assert: checked only when assertions are enabled.
    assert orderContextListenerMembersInjector != null;
    this.orderContextListenerMembersInjector = orderContextListenerMembersInjector;
  }

  @Override
  public OrderContextListener get() {
    // Each call constructs a fresh listener, and its fields are filled before the reference is
    // handed out.
    return MembersInjectors.injectMembers(
        orderContextListenerMembersInjector, new OrderContextListener());
  }

  public static Factory<OrderContextListener> create(
      MembersInjector<OrderContextListener> orderContextListenerMembersInjector) {
    return new OrderContextListener_Factory(orderContextListenerMembersInjector);
  }
}
