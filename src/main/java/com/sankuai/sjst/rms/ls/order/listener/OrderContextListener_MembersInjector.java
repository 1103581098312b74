/*
 * Sets OrderContextListener's two lazy service fields from Dagger providers. injectMembers rejects
 * a null instance, then wraps each provider with DoubleCheck.lazy. The static inject methods set
 * one field each from a given provider.
 */
package com.sankuai.sjst.rms.ls.order.listener;

import com.sankuai.sjst.rms.ls.order.service.OrderClearService;
import com.sankuai.sjst.rms.ls.order.service.OrderSyncService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OrderContextListener_MembersInjector
    implements MembersInjector<OrderContextListener> {
  private final Provider<OrderClearService> orderClearServiceProvider;

  private final Provider<OrderSyncService> syncServiceProvider;

  public OrderContextListener_MembersInjector(
      Provider<OrderClearService> orderClearServiceProvider,
      Provider<OrderSyncService> syncServiceProvider) {
    assert orderClearServiceProvider != null;
    this.orderClearServiceProvider = orderClearServiceProvider;
    assert syncServiceProvider != null;
    this.syncServiceProvider = syncServiceProvider;
  }

  public static MembersInjector<OrderContextListener> create(
      Provider<OrderClearService> orderClearServiceProvider,
      Provider<OrderSyncService> syncServiceProvider) {
    return new OrderContextListener_MembersInjector(
        orderClearServiceProvider, syncServiceProvider);
  }

  @Override
  public void injectMembers(OrderContextListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider on the first get only and caches the result, so repeated
    // scheduled runs reuse one OrderClearService per listener.
    instance.orderClearService = DoubleCheck.lazy(orderClearServiceProvider);
    instance.syncService = DoubleCheck.lazy(syncServiceProvider);
  }

  /**
   * These static setters write one field without the null check that injectMembers performs.
   */
  public static void injectOrderClearService(
      OrderContextListener instance, Provider<OrderClearService> orderClearServiceProvider) {
    instance.orderClearService = DoubleCheck.lazy(orderClearServiceProvider);
  }

  public static void injectSyncService(
      OrderContextListener instance, Provider<OrderSyncService> syncServiceProvider) {
    instance.syncService = DoubleCheck.lazy(syncServiceProvider);
  }
}
