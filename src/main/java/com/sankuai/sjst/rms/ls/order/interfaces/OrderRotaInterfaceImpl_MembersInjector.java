/*
 * Fills the two public service fields of an OrderRotaInterfaceImpl from their providers. The
 * providers are kept from construction and asked for a value on every injectMembers call, so
 * whether instances share a service depends on how each provider is scoped. The constructor's
 * non-null checks take effect only with assertions enabled.
 */
package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.service.OrderRotaService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRotaInterfaceImpl_MembersInjector implements MembersInjector<OrderRotaInterfaceImpl> {
  private final Provider<OrderRotaService> orderRotaServiceProvider;

  private final Provider<OrderEventService> orderEventServiceProvider;

  public OrderRotaInterfaceImpl_MembersInjector(Provider<OrderRotaService> orderRotaServiceProvider, Provider<OrderEventService> orderEventServiceProvider) {
    assert orderRotaServiceProvider != null;
    this.orderRotaServiceProvider = orderRotaServiceProvider;
    assert orderEventServiceProvider != null;
    this.orderEventServiceProvider = orderEventServiceProvider;
  }

  public static MembersInjector<OrderRotaInterfaceImpl> create(Provider<OrderRotaService> orderRotaServiceProvider, Provider<OrderEventService> orderEventServiceProvider) {
    return new OrderRotaInterfaceImpl_MembersInjector(orderRotaServiceProvider, orderEventServiceProvider);
  }

  @Override
  public void injectMembers(OrderRotaInterfaceImpl instance) {
    // A null instance fails at once with a NullPointerException that carries a message, before
    // either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // orderRotaService is set before orderEventService, so if the first provider throws, the
      // second field stays unset.
      instance.orderRotaService = orderRotaServiceProvider.get();
      instance.orderEventService = orderEventServiceProvider.get();
    }
  }
}
