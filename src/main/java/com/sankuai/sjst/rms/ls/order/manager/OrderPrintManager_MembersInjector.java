/*
 * Sets OrderPrintManager's tradeEventService and orderService fields from two Providers held since
 * construction. injectMembers rejects a null instance, then fetches the trade event service first
 * and the order service second. Each static method sets one field from a Provider the caller
 * passes in, with no null check on the instance.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPrintManager_MembersInjector implements MembersInjector<OrderPrintManager> {
  private final Provider<TradeEventService> tradeEventServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  public OrderPrintManager_MembersInjector(Provider<TradeEventService> tradeEventServiceProvider, Provider<OrderService> orderServiceProvider) {
    // Checked only when assertions are enabled; a null Provider otherwise surfaces later at get.
    assert tradeEventServiceProvider != null;
    this.tradeEventServiceProvider = tradeEventServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<OrderPrintManager> create(Provider<TradeEventService> tradeEventServiceProvider, Provider<OrderService> orderServiceProvider) {
    return new OrderPrintManager_MembersInjector(tradeEventServiceProvider, orderServiceProvider);
  }

  @java.lang.Override
  public void injectMembers(com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this get throws, orderService is left unset.
    instance.tradeEventService = tradeEventServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectTradeEventService(
      com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager instance,
      Provider<TradeEventService> tradeEventServiceProvider) {
    instance.tradeEventService = tradeEventServiceProvider.get();
  }

  public static void injectOrderService(
      com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager instance,
      Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }
}
